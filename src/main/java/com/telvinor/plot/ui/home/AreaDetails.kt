/*
 * Fills an included area-details panel for one parking area and wires its three buttons. Photos
 * opens a full-screen gallery, route opens a RouteFragment at the home fragment's current
 * location, and price info opens a NewsDetailsDialog built from the area's rules and slots. The
 * buttons only work after show has run, and hide calls the same reveal with true instead of false.
 */
package com.telvinor.plot.ui.home

import android.text.TextUtils
import android.view.View
import com.telvinor.plot.R
import com.telvinor.plot.databinding.DialogAreaDetailsBinding
import com.telvinor.plot.models.NewsDto
import com.telvinor.plot.models.ParkingAreaDetailsDto
import com.telvinor.plot.ui.activity.RouteFragment
import com.telvinor.plot.ui.home.fragments.FullScreenImageFragment
import com.telvinor.plot.ui.home.fragments.HomeFragment
import com.telvinor.plot.ui.home.viewmodels.HomeFragVM
import com.telvinor.plot.ui.updates.dialogs.NewsDetailsDialog
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.FragmentUtils
import com.telvinor.plot.utils.animationUtils.CircularRevealAnim
import com.telvinor.plot.utils.stringcolor.StringUtil

class AreaDetails(
    val incAreaDetails: DialogAreaDetailsBinding?
) {
    /**
     * Set by show and read by the photo click handler when it runs.
     */
    private var parkingAreaDetailsDto: ParkingAreaDetailsDto? = null

    fun show(
        homeFragment: HomeFragment,
        homeFragVM: HomeFragVM,
        area: ParkingAreaDetailsDto,
        fragmentUtils: FragmentUtils
    ) {
        // Both views are set GONE again further down in this same call.
        incAreaDetails!!.pbLoadingDetails.visibility = View.VISIBLE
        incAreaDetails.rlView.visibility = View.VISIBLE

        CircularRevealAnim().revealShow(incAreaDetails.root, false)

        this.parkingAreaDetailsDto = area

            incAreaDetails.pbLoadingDetails.visibility = View.GONE
            incAreaDetails.rlView.visibility = View.GONE

            // The panel's data binding reads the area's fields from detailDto.
            incAreaDetails.detailDto = parkingAreaDetailsDto

            incAreaDetails.btnPhotos.setOnClickListener { view ->
                if (parkingAreaDetailsDto != null) {
                    if (parkingAreaDetailsDto!!.documents != null) {
                        // Turns each document into a list of its detail urls; a null document,
                        // detail list or detail throws.
                        val document = parkingAreaDetailsDto!!.documents!!.map { it!!.documentDetails }
                        val docs = document.map { doc -> doc!!.map { it!!.url } }
                        if (docs.isNotEmpty()) {
                            // Only image files are shown in the gallery
                            val urls = docs[0].filter { it!!.contains("png") || it.contains("jpg") || it.contains("jpeg")}
                            // Example: urls a.jpg and b.pdf give a one-image gallery, while only
                            // b.pdf shows the no_photos toast.
                            if (urls.isNotEmpty()) {
                                val fragment = FullScreenImageFragment()
                                fragment.setImages(urls as ArrayList<String>)
                                fragmentUtils.addFragment(fragment)
                            } else CustomToast.error(incAreaDetails.btnPhotos.context, view.context.getString(R.string.no_photos))
                        } else CustomToast.error(incAreaDetails.btnPhotos.context, view.context.getString(R.string.no_photos))
                    } else CustomToast.error(incAreaDetails.btnPhotos.context, view.context.getString(R.string.no_photos))
                }
            }
            incAreaDetails.btnRoute.setOnClickListener {
                val fragment = RouteFragment()
                // homeFragment.currentLatLng must be set before the tap, or the !! throws.
                fragment.setLocation(homeFragment.currentLatLng!!)
                fragmentUtils.addFragment(fragment)
            }

            incAreaDetails.btnPInfo.setOnClickListener {
                val newsDetailsDialog = NewsDetailsDialog()
                newsDetailsDialog.setNesDto(NewsDto().apply {
                    headline = StringUtil.get(R.string.price)
                    // Example: rules "R" and slots "S" give "R\n\n\nS\n\n", and empty rules and
                    // slots give just "\n". Reads area directly, not the stored
                    // parkingAreaDetailsDto.
                    article =
                        (if (!TextUtils.isEmpty(area.rules)) "${area.rules}\n\n" else "") + "\n" + (if(!TextUtils.isEmpty(area.slots)) "${area.slots}\n\n" else "")
                })
                newsDetailsDialog.show(
                    homeFragment.requireFragmentManager(),
                    "newsDetailsDialog"
                )
            }
    }

    /**
     * Like show, this requires incAreaDetails to be non-null.
     */
    fun hide() {
        CircularRevealAnim().revealShow(incAreaDetails!!.root, true)
    }
}
