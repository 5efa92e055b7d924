/*
 * A dialog that shows the user's own areas and permit areas in one list, with marker rows between
 * them and a count badge. initGui binds an adapter over the shared list, then observes the
 * profile. Each ProfileDto rebuilds the list in place, then refreshes the adapter and the count.
 * Cancel and Save both only dismiss the dialog.
 */
package com.telvinor.plot.ui.area

import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer

import com.telvinor.plot.R
import com.telvinor.plot.base.BaseDialog
import com.telvinor.plot.databinding.DialogAreasBinding
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.ui.area.adapters.AreaRecyclerAdapter
import com.telvinor.plot.ui.area.viewmodels.AreaDialogVM
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.views.DisplaySizesModel

class AreasDialog : BaseDialog<AreaDialogVM, DialogAreasBinding>() {

    /**
     * This sets areaDialogVM, which initGui reads, so it must run before initGui or the lateinit
     * access throws.
     */
    override fun getViewModel(): AreaDialogVM {
        areaDialogVM= ViewModelProviderFactory.getAreaDialogVM(this)
        return areaDialogVM
    }

    lateinit var areaDialogVM: AreaDialogVM
    /**
     * The adapter receives this same list object, so the list must be changed in place and never
     * reassigned.
     */
    private var list = ArrayList<Any>()


    override fun initGui(binding: DialogAreasBinding?) {

        val listAdapter = AreaRecyclerAdapter(this.list, this, areaDialogVM, fragmentUtils, this)
        binding!!.rcvAreas.adapter = listAdapter

        areaDialogVM.getProfile().observe(this, Observer<Any> {
            // Any value that is not a ProfileDto is ignored, and the current list stays as it is.
            if (it is ProfileDto) {
                list.clear()
                // String entries act as marker rows among the area objects: one before the own
                // areas, one after them and one at the end.
                list.add("HEADER")
                // The !! throws if myAreas or permitAreas is null.
                list.addAll(it.myAreas!!)
                list.add("ADD_ANOTHER_AREA")
                list.addAll(it.permitAreas!!)
                list.add("APPLY_GUEST_CARD_PRIVILEGES")
                listAdapter.notifyDataSetChanged()
                updateListCount()
            }
        })
        // Runs before any profile arrives. The list is empty then, so the badge starts hidden.
        updateListCount()

        binding!!.btnCancel.setOnClickListener {
            dismiss()
        }
        binding!!.btnSave.setOnClickListener {
            dismiss()
        }
    }
    private fun updateListCount() {

        // the three marker rows are not areas
        var count = list.size-3
        // For example, an empty list gives 0-3 = -3, which is clamped to 0. Two own areas and one
        // permit area give 6-3 = 3.
        if(count<0)count=0
        binding!!.tvAreaCount.text = count.toString() + ""

        if(count==0)
        {
            binding!!.tvAreaCount.visibility = View.GONE
        } else
            binding!!.tvAreaCount.visibility = View.VISIBLE
    }
    override fun getDisplaySizesModel(): DisplaySizesModel {

        // Takes 95% of the screen width and 80% of its height; a 1080x1920 screen gives 1026x1536.
        // The activity!! throws if the dialog is detached.
        val width = (ScreenUtils.getScreenWidth(activity!!)*0.95).toInt()
        val height = (ScreenUtils.getScreenHeight(activity!!)*0.8).toInt()


        return DisplaySizesModel(width,height)
    }

    override fun getGravity(): Int = Gravity.CENTER
    override fun getLayoutId(): Int = R.layout.dialog_areas

    override fun isDimmedRemoved(): Boolean = false
}
