/*
 * Shows a vehicle list in a RecyclerView whose backing list mixes marker strings and VehicleDto
 * rows, and maps each entry to a title, vehicle or add-vehicle view. Each vehicle row has its own
 * save, default-star and delete controls. Each action calls a method on the dialog's view model
 * and observes the result, with the dialog as lifecycle owner. It then changes the shared data
 * list in place and sends the matching notify call. A new vehicle is first looked up and confirmed
 * in a dialog before addVehicle saves it, and a successful add also posts an event on the default
 * EventBus.
 */
package com.telvinor.plot.ui.vehicles.adapters

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.plot.R
import com.telvinor.plot.databinding.ItemAddAnotherVehicleBinding
import com.telvinor.plot.databinding.ItemVehicleBinding
import com.telvinor.plot.databinding.ItemVehicleTitleBinding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.dmr.DMRDto
import com.telvinor.plot.models.eventbus.VehicleOrPaymentAdded
import com.telvinor.plot.models.profile.VehicleDto
import com.telvinor.plot.ui.vehicles.CustomAlertDialog
import com.telvinor.plot.ui.vehicles.VehiclesDialog
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.FragmentUtils
import com.telvinor.plot.utils.stringcolor.StringUtil
import org.greenrobot.eventbus.EventBus

/**
 * The adapter and its caller share data, and every edit here changes that list in place, so the
 * trailing add-vehicle marker must stay last for inserts to land above it.
 */
class VehiclesRecyclerAdapter(
        var data: ArrayList<Any>,
        val fragmentUtils: FragmentUtils,
        private val vehiclesDialog: VehiclesDialog,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * TITLE is 0, the same value the base getItemViewType returns, so any entry that is neither a
     * String nor a VehicleDto is shown as a title row.
     */
    private var TITLE = 0
    private val ITEM = 1
    private val ADD_ANOTHER_VEHICLE = 2

    /**
     * Holder for the header row; onBindViewHolder sets nothing on it, so its content comes only
     * from the layout.
     */
    inner class TitleVH(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemVehicleTitleBinding? = null

        init {
            binding = DataBindingUtil.bind(view)
        }
    }

    /**
     * Holder for a vehicle row; the row's data and listeners are all set in onBindViewHolder, not
     * here.
     */
    inner class ItemVH(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemVehicleBinding? = null

        init {
            binding = DataBindingUtil.bind(view)
        }
    }

    /**
     * Holder for the add-vehicle row; its button listener is set once, when the holder is created.
     */
    inner class AddVehicleVH(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemAddAnotherVehicleBinding

        init {
            binding = DataBindingUtil.bind(view)!!
            binding.btnAddVehicle.setOnClickListener {
                // The new row starts with an empty id, which later sends its tick through the
                // lookup-and-add flow, and isEditable makes the bind step give its plate field
                // focus.
                val value = VehicleDto()
                value.id = ""
                value.registrationNumber = ""
                value.isDefault = false
                value.isEditable = true

                // Insert the new editable row just before the trailing "add another vehicle" row
                val index = data.size - 1
                // For data [HEADER, v1, ADD_ANOTHER_VEHICLE] of size 3, index is 2, so the new row
                // goes to 2 and the marker moves to 3.
                data.add(index, value)
                notifyItemInserted(index)
            }
        }
    }

    /**
     * Any view type other than TITLE or ITEM falls through to the add-vehicle layout, including
     * the -1 returned for unknown strings.
     */
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val holder: RecyclerView.ViewHolder


        if (viewType == TITLE) {
            val view = inflater.inflate(R.layout.item_vehicle_title, parent, false)

            holder = TitleVH(view)
        } else if (viewType == ITEM) {
            val view = inflater.inflate(R.layout.item_vehicle, parent, false)

            holder = ItemVH(view)
        } else {
            val view = inflater.inflate(R.layout.item_add_another_vehicle, parent, false)

            holder = AddVehicleVH(view)
        }

        return holder
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        // Only the exact strings "HEADER" and "ADD_ANOTHER_VEHICLE" have a meaning; "FOOTER", for
        // example, yields -1 and is inflated as an add-vehicle row.
        return when (item) {
            is String -> if (item == "HEADER") TITLE else if (item == "ADD_ANOTHER_VEHICLE") ADD_ANOTHER_VEHICLE else -1
            is VehicleDto -> ITEM
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Listeners are set again on every bind and capture that bind's position and item, so rows
     * must be rebound after the list shifts to keep those values current.
     */
    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
        val item = data[position]

        if (holder.itemViewType == TITLE) {
            holder as TitleVH

        } else if (holder.itemViewType == ITEM) {
            holder as ItemVH


            val item2 = item as VehicleDto
            holder.binding!!.vehicleDto = item2
            // Editable rows, such as ones just added with the button, take focus so the plate can
            // be typed; saved rows cannot be focused.
            if (item2.isEditable) {
                holder.binding!!.etRegNo.isFocusable = true
                holder.binding!!.etRegNo.isFocusableInTouchMode = true
                holder.binding!!.etRegNo.requestFocus()
            } else {
                holder.binding!!.etRegNo.isFocusable = false
            }


            holder.binding!!.vehicleDto = item2

            // Checks the plate text, then creates a vehicle when the row has no id yet, or renames
            // an existing one.
            holder.binding!!.ivTick.setOnClickListener {
                holder.binding!!.ivTick.isClickable = true
                var valid = false
                var errorMsg = ""

                val regNo = holder.binding!!.etRegNo.text.toString()

                // The check counts characters: "AB" (2) and "AB12345678" (10) pass, while "A" or
                // an 11-character text sets the enter-registration error on the field.
                if (!TextUtils.isEmpty(regNo) &&
                        (regNo.length >= 2 && regNo.length <= 10)
                ) {
                    valid = true
                } else {
                    errorMsg = StringUtil.get(R.string.enter_registration_number)
                }
                if (valid) {
                    // Spaces are rejected with a toast instead of a field error, and nothing is
                    // sent.
                    if (regNo.contains(" ")) {
                        CustomToast.error(it.context, it.context.getString(R.string.remove_spaces_registration_num))
                        return@setOnClickListener
                    }
                    // An empty or null id marks a row that has not been saved on the server.
                    if (TextUtils.isEmpty(item.id)) {
                        vehiclesDialog.vehiclesDialogVM.getVehicleDMRInfo(regNo)
                                .observe(vehiclesDialog, Observer {
                                    // Results that are not a DMRDto show no dialog, so the row
                                    // stays as it is.
                                    if (it is DMRDto) {

                                        // A verified plate shows the plate with brand and model;
                                        // an unverified one shows the incorrect-plate text, yet
                                        // save can still be chosen.
                                        val dialogText: String = if (it.isVerified) {

                                            "$regNo\n${StringUtil.get(R.string.verified_as_brand_name)} ${it.vehicleInfo.brandName} ${it.vehicleInfo.model}"
                                        } else {
                                            StringUtil.get(R.string.incorrect_license_plate_number)
                                        }
                                        val alertDialog = CustomAlertDialog()
                                        alertDialog.setTitle(
                                                StringUtil.get(R.string.please_confirm_license_plate),
                                                object : CustomAlertDialog.OnYesClick {
                                                    override fun onClicked() {
                                                        // position is the row bound when this listener was
                                                        // set; addVehicle writes the server result into that
                                                        // slot.
                                                        addVehicle(holder, position)
                                                    }
                                                },
                                                false,
                                                StringUtil.get(R.string.save),
                                                StringUtil.get(R.string.edit),
                                                dialogText
                                        )
                                        alertDialog.show(vehiclesDialog.fragmentManager)
                                    }
                                })

                    } else {

                        // Existing vehicles send only the friendly name from etName; the plate
                        // text is checked but not sent here.
                        vehiclesDialog.vehiclesDialogVM
                                .updateVehicleInfo(
                                        item.id!!,
                                        holder.binding!!.etName.text.toString()
                                )
                                .observe(vehiclesDialog, Observer {
                                    holder.binding!!.ivTick.isClickable = false
                                    if (it is VehicleDto) {

                                        // The local row is found by id among the VehicleDto
                                        // entries; first throws if no row has that id.
                                        val updatedItem = data.filterIsInstance<VehicleDto>()
                                                .first { item -> item.id == it.id }
                                        updatedItem.id = it.id
                                        updatedItem.isEditable = false
                                        updatedItem.registrationNumber = it.registrationNumber
                                        updatedItem.friendlyName = it.friendlyName
                                        updatedItem.isDefault = it.isDefault
                                        notifyItemChanged(position)
                                    }
                                })
                    }
                    vehiclesDialog.hideKeyboard(holder.binding!!.root)
                } else {
                    holder.binding!!.etRegNo.error = "$errorMsg"
                }
            }

            // A tap on a non-default vehicle asks the server to make it the default; a tap on the
            // default vehicle does nothing.
            holder.binding!!.ivStar.setOnClickListener {
                if (!item.isDefault) {
                    vehiclesDialog.vehiclesDialogVM.updateDefaultVehicle(item.id!!)
                            .observe(vehiclesDialog, Observer {
                                if (it !is ErrorDto) {

                                    // One local row ends up default: all are cleared, then the row
                                    // with the tapped id is set.
                                    val updatedItems = data.filterIsInstance<VehicleDto>()
                                    updatedItems.forEach { item ->
                                        item.isDefault = false
                                    }
                                    updatedItems.first { vehicle -> vehicle.id == item.id }.isDefault = true
                                }
                                // Runs for error results too, which rebinds all rows with
                                // unchanged data.
                                notifyDataSetChanged()
                            })
                }
            }

            // Any edit to the name shows the tick and hides the cross, so an edited row offers
            // save rather than delete.
            holder.binding!!.etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    holder.binding!!.ivTick.visibility = View.VISIBLE
                    holder.binding!!.ivCross.visibility = View.INVISIBLE
                }

            })

            // Delete asks for confirmation, then removes the vehicle on the server and, on a
            // non-error result, from the list.
            holder.binding!!.ivCross.setOnClickListener {
                val alertDialog = CustomAlertDialog()
                alertDialog.setTitle(
                        StringUtil.get(R.string.are_you_sure_to_remove_vehicle_q),
                        object : CustomAlertDialog.OnYesClick {
                            override fun onClicked() {

                                vehiclesDialog.vehiclesDialogVM.deleteVehicle(item.id!!)
                                        .observe(vehiclesDialog, Observer {
                                            if (it !is ErrorDto) {
                                                // Removal uses the bound position, not a search by
                                                // id.
                                                data.removeAt(position)
                                                notifyItemRemoved(position)
                                                // Later rows shift down by one, and rebinding from
                                                // position onward refreshes the positions their
                                                // listeners captured. Removing index 1 of [HEADER,
                                                // v1, v2, ADD] moves v2 to index 1, so its listeners
                                                // use 1 instead of 2.
                                                notifyItemRangeChanged(position, data.size)

                                                vehiclesDialog.updateListCount()
                                            }
                                        })
                            }
                        },
                        true
                )
                alertDialog.show(vehiclesDialog.fragmentManager)

            }

        } else if (holder.itemViewType == ADD_ANOTHER_VEHICLE) {
            holder as AddVehicleVH

        }
    }

    /**
     * Saves a new vehicle with the name and plate texts of the row and is called from the confirm
     * dialog. The row's tick becomes unclickable once any result arrives.
     */
    private fun addVehicle(holder: ItemVH, position: Int) {
        vehiclesDialog.vehiclesDialogVM
                .addVehicle(
                        holder.binding!!.etName.text.toString(),
                        holder.binding!!.etRegNo.text.toString()
                )
                .observe(vehiclesDialog, Observer {
                    holder.binding!!.ivTick.isClickable = false
                    if (it is VehicleDto) {

                        // The row at the bound position, the one whose tick was pressed, is taken
                        // as the new row and gets the server result.
                        var updatedItem = data[position] as VehicleDto
                        updatedItem.id = it.id
                        updatedItem.isEditable = false
                        updatedItem.registrationNumber = it.registrationNumber
                        // friendlyName is not copied here, unlike the update path, so the row
                        // keeps the name it was bound with.
                        updatedItem.isDefault = it.isDefault


                        notifyItemChanged(position)

                        // The count refresh and the added event happen only for a VehicleDto
                        // result.
                        vehiclesDialog.updateListCount()
                        EventBus.getDefault()
                                .post(VehicleOrPaymentAdded(true))
                    }
                })
    }

}
