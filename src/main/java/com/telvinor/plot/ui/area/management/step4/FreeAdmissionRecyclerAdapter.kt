/*
 * Shows a free-admission list made of a header row, one row per AreaDetailFreeAdmissionDto and a
 * final row that adds a blank entry. The data list mixes String markers and DTOs. getItemViewType
 * maps each element to a view type, and onCreateViewHolder uses that type to pick the layout and
 * holder. In a DTO row, the tick either adds a vehicle (empty id: validate the plate, look it up,
 * confirm in a dialog, then addFreeAdmissionVehicle) or updates the name (non-empty id), and the
 * cross deletes the row after confirmation. Results from the fragment's view model are observed,
 * written back into the DTOs in data and reported to the fragment.
 */
package com.telvinor.plot.ui.area.management.step4

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.plot.R
import com.telvinor.plot.databinding.ItemAddAnotherFreeAdmissionBinding
import com.telvinor.plot.databinding.ItemFreeAdmissionBinding
import com.telvinor.plot.databinding.ItemFreeAdmissionTitleBinding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.area.detail.AreaDetailFreeAdmissionDto
import com.telvinor.plot.models.dmr.DMRDto
import com.telvinor.plot.ui.vehicles.CustomAlertDialog
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.FragmentUtils
import com.telvinor.plot.utils.stringcolor.StringUtil

/**
 * data is expected to hold the "HEADER" marker, the DTOs and the "ADD_ANOTHER_FREE_ADMISSION"
 * marker last, because the add button inserts new rows at data.size - 1.
 */
class FreeAdmissionRecyclerAdapter(var areaCode: Int, var data: ArrayList<Any>,  val fragmentUtils: FragmentUtils,
    val areaManageStep4Fragment: AreaManageStep4Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    private var TITLE = 0
    private val ITEM = 1
    private val ADD_ANOTHER_FREE_ADMISSION= 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // Every type other than TITLE and ITEM, including -1, falls through to the add-row layout.
        return if (viewType == TITLE) {
            val view = inflater.inflate(R.layout.item_free_admission_title, parent, false)
            TitleVH(view)
        } else if (viewType == ITEM) {
            val view = inflater.inflate(R.layout.item_free_admission, parent, false)
            ItemVH(view)
        } else {
            val view = inflater.inflate(R.layout.item_add_another_free_admission, parent, false)
            AddFreeAdmissionVH(view)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * An unknown String maps to -1. An element that is neither a String nor a DTO gets the default
     * 0 from super, which equals TITLE.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return if(item is String){
            if (item == "HEADER") TITLE else if (item == "ADD_ANOTHER_FREE_ADMISSION") ADD_ANOTHER_FREE_ADMISSION else -1
        } else if(item is AreaDetailFreeAdmissionDto){
            ITEM
        } else super.getItemViewType(position)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // The header row binds no data.
        if (holder.itemViewType == TITLE) {
            val vh = holder as TitleVH

        } else if (holder.itemViewType == ITEM) {
            val vh = holder as ItemVH
            val parkingReservationDto = item as AreaDetailFreeAdmissionDto


            vh.configure(parkingReservationDto)

            // configure has already set isFocusable from isEditable. An editable row also gets
            // touch focus on the plate field, and the name field takes focus.
            if(parkingReservationDto.isEditable){
                vh.binding!!.etRegNo.isFocusableInTouchMode = true
                vh.binding!!.etName.requestFocus()
            }else{
                vh.binding!!.etRegNo.isFocusable = false
            }


            // The tick is made unclickable first so repeated taps cannot start a second request.
            // It becomes clickable again on a validation failure or when a response arrives.
            vh.binding!!.ivTick.setOnClickListener {
                vh.binding!!.ivTick.isClickable = false
                // An empty id marks a row that has not been saved yet, such as one created by the
                // add button.
                if(TextUtils.isEmpty(item.id)){

                    //call add
                    val registrationNum = vh.binding!!.etRegNo.text.toString()
                    // Plates of 2 to 10 characters pass. For example, "AB" is accepted, while "A"
                    // or an 11-character plate sets an error on the field.
                    if(TextUtils.isEmpty(registrationNum) || registrationNum.length<2 || registrationNum.length>10){
                        vh.binding!!.etRegNo.error =
                            StringUtil.get(R.string.enter_registration_number).toString()
                        vh.binding!!.ivTick.isClickable = true
                        return@setOnClickListener
                    }
                    if (registrationNum.contains(" ")) {
                        CustomToast.error(it.context,
                            it.context.getString(R.string.remove_spaces_registration_num))
                        vh.binding!!.ivTick.isClickable = true
                        return@setOnClickListener
                    }
                    areaManageStep4Fragment.hideKeyboard()
                    // The fragment is the lifecycle owner of the observer. Only a DMRDto result
                    // opens the confirmation dialog, and any other result just re-enables the
                    // tick.
                    areaManageStep4Fragment.areaManageStep4VM.getVehicleDMRInfo(registrationNum).observe(areaManageStep4Fragment,
                        { ress ->
                            vh.binding!!.ivTick.isClickable = true
                            if (ress is DMRDto) {
                                val vehicle = ress.vehicleInfo

                                val isVerified = ress.isVerified
                                // For a verified plate the message is the plate, a line break,
                                // then the verified text followed by brand and model. An
                                // unverified plate shows only the incorrect-plate text.
                                val message = if (isVerified) {
                                    registrationNum + "\n" + StringUtil.get(R.string.verified_as_brand_name) + " " + vehicle.brandName + " " + vehicle.model
                                } else {
                                    StringUtil.get(R.string.incorrect_license_plate_number)
                                }

                                val dialog = CustomAlertDialog()
                                val title = StringUtil.get(R.string.please_confirm_license_plate)
                                val yesText = StringUtil.get(R.string.save)
                                val noText = StringUtil.get(R.string.edit)
                                dialog.setTitle(title, object :
                                    CustomAlertDialog.OnYesClick {
                                    // Save disables the tick again until addFreeAdmission answers.
                                    // Edit closes the dialog and leaves the row open for changes.
                                    override fun onClicked() {
                                        vh.binding!!.ivTick.isClickable = false
                                        addFreeAdmissionVehicle(vh, position)

                                    }
                                }, btnYesText = yesText, btnNoText = noText, descMessage = message)
                                dialog.show(areaManageStep4Fragment.fragmentManager)
                            }
                        })



                }else{
                    //call update
                    areaManageStep4Fragment.hideKeyboard()
                    // An update sends only the row's id and the edited name, and the id must not
                    // be null here.
                    areaManageStep4Fragment.areaManageStep4VM.updateFreeAdmission(item.id!!,vh.binding!!.etName.text.toString()).observe(
                        (areaManageStep4Fragment), { ress ->
                            if(ress is AreaDetailFreeAdmissionDto){
                                // The DTO is found in data by the returned id rather than by
                                // position. Its fields are then overwritten and the row is locked.
                                val freeAdmissionDto = data.filterIsInstance<AreaDetailFreeAdmissionDto>().first{
                                    it.id == ress.id
                                }
                                freeAdmissionDto.id = ress.id
                                freeAdmissionDto.isEditable = false
                                freeAdmissionDto.registrationNumber = ress.registrationNumber
                                notifyItemChanged(position)
                            }

                        })

                }
                // The request is asynchronous, so this runs right after it starts and does not
                // wait for the result.
                areaManageStep4Fragment.hideKeyboard(vh.binding!!.root)


            }

            // Any edit to the name shows the tick and hides the cross, so a changed row offers
            // save instead of delete.
            vh.binding!!.etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    vh.binding!!.ivTick.visibility = View.VISIBLE
                    vh.binding!!.ivCross.visibility = View.INVISIBLE
                }
            })

            // Deleting needs confirmation. Any result that is not an ErrorDto counts as success
            // and removes the row.
            vh.binding!!.ivCross.setOnClickListener {
                val dialog = CustomAlertDialog()
                val title =  StringUtil.get(R.string.are_you_sure_to_remove_vehicle_q)
                dialog.setTitle(title, object : CustomAlertDialog.OnYesClick {
                    override fun onClicked() {
                        areaManageStep4Fragment.areaManageStep4VM.deleteFreeAdmission(item.id!!).observe((areaManageStep4Fragment),
                            { ress ->
                                if(ress !is ErrorDto){
                                    data.removeAt(position)
                                    notifyItemRemoved(position)
                                    // Rebinding the rows from the removal point on gives their
                                    // listeners their new positions.
                                    notifyItemRangeChanged(position, data.size)
                                    // The fragment is told the removed id after the row has left
                                    // data.
                                    areaManageStep4Fragment.deleteFreeAdmission(item.id!!)

                                }

                            })

                    }
                }, true)
                dialog.show(areaManageStep4Fragment.fragmentManager)



            }



        }else if(holder.itemViewType == ADD_ANOTHER_FREE_ADMISSION){
            val vh = holder as AddFreeAdmissionVH
            // A new row starts with an empty id and isEditable true, so its tick takes the add
            // path.
            vh.binding!!.btnAddFreeAdmission.setOnClickListener {

                val freeAdmissionDto = AreaDetailFreeAdmissionDto()
                freeAdmissionDto.id = ""
                freeAdmissionDto.registrationNumber = ""
                freeAdmissionDto.isEditable = true

                // Inserting at size - 1 keeps the add row last. For example, data [HEADER, A, ADD]
                // has size 3, so pos is 2 and the result is [HEADER, A, new, ADD].
                val pos = data.size-1

                data.add(pos,freeAdmissionDto)

                notifyItemInserted(pos)

            }
        }
    }

    /**
     * Runs after the user confirms the plate. It sends areaCode with the current name and plate
     * text of the row.
     */
    fun addFreeAdmissionVehicle(
        vh: ItemVH,
        position: Int,
    ) {
        areaManageStep4Fragment.areaManageStep4VM.addFreeAdmission(areaCode, vh.binding!!.etName.text.toString(),vh.binding!!.etRegNo.text.toString()).observe(
            (areaManageStep4Fragment), { ress ->
                vh.binding!!.ivTick.isClickable = true
                if(ress is AreaDetailFreeAdmissionDto){
                    // The new row is the one at the position whose tick was pressed.
                    val freeAdmissionDto = data[position] as AreaDetailFreeAdmissionDto
                    freeAdmissionDto.id = ress.id
                    freeAdmissionDto.isEditable = false
                    freeAdmissionDto.registrationNumber = ress.registrationNumber
                    notifyItemChanged(position)
                    // The fragment receives the same DTO object that is stored in data.
                    areaManageStep4Fragment.addFreeAdmission(freeAdmissionDto)

                }


            }
        )
    }

    class TitleVH(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemFreeAdmissionTitleBinding? = DataBindingUtil.bind(view)


    }

    class ItemVH(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemFreeAdmissionBinding? = DataBindingUtil.bind(view)

        /**
         * Binds the DTO to the layout and lets the plate field take focus only while the row is
         * editable.
         */
        fun configure(freeAdmissionDto: AreaDetailFreeAdmissionDto){
            binding!!.freeAdmissionDto = freeAdmissionDto
            binding!!.etRegNo.isFocusable = freeAdmissionDto.isEditable

        }

    }

    class AddFreeAdmissionVH(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemAddAnotherFreeAdmissionBinding? = DataBindingUtil.bind(view)

    }

}
