/*
 * Map cluster item with empty title and snippet and a position that starts as null; getPosition
 * uses !!, so it throws while position is still null.
 */
package com.telvinor.plot.ui.home

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class PlotClusterItem : ClusterItem {
    private val title: String = ""
    private val snippet: String = ""
    private var position: LatLng? = null
    override fun getSnippet(): String {
        return snippet
    }

    override fun getTitle(): String {
        return title
    }

    override fun getPosition(): LatLng {
        return position!!
    }
}
