/*
 * Passes a location only if neither coordinate is exactly 0.0, so (0.0, 10.5) is rejected.
 */
package com.telvinor.plot.ui.home.fragments

import android.location.Location

import io.reactivex.functions.Predicate

object LocationValidityPredicate : Predicate<Location>{
    override fun test(it: Location): Boolean {
        return it.latitude != 0.0 && it.longitude != 0.0
    }
}
