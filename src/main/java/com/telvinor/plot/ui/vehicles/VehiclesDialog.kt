/*
 * Shows the user's vehicles in a sized, centered dialog and lets them save a vehicle row that is
 * still being edited. The view model's profile LiveData fills the shared list with a header
 * marker, then the vehicles, then an add-another marker, and both the adapter and updateListCount
 * read that same list. Pressing save runs doCloseDialog, which asks
 * checkIfNewOrUpdatedVehicleExists whether an editable row is pending. If one is, a confirmation
 * leads to updateVehicleInfo, or, for a new row, to validation, a DMR lookup, a second
 * confirmation and addVehicle. Server replies are copied into the row's own VehicleDto so that
 * only that adapter position is redrawn.
 */
package com.telvinor.plot.ui.vehicles

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseDialog
import com.telvinor.plot.databinding.DialogVehiclesBinding
import com.telvinor.plot.models.dmr.DMRDto
import com.telvinor.plot.models.eventbus.VehicleOrPaymentAdded
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.models.profile.VehicleDto
import com.telvinor.plot.ui.vehicles.adapters.VehiclesRecyclerAdapter
import com.telvinor.plot.ui.vehicles.viewmodels.VehiclesDialogVM
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.stringcolor.StringUtil
import com.telvinor.plot.views.DisplaySizesModel
import org.greenrobot.eventbus.EventBus

class VehiclesDialog : BaseDialog<VehiclesDialogVM, DialogVehiclesBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.dialog_vehicles
    }

    /**
     * Set only by getViewModel; initGui and the save path read it, so getViewModel must run before
     * initGui or this lateinit access throws.
     */
    lateinit var vehiclesDialogVM: VehiclesDialogVM
    override fun getViewModel(): VehiclesDialogVM {
        vehiclesDialogVM = ViewModelProviderFactory.getVehiclesDialogVM(this)
        return vehiclesDialogVM
    }

    /**
     * Kept so that observers created inside CustomAlertDialog apply blocks and anonymous listeners
     * still bind to this dialog's lifecycle, where a plain this would mean the alert or the
     * listener.
     */
    internal val lifecycleOwner = this


    lateinit var adapter: VehiclesRecyclerAdapter
    /**
     * Mixed list shared with the adapter: String markers at both ends and VehicleDto rows between
     * them, mutated in place so the notify calls stay in step with it.
     */
    internal var list: ArrayList<Any> = ArrayList()


    @SuppressLint("SetTextI18n")
    override fun initGui(binding: DialogVehiclesBinding?) {
        adapter = VehiclesRecyclerAdapter(list, fragmentUtils, this)
        binding!!.rcvVehicles.adapter = adapter


        vehiclesDialogVM.profile.observe(this, Observer {
            if (it is ProfileDto) {

                // Each profile emission replaces the whole list, so rows that were edited but not
                // saved are dropped. The order matters because updateListCount assumes exactly one
                // marker before the vehicles and one after them.
                list.clear()
                list.add("HEADER")
                list.addAll(it.vehicles!!)
                list.add("ADD_ANOTHER_VEHICLE")
                // Tells the adapter the whole list was rebuilt.
                adapter.notifyDataSetChanged()

                updateListCount()
            }
        })
        // Runs once before any profile arrives, when the list is still empty, so the count clamps
        // to 0 and is hidden.
        updateListCount()

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSave.setOnClickListener {
            // Save does not dismiss directly; doCloseDialog decides whether a pending row must be
            // confirmed first.
            doCloseDialog()
        }
    }


    /**
     * Result of checkIfNewOrUpdatedVehicleExists: showDialog asks for confirmation, isUpdated
     * picks the rename path over the add path, and vehicleDto is the pending row.
     */
    data class NewOrUpdatedVehicle(
        var showDialog: Boolean,
        var isUpdated: Boolean,
        var vehicleDto: VehicleDto?
    )

    private fun doCloseDialog() {
        val newOrUpdatedVehicle = checkIfNewOrUpdatedVehicleExists()
        /**
         * A Boolean means a pending state was found without an editable row, so there is nothing
         * to save and the dialog just closes.
         */
        if (newOrUpdatedVehicle is Boolean) {
            dismiss()
        } else {
            newOrUpdatedVehicle as NewOrUpdatedVehicle
            if (newOrUpdatedVehicle.showDialog) {
                CustomAlertDialog().apply {
                    setTitle(this@VehiclesDialog.getString(R.string.do_you_want_to_save_the_car),
                        object : CustomAlertDialog.OnYesClick {
                            override fun onClicked() {


                                lateinit var vehicleDto: VehicleDto
                                var position = -1
                                // Finds the list entry that carries the pending row's id; position
                                // is its index in list, which is also its adapter position because
                                // the adapter was built on this same list.
                                for (item in list) {
                                    if (item is VehicleDto) {
                                        if (item.id == newOrUpdatedVehicle.vehicleDto?.id) {
                                            vehicleDto = item
                                            position = list.indexOf(item)
                                        }
                                    }
                                }


                                // Typed values live only in the row's EditTexts, so the bound view
                                // holder is needed. When that row has no bound holder, for example
                                // because it is scrolled off screen, the lookup gives null and
                                // nothing is sent.
                                val holder =
                                    this@VehiclesDialog.binding.rcvVehicles.findViewHolderForAdapterPosition(position) as
                                            VehiclesRecyclerAdapter.ItemVH?
                                if (holder != null) {
                                    val itemBinding = holder.binding!!
                                    if (newOrUpdatedVehicle.isUpdated) {
                                        vehiclesDialogVM.updateVehicleInfo(
                                            vehicleDto.id!!,
                                            itemBinding.etName.text.toString()
                                        ).observe(lifecycleOwner, Observer {
                                            // Copying the reply into the same object that list
                                            // holds keeps the adapter's reference valid, and
                                            // setting isEditable to false returns the row to
                                            // read-only.
                                            if (it is VehicleDto) {
                                                vehicleDto.id = it.id
                                                vehicleDto.isEditable = false
                                                vehicleDto.registrationNumber = it.registrationNumber
                                                vehicleDto.friendlyName = it.friendlyName
                                                vehicleDto.isDefault = it.isDefault
                                                adapter.notifyItemChanged(position)
                                            }
                                        })
                                    } else {


                                        // Both values are captured now, so typing in the row later
                                        // does not change what addVehicle sends after the lookup.
                                        val name = itemBinding.etName.text.toString()
                                        val registrationNumber =
                                            itemBinding.etRegNo.text.toString()

                                        // Accepts 2 to 10 characters inclusive: AB passes, while A
                                        // or an 11-character plate sets the field error and stops
                                        // before any network call.
                                        if (TextUtils.isEmpty(itemBinding.etRegNo.text.toString())
                                            || itemBinding.etRegNo.text.toString().length < 2
                                            || itemBinding.etRegNo.text.toString().length > 10
                                        ) {
                                            itemBinding.etRegNo.error =
                                                StringUtil.get(R.string.enter_registration_number)
                                                    .toString()
                                            return
                                        }
                                        // Spaces are rejected separately, with a toast rather than
                                        // a field error; for example, AB 123 has a valid length
                                        // but still stops here.
                                        if (itemBinding.etRegNo.text.toString().contains(" ")) {
                                            CustomToast.error(
                                                this@VehiclesDialog.requireContext(), this@VehiclesDialog.requireContext().getString(
                                                    R.string.remove_spaces_registration_num
                                                )
                                            )
                                            return
                                        }
                                        vehiclesDialogVM.getVehicleDMRInfo(registrationNumber)
                                            .observe(lifecycleOwner, Observer {
                                                if (it is DMRDto) {
                                                    // A verified plate shows the plate, then on the next
                                                    // line the verified text with brand and model. An
                                                    // unverified one shows only the incorrect-plate
                                                    // message, and saving is still offered in both
                                                    // cases.
                                                    val res: String = if (it.isVerified) {
                                                        "$registrationNumber\n${StringUtil.get(R.string.verified_as_brand_name)} ${it.vehicleInfo.brandName} ${it.vehicleInfo.model}"
                                                    } else
                                                        StringUtil.get(R.string.incorrect_license_plate_number)

                                                    CustomAlertDialog().apply {
                                                        setTitle(
                                                            StringUtil.get(R.string.please_confirm_license_plate),
                                                            object : CustomAlertDialog.OnYesClick {
                                                                override fun onClicked() {
                                                                    // Only this second confirmation actually creates the
                                                                    // vehicle, passing the captured name and plate plus
                                                                    // the row to fill in.
                                                                    addVehicle(
                                                                        name,
                                                                        registrationNumber,
                                                                        vehicleDto,
                                                                        position
                                                                    )

                                                                }
                                                            }, false,
                                                            StringUtil.get(R.string.save),
                                                            StringUtil.get(R.string.edit),
                                                            res
                                                        )
                                                        show(this@VehiclesDialog.fragmentManager)
                                                    }
                                                }

                                            })

                                    }


                                }
                            }
                        })
                    show(this@VehiclesDialog.fragmentManager!!)
                }
            } else {
                // With no pending row there is nothing to confirm, so save behaves like cancel.
                dismiss()
            }
        }
    }

    /**
     * Adds the vehicle through the view model and, on a VehicleDto reply, fills the placeholder
     * row in place and redraws only its position.
     */
    @SuppressLint("SetTextI18n")
    internal fun addVehicle(
        name: String,
        registrationNumber: String,
        vehicleDto: VehicleDto,
        position: Int
    ) {
        vehiclesDialogVM.addVehicle(name, registrationNumber).observe(lifecycleOwner,
            Observer { data ->
                if (data is VehicleDto) {
                    vehicleDto.id = data.id
                    vehicleDto.isEditable = false
                    vehicleDto.registrationNumber = data.registrationNumber
                    vehicleDto.friendlyName = data.friendlyName
                    vehicleDto.isDefault = data.isDefault
                    adapter.notifyItemChanged(position)
                    // Announces the addition on the default EventBus so subscribers elsewhere can
                    // react; it fires only after a VehicleDto reply.
                    EventBus.getDefault().post(VehicleOrPaymentAdded(true))
                }
            })
    }

    // Returns false when a pending vehicle exists but none is editable, otherwise a NewOrUpdatedVehicle
    private fun checkIfNewOrUpdatedVehicleExists(): Any? {
        // Markers are skipped here, so only real vehicle rows are checked.
        val vehicles = list.filterIsInstance<VehicleDto>()

        val showDialog = vehicles.any { it.isEditable || it.id == "" }

        val vehicleDto = if (showDialog) {
            // The elvis return leaves the function with false, so callers must handle a Boolean as
            // well as the data class.
            vehicles.firstOrNull { it.isEditable } ?: return false
        } else null


        return NewOrUpdatedVehicle(showDialog, false, vehicleDto)
    }

    @SuppressLint("SetTextI18n")
    fun updateListCount() {
        // Subtracts the two markers: with 3 vehicles the list holds 5 entries and the count shows
        // 3, while an empty list gives -2, which is clamped to 0.
        var count = list.size - 2
        if (count < 0)
            count = 0
        binding!!.tvVehiclesCount.text = "$count"
        // A zero count is hidden rather than shown as 0.
        if (count == 0)
            binding.tvVehiclesCount.visibility = View.GONE
        else
            binding.tvVehiclesCount.visibility = View.VISIBLE
    }

    override fun isDimmedRemoved(): Boolean {
        return false
    }

    override fun getDisplaySizesModel(): DisplaySizesModel {
        // The dialog takes 95% of screen width and 80% of screen height, truncated: a 1080 by 2340
        // screen gives 1026 by 1872.
        val width = (ScreenUtils.getScreenWidth(this.activity!!) * .95).toInt()
        val height = (ScreenUtils.getScreenHeight(this.activity!!) * .80).toInt()
        return DisplaySizesModel(width, height)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
