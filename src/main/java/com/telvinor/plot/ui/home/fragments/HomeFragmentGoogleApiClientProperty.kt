/*
 * Wraps the fragment's googleApiClient field, and reading it throws NullPointerException until the
 * field is set.
 */
package com.telvinor.plot.ui.home.fragments

import com.google.android.gms.common.api.GoogleApiClient

class HomeFragmentGoogleApiClientProperty(private val fragment: HomeFragment){
    var value: GoogleApiClient
        get() = fragment.googleApiClient!!
        set(value) {
            fragment.googleApiClient = value
        }
}
