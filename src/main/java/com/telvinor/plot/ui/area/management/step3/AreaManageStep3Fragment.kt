/*
 * Runs the third step of an area-management flow, which shows an area's documents and pictures in
 * two lists and uploads new ones picked with an image picker. initGui makes sure one type-1
 * (document) group and one type-2 (picture) group exist, records their ids and gives each list its
 * adapter. An upload button sets docType and asks for camera and storage permissions; the picker
 * result reaches onActivityResult, then uploadDoc, which uses docType to choose the group id and,
 * on success, which list updateList extends. setValues must run before initGui, and getViewModel
 * must run before uploadDoc, because both fill lateinit fields. saveOrUpdate tells the caller,
 * through its callback, whether the document group has any entries.
 */
package com.telvinor.plot.ui.area.management.step3

import android.Manifest
import android.content.Intent

import androidx.lifecycle.Observer

import com.esafirm.imagepicker.features.ImagePicker
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentAreaManageStep3Binding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.area.detail.AreaDetailDocumentDetailDto
import com.telvinor.plot.models.area.detail.AreaDetailDocumentDto
import com.telvinor.plot.models.area.detail.AreaDetailDto
import com.telvinor.plot.ui.area.management.IAreaCallBacks
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.FilePathUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.stringcolor.StringUtil

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import kotlinx.android.synthetic.main.fragment_area_manage_step3.view.*

class AreaManageStep3Fragment :
    BaseFragment<AreaManageStep3VM, FragmentAreaManageStep3Binding>() {

    // Mutated in place: null lists are replaced, missing groups are appended and uploaded details
    // are added, so whoever passed it in sees these changes.
    lateinit var areaDetailDto: AreaDetailDto
    lateinit var areaManageStep3VM: AreaManageStep3VM
    // 0 until an upload button is pressed; uploadDoc does nothing for any value other than 1 or 2.
    var docType = 0
    // Id of the type-1 group, set in initGui; a group appended there carries "" as its id, and
    // this field takes that value.
    var documentId = ""
    var pictureId = ""

    // Returns this so creation and setup can be chained; it must be called before initGui reads
    // areaDetailDto.
    fun setValues(_areaDetailDto: AreaDetailDto): AreaManageStep3Fragment {
        areaDetailDto = _areaDetailDto
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_area_manage_step3
    }

    override fun initGui(binding: FragmentAreaManageStep3Binding) {
        // Replacing a null list here lets the later `!!` accesses on documents succeed.
        if (areaDetailDto.documents == null) {
            areaDetailDto.documents = ArrayList<AreaDetailDocumentDto>()
        }
        var hasDocument = false
        var hasPicture = false
        // First pass: fills null detail lists for types 1 and 2 and notes which of the two types
        // exist; groups of other types are left as they are.
        for (areaDetailDocumentDto in areaDetailDto.documents!!) {
            if (areaDetailDocumentDto.type == 1) {
                if (areaDetailDocumentDto.documentDetails == null)
                    areaDetailDocumentDto.documentDetails = ArrayList<AreaDetailDocumentDetailDto>()
                hasDocument = true
            } else if (areaDetailDocumentDto.type == 2) {
                if (areaDetailDocumentDto.documentDetails == null)
                    areaDetailDocumentDto.documentDetails = ArrayList<AreaDetailDocumentDetailDto>()
                hasPicture = true
            }
        }
        // Make sure both the document group (type 1) and the picture group (type 2) exist
        if (!hasDocument) areaDetailDto.documents!!.add(
            AreaDetailDocumentDto(
                "",
                "",
                0,
                1,
                ArrayList<AreaDetailDocumentDetailDto>()
            )
        )
        if (!hasPicture) areaDetailDto.documents!!.add(
            AreaDetailDocumentDto(
                "",
                "",
                0,
                2,
                ArrayList<AreaDetailDocumentDetailDto>()
            )
        )
        // Second pass: the adapter is replaced for each matching group, so if two groups share a
        // type, the last one's id and details are the ones shown and used.
        for (areaDetailDocumentDto in areaDetailDto.documents!!) {
            if (areaDetailDocumentDto.type == 1) {
                documentId = areaDetailDocumentDto.id!!
                // The adapter gets a copy, not the dto's own list, which is why updateList adds
                // the new detail to both.
                val adaptList = ArrayList<Any>()
                adaptList.addAll(areaDetailDocumentDto.documentDetails!!)
                requireView().rcvDocs.adapter = AreaDocsAdapter(adaptList, this, fragmentUtils)
            } else if (areaDetailDocumentDto.type == 2) {
                pictureId = areaDetailDocumentDto.id!!
                val adaptList = ArrayList<Any>()
                adaptList.addAll(areaDetailDocumentDto.documentDetails!!)
                requireView().rcvPics.adapter = AreaDocsAdapter(adaptList, this, fragmentUtils)
            }
        }
        // docType is set before the permission request so the asynchronous picker result knows
        // which group it belongs to.
        requireView().btnUploadDoc.setOnClickListener {
            docType = 1
            Dexter.withActivity(activity)
                .withPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(object : MultiplePermissionsListener {
                    // Opens a single-image picker once the permission check completes, with
                    // captured images placed under the PlotPark directory.
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        ImagePicker.create(this@AreaManageStep3Fragment)
                            .single()
                            .imageDirectory("PlotPark")
                            .start()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest>,
                        token: PermissionToken?
                    ) {
                        // Continuing the request shows the system dialog again without a custom
                        // explanation.
                        token?.continuePermissionRequest()
                    }
                }).check()
        }
        requireView().btnUploadPic.setOnClickListener {
            docType = 2
            Dexter.withActivity(activity)
                .withPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        ImagePicker.create(this@AreaManageStep3Fragment)
                            .single()
                            .imageDirectory("PlotPark")
                            .start()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest>,
                        token: PermissionToken?
                    ) {
                        token?.continuePermissionRequest()
                    }
                }).check()
        }
    }

    // Appends the uploaded detail to every group of the given type and to that type's adapter.
    // lastInd is the size after the add, so with 3 existing items the size becomes 4 and the list
    // scrolls to index 3, the new item.
    private fun updateList(_docType: Int, documentDetail: AreaDetailDocumentDetailDto) {
        for (areaDetailDocumentDto in areaDetailDto.documents!!) {
            if (areaDetailDocumentDto.type == _docType) {
                if (areaDetailDocumentDto.documentDetails == null)
                    areaDetailDocumentDto.documentDetails = ArrayList<AreaDetailDocumentDetailDto>()
                areaDetailDocumentDto.documentDetails!!.add(documentDetail)
                val lastInd = areaDetailDocumentDto.documentDetails!!.size
                if (_docType == 1) {
                    (requireView().rcvDocs.adapter as AreaDocsAdapter).addItem(
                        documentDetail
                    )
                    requireView().rcvDocs.adapter?.notifyDataSetChanged()
                    requireView().rcvDocs.scrollToPosition(lastInd - 1)
                } else if (_docType == 2) {
                    (requireView().rcvPics.adapter as AreaDocsAdapter).addItem(
                        documentDetail
                    )
                    requireView().rcvPics.adapter?.notifyDataSetChanged()
                    requireView().rcvPics.scrollToPosition(lastInd - 1)
                }
            }
        }
    }

    // Stores the view model in areaManageStep3VM, which uploadDoc later reads.
    override fun getViewModel(): AreaManageStep3VM {
        areaManageStep3VM = ViewModelProviderFactory.getAreaManageStep3VM(this)
        return areaManageStep3VM
    }

    // The callback receives false, after an error toast, when no document exists; otherwise it
    // receives true. Nothing is saved here.
    fun saveOrUpdate(iAreaCallBacks: IAreaCallBacks) {
        if (!atLeastOneDocumentAdded()) {
            iAreaCallBacks.todoAfter(false)
            return
        }
        iAreaCallBacks.todoAfter(true)
    }

    // Only type-1 groups count, so a step with only pictures fails this check.
    private fun atLeastOneDocumentAdded(): Boolean {
        for (areaDetailDocumentDto in areaDetailDto.documents!!) {
            if (areaDetailDocumentDto.type == 1) {
                if (areaDetailDocumentDto.documentDetails!!.isNotEmpty())
                    return true
            }
        }
        CustomToast.error(context, StringUtil.get(R.string.at_least_one_document_needed))
        return false
    }

    // Removes the first detail whose id matches. Returning right away also stops the loop from
    // iterating further over the list it just changed. Only the dto lists change here; the
    // adapters are not touched.
    fun removeDoc(_id: String) {
        for (areaDetailDocumentDto in areaDetailDto.documents!!) {
            for (areaDetailDocumentDetailDto in areaDetailDocumentDto.documentDetails!!) {
                if (areaDetailDocumentDetailDto.id == _id) {
                    areaDetailDocumentDto.documentDetails!!.remove(areaDetailDocumentDetailDto)
                    return
                }
            }
        }
    }

    // shouldHandle passes over results that are not from the picker. A cancelled pick yields a
    // null image, and then nothing is uploaded.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            val image = ImagePicker.getFirstImageOrNull(data)
            if (image != null) uploadDoc(image.path)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Each call observes the returned LiveData with this fragment as owner. A success value
    // appends the detail to the list that matches docType. An ErrorDto shows a toast unless
    // alertShown says an alert has already been shown.
    private fun uploadDoc(filePath: String) {
        if (docType == 1) {
            areaManageStep3VM.uploadAreaDoc(
                documentId,
                areaDetailDto.id!!,
                FilePathUtils.getMultiPartFile(filePath)
            ).observe(this, Observer {
                when (it) {
                    is AreaDetailDocumentDetailDto -> {
                        updateList(1, it)
                    }
                    is ErrorDto -> {
                        if (!it.alertShown)
                            CustomToast.error(context!!, StringUtil.get(R.string.file_not_uploaded).toString())
                    }
                }
            })
        } else if (docType == 2) {
            areaManageStep3VM.uploadAreaDoc(
                pictureId,
                areaDetailDto.id!!,
                FilePathUtils.getMultiPartFile(filePath)
            ).observe(this, Observer {
                when (it) {
                    is AreaDetailDocumentDetailDto -> {
                        updateList(2, it)
                    }
                    is ErrorDto -> {
                        if (!it.alertShown)
                            CustomToast.error(context!!, StringUtil.get(R.string.file_not_uploaded).toString())
                    }
                }
            })
        }
    }

}
