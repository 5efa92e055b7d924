/*
 * Draws parking areas on the home map whenever the area list changes. Each change first clears the
 * loading flag and stops the loader. For a non-null list, it stores the list on the fragment.
 * Then, for each area, it inflates a price marker view, picks the pin and label visibility, draws
 * the area polygon, and adds a bitmap marker that MarkerSubscriber records in allMarkers.
 * makeReservation(true) runs afterwards whether or not the list was null.
 */
package com.telvinor.plot.ui.home.fragments

import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.telvinor.plot.R
import com.telvinor.plot.databinding.MarkerViewBinding
import com.telvinor.plot.models.ParkingArea
import com.telvinor.plot.utils.LocationUtils
import com.telvinor.plot.views.BitmapGenerator

import io.reactivex.Observable

class ParkingAreasObserver(val homeFragment: HomeFragment) :
    Observer<ArrayList<ParkingArea>?> {
    override fun onChanged(areas: ArrayList<ParkingArea>?) {
        // These two steps run even for a null list, so the loader never stays up waiting on it.
        homeFragment.stillLoadingPrivateAreas = false
        homeFragment.stopLoader()
        if (areas != null) {
            homeFragment.parkingList = areas
            for (area in areas) {
                val marker: View =
                    homeFragment.layoutInflater.inflate(R.layout.marker_view, null)
                val binding = DataBindingUtil.bind<MarkerViewBinding>(marker)
                val tvValue = binding?.tvValue
                // The price is rendered with two decimals and a " kr." suffix, so 12.5 becomes
                // "12.50 kr.". String.format uses the default locale, so the decimal separator may
                // be a comma.
                tvValue?.text =
                    String.format("%.2f", area.currentPrice) + " kr."
                // An active, available area gets the normal pin and keeps its price visible unless
                // it is the main area. Inactive or unavailable areas get the dimmed pin and hide
                // the price.
                if (area.isActive) {
                    if (area.isAvailableNow) {
                        if (area.isMainArea) {
                            binding?.tvValue?.visibility = View.INVISIBLE
                        }
                        binding!!.ivMarker.setImageResource(R.drawable.ic_plot_logo_pin)
                    } else {
                        binding?.tvValue?.visibility = View.INVISIBLE
                        binding!!.ivMarker.setImageResource(R.drawable.ic_plot_logo_pin_dimmed)
                    }
                } else {
                    binding?.tvValue?.visibility = View.INVISIBLE
                    binding!!.ivMarker.setImageResource(R.drawable.ic_plot_logo_pin_dimmed)
                }
                val polygonOptions = PolygonOptions()
                // The area's parkingAreaPolygon and each of its coordinates must be non-null, or
                // the !! throws here.
                for (coordinate in area.parkingAreaPolygon!!) {
                    polygonOptions.add(
                        LatLng( coordinate!!.latitude,
                             coordinate.longitude)
                    )
                }
                // Stroke and fill colors come from resources and need a non-null fragment context.
                homeFragment.googleMap
                    .addPolygon(
                        polygonOptions
                            .strokeColor(
                                ContextCompat.getColor(
                                    homeFragment.context!!,
                                    R.color.colorPrimaryTransparent_62
                                )
                            )
                            .fillColor(
                                ContextCompat.getColor(
                                    homeFragment.context!!,
                                    R.color.colorPrimaryTransparent_18
                                )
                            )
                    )

                // addMarker and BitmapGenerator run here on the calling thread while the
                // Observable is built. The Observable is then subscribed on this thread, the one
                // that clears allMarkers, so MarkerSubscriber adds the marker to it here.
                Observable.create(MarkerSubscriber(LocationUtils.addMarker(homeFragment.googleMap,
                    LatLng(area.latitude,
                            area.longitude),
                    BitmapGenerator.fromView(marker)), this))
                        .subscribe()



            }

        }
        homeFragment.makeReservation(true)
    }
}
