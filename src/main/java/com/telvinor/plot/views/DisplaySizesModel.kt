/*
 * Mutable width and height pair, both defaulting to WRAP_CONTENT.
 */
package com.telvinor.plot.views

import android.view.ViewGroup

data class DisplaySizesModel(
        var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
)
