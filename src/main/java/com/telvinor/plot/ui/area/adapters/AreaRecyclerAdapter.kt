/*
 * Renders a mixed list for the areas dialog: marker strings become a header, an "add another area"
 * button or an apply-for-guest-card button, while AreaDto and PermitAreaDto entries become
 * own-area and guest-area rows. getItemViewType maps each entry to a view-type code,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder wires that row's
 * listeners. The listeners call areaDialogVM, open screens through fragmentUtils and then dismiss
 * areasDialog. Own-area rows keep the item's isActive value as the source of truth, so rebinding a
 * row resets its switch to whatever the item holds.
 */
package com.telvinor.plot.ui.area.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.plot.R
import com.telvinor.plot.databinding.ItemAddAnotherAreaBinding
import com.telvinor.plot.databinding.ItemApplyAreaCardPreivilegesBinding
import com.telvinor.plot.databinding.ItemAreaBinding
import com.telvinor.plot.databinding.ItemAreaGuestBinding
import com.telvinor.plot.databinding.ItemAreaTitleBinding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.profile.AreaDto
import com.telvinor.plot.models.profile.PermitAreaDto
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.ui.area.AreaGuideFragment
import com.telvinor.plot.ui.area.AreasDialog
import com.telvinor.plot.ui.area.management.AreaManageFragment
import com.telvinor.plot.ui.area.viewmodels.AreaDialogVM
import com.telvinor.plot.ui.guestcard.apply.ApplyGuestCardFragment
import com.telvinor.plot.ui.guestcard.detail.GuestCardDetailFragment
import com.telvinor.plot.ui.guestcard.use.UseGuestCardFragment
import com.telvinor.plot.ui.profile.EmailDialog
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.FragmentUtils
import com.telvinor.plot.utils.stringcolor.ColorUtil
import com.telvinor.plot.utils.stringcolor.StringUtil

class AreaRecyclerAdapter(
    var data: ArrayList<Any>,
    val lifeCycleOwner: LifecycleOwner,
    val areaDialogVM: AreaDialogVM,
    val fragmentUtils: FragmentUtils,
    val areasDialog: AreasDialog
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder. TITLE
     * being 0 also matches the adapter's default view type of 0.
     */
    private var TITLE: Int = 0
    private val MY_AREA_ITEM: Int = 1
    private val GUEST_AREA_ITEM: Int = 2
    private val ADD_ANOTHER_AREA: Int = 3
    private val APPLY_GUEST_CARD_PRIVILEGES: Int = 4

    /**
     * Any code other than 0 to 3 falls through to the apply-card layout, so code 4 and unexpected
     * codes both get ApplyCardVH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        var holder: RecyclerView.ViewHolder
        if (viewType == TITLE) {
            val view: View = inflater.inflate(R.layout.item_area_title, parent, false)
            holder = TitleVH(view)
        } else if (viewType == MY_AREA_ITEM) {
            val view: View = inflater.inflate(R.layout.item_area, parent, false)
            holder = ItemVH(view)
        } else if (viewType == GUEST_AREA_ITEM) {
            val view: View = inflater.inflate(R.layout.item_area_guest, parent, false)
            holder = GuestAreaItemVH(view)
        } else if (viewType == ADD_ANOTHER_AREA) {
            val view: View = inflater.inflate(R.layout.item_add_another_area, parent, false)
            holder = AddAreaVH(view)
        } else {
            val view: View =
                inflater.inflate(R.layout.item_apply_area_card_preivileges, parent, false)
            holder = ApplyCardVH(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * "HEADER" maps to 0 and "ADD_ANOTHER_AREA" maps to 3. Any other string maps to 4, and any
     * other object type gets the default of 0, so it renders as a header row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = data[position]) {
            is String -> when (item) {
                "HEADER" -> TITLE
                "ADD_ANOTHER_AREA" -> ADD_ANOTHER_AREA
                else -> APPLY_GUEST_CARD_PRIVILEGES
            }
            is AreaDto -> MY_AREA_ITEM
            is PermitAreaDto -> GUEST_AREA_ITEM
            else -> super.getItemViewType(position)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]

        // Dispatch uses the holder's view type, which came from the same entry at this position,
        // so the casts below match the entry's class.
        if (holder.itemViewType == TITLE) {
            // Header rows have nothing to bind.
            holder as TitleVH

        } else if (holder.itemViewType == MY_AREA_ITEM) {
            holder as ItemVH
            item as AreaDto
            holder.configure(item, areaDialogVM, lifeCycleOwner, position)

            // The label colour follows isActive: dark primary when active, grey otherwise.
            if (item.isActive) {
                holder.binding!!.textView8.setTextColor(ColorUtil.getColor(R.color.colorPrimaryDark))
            } else {
                holder.binding!!.textView8.setTextColor(ColorUtil.getColor(R.color.grey_2))
            }
            // Opens the management screen for this area's id, then closes the dialog. The id must
            // be non-null.
            holder.binding!!.tvEdit.setOnClickListener {

                val fragment = AreaManageFragment()
                fragment.setValues(item.id!!)
                fragmentUtils.addFragment(fragment)
                areasDialog.dismiss()
            }
            // Each toggle sends a copy of the area carrying only id, name, coordinates, address
            // and the new isActive value. The item itself changes only after the server accepts
            // it.
            holder.binding!!.sbStatus.setOnCheckedChangeListener { view, isChecked ->
                // Areas that are still being processed can't be toggled
                if (item.status != 2) {
                    // Rebinding calls configure, which sets the switch back to item.isActive, so a
                    // blocked toggle visually reverts.
                    notifyItemChanged(position)
                    CustomToast.success(
                        view.context,
                        StringUtil.get(R.string.your_area_is_under_processing)
                    )
                    return@setOnCheckedChangeListener
                }
                val areaDto = AreaDto()
                areaDto.id = item.id
                areaDto.isActive = isChecked
                areaDto.name = item.name
                areaDto.latitude = item.latitude
                areaDto.longitude = item.longitude
                areaDto.address = item.address
                // Whether or not the update fails, the row is rebound. For example, if an inactive
                // area is switched on and an ErrorDto comes back, isActive stays false and the
                // rebind flips the switch back off.
                areaDialogVM.updateAreaStauts(areaDto).observe(lifeCycleOwner, Observer {
                    if (it !is ErrorDto) {
                        item.isActive = isChecked
                    }
                    notifyItemChanged(position)
                })
            }
        } else if (holder.itemViewType == GUEST_AREA_ITEM) {
            holder as GuestAreaItemVH
            item as PermitAreaDto
            holder.configure(item)
            holder.binding!!.tvEdit.setOnClickListener {

                val fragment = GuestCardDetailFragment()
                fragment.setValues(item.id!!)
                fragmentUtils.addFragment(fragment)
                areasDialog.dismiss()
            }
            // The switch and the card count both open the use-guest-card screen for this permit,
            // so they act the same.
            holder.binding!!.sbStatus.setOnClickListener {
                fragmentUtils.addFragment(UseGuestCardFragment().setValues(item))
                areasDialog.dismiss()
            }
            holder.binding!!.tvGuestCardCount.setOnClickListener {
                fragmentUtils.addFragment(UseGuestCardFragment().setValues(item))
                areasDialog.dismiss()
            }


        } else if (holder.itemViewType == ADD_ANOTHER_AREA) {
            holder as AddAreaVH
            // Before opening the area guide, the current profile is fetched. The observer is tied
            // to areasDialog's lifecycle, and a result that is not a ProfileDto does nothing.
            holder.binding!!.btnAddArea.setOnClickListener {
                areaDialogVM.getProfile().observe(areasDialog, Observer {
                    if (it is ProfileDto) {
                        // Without an email, an EmailDialog is shown first. The guide opens only on
                        // its success callback, and cancelling leaves the list as it is.
                        if (TextUtils.isEmpty(it.email)) {
                            val emailDialog = EmailDialog()
                            emailDialog.setCallback(object :
                                EmailDialog.IOnEmailAddedSuccess {
                                override fun onEmailAddedSuccess() {
                                    fragmentUtils.addFragment(AreaGuideFragment())
                                    areasDialog.dismiss()
                                }

                                override fun onCancel() {
                                }

                            })
                            emailDialog.show(areasDialog.requireFragmentManager())
                        } else {
                            fragmentUtils.addFragment(AreaGuideFragment())
                            areasDialog!!.dismiss()
                        }
                    }
                })
            }
        } else if (holder.itemViewType == APPLY_GUEST_CARD_PRIVILEGES) {
            holder as ApplyCardVH
            // Follows the same email check as the add-area button, but it leads to the guest-card
            // application screen.
            holder.binding!!.btnApplyArea.setOnClickListener {
                areaDialogVM.getProfile().observe(areasDialog, Observer {
                    if (it is ProfileDto) {
                        if (TextUtils.isEmpty(it.email)) {
                            val emailDialog = EmailDialog()
                            emailDialog.setCallback(object :
                                EmailDialog.IOnEmailAddedSuccess {
                                override fun onEmailAddedSuccess() {
                                    fragmentUtils.addFragment(ApplyGuestCardFragment())
                                    areasDialog.dismiss()
                                }

                                override fun onCancel() {
                                }

                            })
                            emailDialog.show(areasDialog.requireFragmentManager())
                        } else {

                            fragmentUtils.addFragment(ApplyGuestCardFragment())
                            areasDialog!!.dismiss()
                        }
                    }
                })
            }
        }

    }


    /**
     * DataBindingUtil.bind can return null for a layout without data binding. Every use below
     * unwraps the binding with !!.
     */
    class TitleVH(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemAreaTitleBinding? = DataBindingUtil.bind(view)
    }

    class ItemVH(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemAreaBinding? = DataBindingUtil.bind(view)

        /**
         * Binds the area into the layout and sets the switch to the stored isActive value, which
         * is what makes notifyItemChanged undo rejected toggles.
         */
        fun configure(
            areaDto: AreaDto,
            areaDialogVM: AreaDialogVM,
            lifecycleOwner: LifecycleOwner,
            position: Int
        ) {

            binding!!.areaDto = areaDto
            binding!!.sbStatus.setEnableEffect(false)
            binding!!.sbStatus.isChecked = areaDto.isActive
        }

    }

    /**
     * Binds the permit into the guest layout. The click handlers are attached in onBindViewHolder.
     */
    class GuestAreaItemVH(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemAreaGuestBinding? = DataBindingUtil.bind(view)

        fun configure(areaDto: PermitAreaDto) {

            binding!!.permitAreaDto = areaDto
        }
    }

    /**
     * Holds the add-area button, and its listener is set on every bind.
     */
    class AddAreaVH(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemAddAnotherAreaBinding? = DataBindingUtil.bind(view)

    }

    /**
     * Holds the apply-for-card button, which gets the same profile and email check in
     * onBindViewHolder.
     */
    class ApplyCardVH(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemApplyAreaCardPreivilegesBinding? = DataBindingUtil.bind(view)

    }


}
