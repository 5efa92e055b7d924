/*
 * When subscribed, adds the marker to the fragment's allMarkers list. The emitter is unused, so
 * the Observable emits nothing and never completes.
 */
package com.telvinor.plot.ui.home.fragments

import com.google.android.gms.maps.model.Marker

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class MarkerSubscriber(val marker: Marker?, val parkingAreasObserver: ParkingAreasObserver) :
    ObservableOnSubscribe<Any> {
    override fun subscribe(it: ObservableEmitter<Any>) {
        parkingAreasObserver.homeFragment.allMarkers.add(marker!!)
    }
}
