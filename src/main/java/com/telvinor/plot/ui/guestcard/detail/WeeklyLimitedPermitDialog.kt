/*
 * Centred dialog listing a permit's schedule entries in a RecyclerView. setData must be called
 * before initGui runs, because initGui reads the lateinit list and the isDaily flag to choose the
 * title and build a WeeklyScheduleAdapter. Back dismisses the dialog.
 */
package com.telvinor.plot.ui.guestcard.detail

import android.view.Gravity
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseDialog
import com.telvinor.plot.databinding.DialogLimitedPermitWeeklyScheduleBinding
import com.telvinor.plot.models.profile.WeeklyScheduleDto
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.views.DisplaySizesModel

class WeeklyLimitedPermitDialog :
    BaseDialog<WeeklyScheduleVM, DialogLimitedPermitWeeklyScheduleBinding>() {
    override fun getViewModel(): WeeklyScheduleVM {
        return ViewModelProviderFactory.getWeeklyScheduleVM(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_limited_permit_weekly_schedule
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isDimmedRemoved(): Boolean {
        return false
    }

    override fun getDisplaySizesModel(): DisplaySizesModel {
        // Sizes the dialog to 95% of the screen width and 80% of its height, truncated; for
        // example, a 1080 by 2340 screen gives 1026 by 1872.
        val width = (ScreenUtils.getScreenWidth(activity!!) * 0.95).toInt()
        val height = (ScreenUtils.getScreenHeight(activity!!) * 0.80).toInt()
        return DisplaySizesModel(width, height)

    }

    private var isDaily = false
    /**
     * Reading this before setData throws, because the property is lateinit.
     */
    private lateinit var data: ArrayList<WeeklyScheduleDto>
    override fun initGui(binding: DialogLimitedPermitWeeklyScheduleBinding?) {
        if (isDaily) {
            binding?.tvTitle?.text = getString(R.string.daily_schedule)
        } else {
            binding?.tvTitle?.text = getString(R.string.weekly_schedule)
        }
        binding?.rcvWeeklySchedule?.adapter = WeeklyScheduleAdapter(data)
        binding?.btnBack?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * isDaily defaults to false, which gives the weekly title.
     */
    fun setData(weeklySchedule: ArrayList<WeeklyScheduleDto>, isDaily: Boolean = false) {
        this.data = weeklySchedule
        this.isDaily = isDaily
    }
}
