/*
 * Shows three notification switches filled from the loaded settings and sends their states back on
 * Save. initGui reads settingsBSVM, which only getViewModel assigns, so getViewModel has to run
 * before initGui. Loading fills the switches through updateView, while Save locks the button
 * through refreshSaveBtn until the update answers.
 */
package com.telvinor.plot.ui.settings

import android.view.View
import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseBSFragment
import com.telvinor.plot.databinding.BottomSheetSettingsBinding
import com.telvinor.plot.models.AppSettingsDto
import com.telvinor.plot.ui.settings.viewmodels.SettingsBSVM
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.stringcolor.StringUtil
import kotlinx.android.synthetic.main.bottom_sheet_settings.*
import okhttp3.ResponseBody

class SettingsBottomSheet : BaseBSFragment<SettingsBSVM, BottomSheetSettingsBinding>() {

    private lateinit var settingsBSVM: SettingsBSVM

    override fun initGui(binding: BottomSheetSettingsBinding) {

        btnBackToMap.setOnClickListener {
            dismiss()
        }

        // Only an AppSettingsDto emission fills the switches; any other value leaves them as they
        // are.
        settingsBSVM.getAppSettings().observe(this, Observer {
            if (it is AppSettingsDto) {
                updateView(it)
            }
        })

        btnSave.setOnClickListener {

            refreshSaveBtn(true)
            // The switch states at click time are what get sent, whether or not the user changed
            // them.
            val updateAppSettingsDto = AppSettingsDto()
            updateAppSettingsDto.activityInMyArea = sb_activity.isChecked
            updateAppSettingsDto.updatesFromPlot = sb_updates.isChecked
            updateAppSettingsDto.parkingReminder = sb_parkingReminder.isChecked


            // A ResponseBody means the update went through and closes the sheet; any other value,
            // null included, unlocks the button for another try.
            settingsBSVM.updateSettings(updateAppSettingsDto).observe(this, Observer {
                if (it is ResponseBody) {
                    dismiss()
                } else {
                    refreshSaveBtn(false)
                }
            })


        }
    }

    override fun getViewModel(): SettingsBSVM {
        settingsBSVM = ViewModelProviderFactory.getSettingsBSVM(this)
        return settingsBSVM
    }

    private fun updateView(appSettingsDto: AppSettingsDto) {
        // Each !! throws if the loaded settings leave that flag null.
        sb_activity.isChecked = appSettingsDto.activityInMyArea!!
        sb_updates.isChecked = appSettingsDto.updatesFromPlot!!
        sb_parkingReminder.isChecked = appSettingsDto.parkingReminder!!
    }

    internal fun refreshSaveBtn(progressVisible: Boolean) {

        // True blanks the label and ignores clicks while the spinner shows; false reverses all
        // three.
        if (progressVisible) {
            pbSave.visibility = View.VISIBLE
            btnSave.text = ""
            btnSave.isClickable = false
        } else {
            pbSave.visibility = View.GONE
            btnSave.text = StringUtil.get(R.string.save).toString()
            btnSave.isClickable = true
        }

    }

    override fun getLayoutId(): Int {

        return R.layout.bottom_sheet_settings
    }
}
