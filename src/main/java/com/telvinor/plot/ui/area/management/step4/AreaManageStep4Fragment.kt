/*
 * Shows and edits the free-admission vehicles of one parking area. `initGui` builds a row list
 * with a header marker, the area's entries and an add-row marker. It then binds the list and a
 * switch that turns the feature on or off through the view model. `saveOrUpdate` checks for an
 * unsaved entry before the caller moves on. If one is found, it asks the user to confirm and
 * validates the plate, looks it up, then saves it and copies the server's answer back into the
 * entry. `setValues` must run before the view is built, because `initGui` reads `areaDetailDto`.
 */
package com.telvinor.plot.ui.area.management.step4

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentAreaManageStep4Binding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.area.detail.AreaDetailDto
import com.telvinor.plot.models.area.detail.AreaDetailFreeAdmissionDto
import com.telvinor.plot.models.dmr.DMRDto
import com.telvinor.plot.ui.area.management.IAreaCallBacks
import com.telvinor.plot.ui.vehicles.CustomAlertDialog
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.stringcolor.StringUtil
import com.suke.widget.SwitchButton
import okhttp3.ResponseBody

class AreaManageStep4Fragment : BaseFragment<AreaManageStep4VM, FragmentAreaManageStep4Binding>() {

    /**
     * Only assigned in `getViewModel`, so the switch listener and the save callbacks need that
     * call to have run first.
     */
    lateinit var areaManageStep4VM: AreaManageStep4VM
    lateinit var areaDetailDto: AreaDetailDto
    private lateinit var adapter: FreeAdmissionRecyclerAdapter
    /**
     * Row list for the adapter: index 0 is the "HEADER" marker, the last index is the
     * "ADD_ANOTHER_FREE_ADMISSION" marker, and entries sit in between. With two admissions the
     * size is 4 and the entries sit at 1 and 2.
     */
    var list = ArrayList<Any>()
    /**
     * The fragment itself, used as the owner for every observer registered from the dialog
     * callbacks.
     */
    private val lifecycleOwner = this
    /**
     * Returns the fragment so it can be created and configured in one expression.
     */
    fun setValues(_areaDetailDto: AreaDetailDto): AreaManageStep4Fragment {
        this.areaDetailDto = _areaDetailDto
        return this
    }

    override fun initGui(_binding: FragmentAreaManageStep4Binding) {
        // Replaces a null list with an empty one so `addAll` below and the later `!!` reads of
        // `freeAdmissions` do not throw.
        if (areaDetailDto.freeAdmissions == null)
            areaDetailDto.freeAdmissions = ArrayList()
        list.clear()
        list.add("HEADER")
        // Copies the entry references into a separate list, so entries saved later are also
        // appended to `freeAdmissions` by `addFreeAdmission`.
        list.addAll(areaDetailDto.freeAdmissions!!)
        list.add("ADD_ANOTHER_FREE_ADMISSION")
        // Throws if the area has no `parkingCode`; the same code is used later when a new entry is
        // saved.
        adapter = FreeAdmissionRecyclerAdapter(areaDetailDto.parkingCode!!, list, fragmentUtils, this)
        requireView().findViewById<RecyclerView>(R.id.rcvFreeAdmission).adapter = adapter
        requireView().findViewById<SwitchButton>(R.id.sbFreeAdmission)
            .isChecked = areaDetailDto.settings!!.isFreeAdmisionEnable!!
        requireView().findViewById<RecyclerView>(R.id.rcvFreeAdmission).visibility =
            if (areaDetailDto.settings!!.isFreeAdmisionEnable!!)
                View.VISIBLE
            else
                View.GONE
        // The guard below sends a request only when the switch differs from the stored setting.
        // This is why setting `isChecked` back to the stored value afterwards starts no second
        // update.
        requireView().findViewById<SwitchButton>(R.id.sbFreeAdmission).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != areaDetailDto.settings!!.isFreeAdmisionEnable!!) {
                areaManageStep4VM.updateAreaSetting(areaDetailDto.id!!, 3, isChecked)
                    .observe(this) {
                        // A `ResponseBody` counts as success, and only then is the new value
                        // stored. On an error, the toast is skipped when an alert was already
                        // shown for it.
                        if (it is ResponseBody)
                            areaDetailDto.settings!!.isFreeAdmisionEnable = isChecked
                        else if (it is ErrorDto
                            && !it.alertShown
                        ) {
                            CustomToast.error(
                                context!!, StringUtil.get(R.string.settings_not_updated).toString()
                            )
                        }
                        // Runs after success or failure alike, so a failed update turns the switch
                        // and the list visibility back to the stored value.
                        requireView().findViewById<SwitchButton>(R.id.sbFreeAdmission).isChecked =
                            areaDetailDto.settings!!.isFreeAdmisionEnable!!
                        requireView().findViewById<RecyclerView>(R.id.rcvFreeAdmission).visibility =
                            if (areaDetailDto.settings!!.isFreeAdmisionEnable!!) View.VISIBLE else View.GONE
                    }
            }
        }
    }

    override fun getViewModel(): AreaManageStep4VM {
        areaManageStep4VM = ViewModelProviderFactory.getAreaManageStep4VM(this)
        return areaManageStep4VM
    }

    fun saveOrUpdate(iAreaCallBacks: IAreaCallBacks) {
        val newOrUpdatedVehicle = checkIfNewOrUpdatedVehicleExists()
        if (newOrUpdatedVehicle is NewOrUpdatedVehicle
            && newOrUpdatedVehicle.showDialog
        ) {
            val dialog = CustomAlertDialog()
            dialog.setTitle(getString(R.string.do_you_want_to_save_the_car),
                CustomAlertDialog.OnYesClick {
                    // Stays unassigned if no list entry is the chosen entry. Reading it then
                    // throws UninitializedPropertyAccessException.
                    lateinit var vehicleDto: AreaDetailFreeAdmissionDto
                    var position = -1
                    // Matches the chosen entry by identity, so entries sharing an empty id are
                    // told apart, and position is the index of that same row.
                    list.forEachIndexed { index, item ->
                        if (item is AreaDetailFreeAdmissionDto) {
                            if (item === newOrUpdatedVehicle.vehicleDto) {
                                vehicleDto = item
                                position = index
                            }
                        }
                    }
                    // The `isUpdated` flag is set by `checkIfNewOrUpdatedVehicleExists`.
                    if (newOrUpdatedVehicle.isUpdated) {
                        areaManageStep4VM.updateFreeAdmission(vehicleDto.id!!, "")
                            .observe(lifecycleOwner) {
                                if (it is AreaDetailFreeAdmissionDto) {
                                    vehicleDto.id = it.id
                                    vehicleDto.isEditable = false
                                    vehicleDto.registrationNumber = it.registrationNumber
                                    adapter.notifyItemChanged(position)
                                }
                            }
                    } else {
                        // Plates must be 2 to 10 characters without spaces. "AB 123" passes the
                        // length check but is stopped by the space check.
                        val registrationNumber = vehicleDto.registrationNumber!!
                        if (TextUtils.isEmpty(registrationNumber)
                            || registrationNumber.length < 2 || registrationNumber.length > 10
                        ) {
                            CustomToast.error(
                                context!!,
                                StringUtil.get(R.string.enter_registration_number).toString()
                            )
                            return@OnYesClick
                        }
                        if (registrationNumber.contains(" ")) {
                            CustomToast.error(
                                requireContext(),
                                requireContext().getString(R.string.remove_spaces_registration_num)
                            )
                            return@OnYesClick
                        }
                        // The lookup result picks the confirmation text. A verified plate shows
                        // the plate, brand and model, and an unverified one shows the
                        // incorrect-plate text; either way the user can still choose save.
                        areaManageStep4VM.getVehicleDMRInfo(registrationNumber)
                            .observe(lifecycleOwner) {
                                if (it is DMRDto) {
                                    val message = if (it.isVerified)
                                        registrationNumber + "\n" + StringUtil.get(R.string.verified_as_brand_name) + " " + it.vehicleInfo.brandName + " " + it.vehicleInfo.model
                                    else
                                        StringUtil.get(R.string.incorrect_license_plate_number)
                                    val dialog = CustomAlertDialog()
                                    dialog.setTitle(
                                        StringUtil.get(R.string.please_confirm_license_plate),
                                        CustomAlertDialog.OnYesClick {
                                            // Saves with an empty name, using the entry and row
                                            // index found above.
                                            addFreeAdmissionVehcile(
                                                "",
                                                registrationNumber,
                                                vehicleDto,
                                                position
                                            )

                                        },
                                        false,
                                        StringUtil.get(R.string.save),
                                        StringUtil.get(R.string.edit),
                                        message
                                    )
                                    dialog.show(fragmentManager)
                                }
                            }
                    }
                })
            // Throws if the fragment has no fragment manager.
            dialog.show(fragmentManager!!)
            iAreaCallBacks.todoAfter(false)
        } else
            iAreaCallBacks.todoAfter(true)
    }

    fun addFreeAdmissionVehcile(
        name: String,
        registrationNumber: String,
        vehicleDto: AreaDetailFreeAdmissionDto,
        position: Int
    ) {
        // On success the server's id and plate replace the local ones and the row stops being
        // editable. That row is redrawn, and the entry is appended to
        // `areaDetailDto.freeAdmissions`.
        areaManageStep4VM.addFreeAdmission(
            areaDetailDto.parkingCode!!,
            name,
            registrationNumber
        ).observe(lifecycleOwner) {
            if (it is AreaDetailFreeAdmissionDto) {
                vehicleDto.id = it.id
                vehicleDto.isEditable = false
                vehicleDto.registrationNumber = it.registrationNumber
                adapter.notifyItemChanged(position)
                addFreeAdmission(vehicleDto)
            }
        }
    }

    // Returns false when an unsaved entry exists but none of them is editable
    private fun checkIfNewOrUpdatedVehicleExists(): Any {
        // An entry counts as unsaved when it is editable or its id is empty. If none exists, the
        // result is a `NewOrUpdatedVehicle` with `showDialog` false and a fresh empty entry.
        val isContains = list.filterIsInstance<AreaDetailFreeAdmissionDto>()
            .any { it.isEditable || it.id == "" }
        var vehicleDto = AreaDetailFreeAdmissionDto()
        if (isContains)
            try {
                vehicleDto = list.filterIsInstance<AreaDetailFreeAdmissionDto>()
                    .first { it.isEditable }
            } catch (e: NoSuchElementException) {
                return false
            }
        return NewOrUpdatedVehicle(isContains, false, vehicleDto)
    }

    /**
     * `showDialog` decides whether `saveOrUpdate` asks for confirmation, and `vehicleDto` is the
     * exact entry object to save.
     */
    data class NewOrUpdatedVehicle(
        var showDialog: Boolean,
        var isUpdated: Boolean,
        var vehicleDto: AreaDetailFreeAdmissionDto
    )

    /**
     * Does nothing when `freeAdmissions` is null; after `initGui` it is never null.
     */
    fun addFreeAdmission(item: AreaDetailFreeAdmissionDto) {
        if (areaDetailDto.freeAdmissions != null)
            areaDetailDto.freeAdmissions!!.add(item)
    }

    /**
     * Removes only the first entry with a matching id and returns straight away. An id that
     * matches nothing leaves the list unchanged.
     */
    fun deleteFreeAdmission(_id: String) {
        areaDetailDto.freeAdmissions!!.forEach {
            if (it.id == _id) {
                areaDetailDto.freeAdmissions!!.remove(it)
                return
            }
        }
    }

    /**
     * The layout that holds the `rcvFreeAdmission` list and the `sbFreeAdmission` switch read in
     * `initGui`.
     */
    override fun getLayoutId(): Int = R.layout.fragment_area_manage_step4
}
