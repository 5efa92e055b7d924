/*
 * Two area-type codes: 0 for plot areas and 1 for public areas.
 */
package com.telvinor.plot.models

class MainAreaTypes {
    companion object {
        const val PLOT_AREA = 0
        const val PUBLIC_AREA = 1
    }
}
