/*
 * Shows a remote or local image with Glide while a progress bar covers the wait. The bar is made
 * visible before the request starts and is hidden by a listener on either outcome. The placeholder
 * also stands in as the error image.
 */
package com.telvinor.plot.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object ImageBindingUtils {

    /**
     * Loads the url or file path into the image, with the placeholder until it arrives; the
     * progress bar shows while loading and hides when it succeeds or fails.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, progressBar: ProgressBar, @DrawableRes placeholder: Int) {
        // Shown before the request starts, so each listener callback below hides it again.
        progressBar.visibility = View.VISIBLE
        Glide.with(imageView)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?,
                                          isFirstResource: Boolean): Boolean {
                    progressBar.visibility = View.GONE
                    // Returning false lets Glide carry on and put the error drawable, here the
                    // placeholder, into the view.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                             dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = View.GONE
                    return false
                }
            })
            .into(imageView)
    }
}
