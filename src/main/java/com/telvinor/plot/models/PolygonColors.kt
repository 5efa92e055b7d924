/*
 * A fixed, shared palette of four Android color ints.
 */
package com.telvinor.plot.models

import android.graphics.Color

class PolygonColors {
    companion object {
        val colorsArray =
            intArrayOf(Color.BLUE, Color.RED, Color.GREEN, Color.YELLOW)
    }
}
