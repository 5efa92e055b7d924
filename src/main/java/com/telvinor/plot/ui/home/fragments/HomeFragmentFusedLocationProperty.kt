/*
 * Exposes the fragment's fusedLocationClient as a non-null property, and reading it throws
 * NullPointerException while that field is null.
 */
package com.telvinor.plot.ui.home.fragments

import com.google.android.gms.location.FusedLocationProviderClient

class HomeFragmentFusedLocationProperty(private val fragment: HomeFragment) {
    var value: FusedLocationProviderClient
        get() = fragment.fusedLocationClient!!
        set(value) {
            fragment.fusedLocationClient = value
        }
}
