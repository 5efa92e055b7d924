package com.telvinor.plot.utils.stringcolor

import android.content.Context
import android.content.res.ColorStateList
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.telvinor.plot.AppController
import com.telvinor.plot.R

/**
 * Colour resources, and the error colour of form labels.
 */
object ColorUtil {

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(AppController.context, id)

    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * Shows the label in the accent colour; its own colours are kept for removeError.
     */
    @JvmStatic
    fun setError(tv: TextView) {
        // Saved once only, so a second setError does not store the accent as the original colours.
        if (tv.getTag(R.id.tag_label_colors) == null) {
            tv.setTag(R.id.tag_label_colors, tv.textColors)
        }
        tv.setTextColor(getColor(R.color.colorAccent))
    }

    /**
     * A label that setError never marked keeps its colour.
     */
    @JvmStatic
    fun removeError(tv: TextView) {
        (tv.getTag(R.id.tag_label_colors) as? ColorStateList)?.let { tv.setTextColor(it) }
    }
}
