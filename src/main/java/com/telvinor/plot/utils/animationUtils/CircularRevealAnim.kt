package com.telvinor.plot.utils.animationUtils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Build
import android.view.View
import android.view.ViewAnimationUtils

class CircularRevealAnim {
    /**
     * factor divides width and height to place the circle centre; the default 1 puts it at the
     * bottom-right corner, 2 at the middle. A factor of 0 throws ArithmeticException.
     */
    fun revealShow(myView: View, isVisible: Boolean, factor: Int = 1) {
        when (isVisible) {
            // isVisible describes the current state, so false reveals the view and true hides it.
            false -> showView(myView,factor)
            true -> hideView(myView,factor)
        }
    }

    private fun showView(myView: View, factor: Int) {
        if (Build.VERSION. SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Android 5.0+ (API level 21)

            // get the center for the clipping circle
            var cx = myView.width / factor
            // A view not yet laid out has zero size, giving radius 0 and no visible animation.
            var cy = myView.height / factor

            // get the final radius for the clipping circle
            var finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()

            // create the animator for this view (the start radius is zero)
            val circularReveal =
                ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0f, finalRadius)


            // make the view visible and start the animation
            myView.visibility = View.VISIBLE
            circularReveal.start()
        } else {
            // Android versions before 5.0 (API level < 21)
            myView.visibility = View.VISIBLE
        }
    }

    private fun hideView(myView: View, factor: Int) {

        if (Build.VERSION. SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Android 5.0+ (API level 21)

            // get the center for the clipping circle
            var cx = myView.width / factor
            var cy = myView.height / factor

            // get the initial radius for the clipping circle
            var initialRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()

            // create the animation (the final radius is zero)
            var circularReveal = ViewAnimationUtils.createCircularReveal(
                myView, cx, cy, initialRadius, 0f
            )

            // make the view invisible when the animation is done
            circularReveal.addListener(object : AnimatorListenerAdapter() {
                // The view stays visible until the shrink ends; hiding it earlier would cut the
                // animation short.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    myView.visibility = View.INVISIBLE
                }
            })

            // start the animation
            circularReveal.start()
        } else {
            // Android versions before 5.0 (API level < 21)
            myView.visibility = View.INVISIBLE
        }
    }
}
