/*
 * Collects a parking code, a vehicle and any photographed documents, then submits a guest card
 * application and uploads the documents one after another. initGui loads the profile into the
 * vehicle spinner, asks for camera and storage permission through Dexter before opening the image
 * picker, and wires the Continue and Cancel buttons. onActivityResult appends each picked image to
 * permitDocsList. Once applyGuestCard returns a PermitAreaDto, uploadNextDoc works through that
 * list by index. Finishing, cancelling or getting any other result from applyGuestCard pops this
 * fragment and, when no parking code was preset, reopens AreasDialog.
 */
package com.telvinor.plot.ui.guestcard.apply

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView

import androidx.lifecycle.Observer

import com.esafirm.imagepicker.features.ImagePicker
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentApplyGuestCardBinding
import com.telvinor.plot.models.profile.PermitAreaDto
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.models.profile.VehicleDto
import com.telvinor.plot.ui.area.AreasDialog
import com.telvinor.plot.ui.reservation.VehicleSpinnerAdapter
import com.telvinor.plot.ui.vehicles.VehiclesDialog
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.FilePathUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.stringcolor.ColorUtil
import com.telvinor.plot.utils.stringcolor.StringUtil

import kotlinx.android.synthetic.main.fragment_apply_guest_card.*

class ApplyGuestCardFragment : BaseFragment<ApplyGuestCardVM, FragmentApplyGuestCardBinding>() {

    // Assigned in getViewModel. initGui and uploadNextDoc read it, so getViewModel must run before
    // them or the lateinit access throws.
    lateinit var applyGuestCardVM: ApplyGuestCardVM
    var permitDocsList: ArrayList<Any> = arrayListOf()
    // -1 means no code was preset through setDetails. It also decides whether AreasDialog is shown
    // again when this screen closes.
    private var parkingCode: Int = -1

    // Holds the local path of one picked image. uploadNextDoc turns it into a multipart part.
    class PermitDoc(
        var filePath: String = ""
    )

    override fun initGui(binding: FragmentApplyGuestCardBinding) {

        if (parkingCode != -1)
            etParkingCode.setText("$parkingCode")

        applyGuestCardVM.getProfile().observe(this, Observer<Any> {
            if (it is ProfileDto) {
                // Puts default vehicles first: comparing the second isDefault with the first sorts
                // true before false. sortedWith is stable, so [A(false), B(true), C(false)]
                // becomes [B, A, C]. vehicles!! throws if the profile carries no vehicle list.
                val vehicleList = it.vehicles!!.toMutableList()
                    .sortedWith(Comparator<VehicleDto> { vehicleDto1, vehicleDto2 ->

                        vehicleDto2.isDefault.compareTo(vehicleDto1.isDefault)
                    })
                val wrapperList = arrayListOf<VehicleDto>()
                wrapperList.addAll(vehicleList)
                // Trailing placeholder entry; selecting it opens the add-vehicle dialog
                val endElement = VehicleDto()
                endElement.registrationNumber = StringUtil.get(R.string.add_another_vehicle)
                endElement.friendlyName = StringUtil.get(R.string.add_another_vehicle)
                endElement.isDefault = false
                wrapperList.add(endElement)

                val vehicleSpinnerAdapter = VehicleSpinnerAdapter(wrapperList)
                spVehicles.adapter = vehicleSpinnerAdapter
            }
        })


        spVehicles.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The placeholder is always appended last, so the last position means "add
                    // another vehicle". With two vehicles the list size is 3, and position 2 opens
                    // VehiclesDialog and pops this fragment.
                    val adapter = parent!!.adapter as VehicleSpinnerAdapter
                    val listSize = adapter.list.size
                    if (position == listSize - 1) {
                        VehiclesDialog().show(fragmentManager)
                        fragmentUtils.removeFragmentFromTop()
                    }

                }

            }

        /**
         * The adapter is built from permitDocsList. onActivityResult appends to that list and then
         * calls notifyDataSetChanged.
         */
        rcvDocs.adapter = PermitDocsAdapter(permitDocsList, fragmentUtils)

        btnUploadDoc.setOnClickListener {
            Dexter.withActivity(activity)
                .withPermissions(
                    Manifest.permission.CAMERA
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        // Opens a single-image picker for the PlotPark directory once Dexter
                        // finishes the check. The chosen image comes back through
                        // onActivityResult.
                        ImagePicker.create(this@ApplyGuestCardFragment)
                            .single()
                            .imageDirectory("PlotPark")
                            .start()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        // Continues the request so the system permission dialog is shown without a
                        // custom rationale.
                        token?.continuePermissionRequest()
                    }

                }).check()
        }

        btnContinue.setOnClickListener {

            // Clears any earlier error mark first, so a valid retry leaves no stale highlight. An
            // empty code marks the label and stops.
            ColorUtil.removeError(tvParkingCode)
            if (TextUtils.isEmpty(etParkingCode.text)) {
                ColorUtil.setError(tvParkingCode)
                return@setOnClickListener
            }

            // The adapter is set only after the profile arrives, so a null adapter counts as 0 and
            // shows the add-vehicle toast instead.
            if ((spVehicles.adapter?.count ?: 0) > 0) {
                val vehicle =
                    spVehicles.adapter.getItem(spVehicles.selectedItemPosition) as VehicleDto
                // Shows the progress bar, blanks the label and disables clicks while the request
                // runs.
                refreshContinueBtn(true)
                applyGuestCardVM
                    .applyGuestCard(
                        etParkingCode.text.toString().toInt(),
                        vehicle.id!!
                    ).observe(this, Observer<Any> {
                        // A PermitAreaDto carries the id that keys the document uploads, which
                        // start at index 0. Any other value closes the screen without uploading.
                        if (it is PermitAreaDto)
                            uploadNextDoc(it.id!!, 0)
                        else {
                            fragmentUtils.removeFragmentFromTop()

                            if (parkingCode == -1)
                                AreasDialog().show(fragmentManager)
                        }
                    })
            } else {
                CustomToast.error(context!!, StringUtil.get(R.string.add_vehicle).toString())
            }
        }

        btnCancel.setOnClickListener {
            fragmentUtils.removeFragmentFromTop()
            if (parkingCode == -1)
                AreasDialog().show(fragmentManager)
        }
    }

    // Each upload's observer starts the next index, so documents go out one at a time in list
    // order. The observer runs on any emitted value, so the chain advances whatever the upload
    // returns. With two documents it uploads index 0, then 1, and index 2 reaches the success
    // branch. An empty list goes straight to success.
    private fun uploadNextDoc(permitId: String, index: Int) {
        if (index < permitDocsList.size) {
            val file = permitDocsList[index]
            if (file is ApplyGuestCardFragment.PermitDoc) {
                val multiPartFile = FilePathUtils.getMultiPartFile(file.filePath)
                applyGuestCardVM.uploadGuestCardDoc(permitId, multiPartFile)
                    .observe(this, Observer<Any> {
                        uploadNextDoc(permitId, index+1)
                    })
            }
        } else {
            CustomToast.success(context!!, StringUtil.get(R.string.your_request_has_been_sent))
            fragmentUtils.removeFragmentFromTop()

            if (parkingCode == -1)
                AreasDialog().show(fragmentManager)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_apply_guest_card
    }

    override fun getViewModel(): ApplyGuestCardVM {
        // Also stores the view model in applyGuestCardVM for later use by initGui and
        // uploadNextDoc.
        applyGuestCardVM = ViewModelProviderFactory.getApplyGuestCardVM(this)
        return applyGuestCardVM
    }

    // true shows the progress bar, blanks the text and blocks clicks; false restores the apply
    // label and clickability.
    private fun refreshContinueBtn(pBarShouldVisible: Boolean) {

        if (pBarShouldVisible) {
            pbContinue.visibility = View.VISIBLE
            btnContinue.text = ""
            btnContinue.isClickable = false
        } else {
            pbContinue.visibility = View.GONE
            btnContinue.text = StringUtil.get(R.string.apply).toString()
            btnContinue.isClickable = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (ImagePicker.shouldHandle(requestCode, resultCode, intent)) {
            // The !! relies on the picker returning an image whenever shouldHandle is true.
            val image = ImagePicker.getFirstImageOrNull(intent)!!
            val path = image.path
            val permitDoc = PermitDoc(path)
            permitDocsList.add(permitDoc)
            rcvDocs.adapter?.notifyDataSetChanged()
        }
        // Called after the picker branch so results for other request codes still reach the base
        // class.
        super.onActivityResult(requestCode, resultCode, intent)
    }

    // Returns this so it can be chained at creation, for example
    // ApplyGuestCardFragment().setDetails(123).
    fun setDetails(parkingCode: Int): ApplyGuestCardFragment {
        this.parkingCode = parkingCode
        return this
    }
}
