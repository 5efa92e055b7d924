/*
 * Sends each change of the white-user-feature switch to the view model as setting 4.
 * WhiteUserFeatureUpdateObserver receives the result and updates the fragment's stored settings.
 */
package com.telvinor.plot.ui.area.management.step2

import com.suke.widget.SwitchButton

class WhiteUserFeatureSwitchListener(val fragment: AreaManageStep2Fragment) : SwitchButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        // Skips the request when the switch equals the stored setting, so the observer's reset of
        // the switch sends nothing.
        if (isChecked != fragment.areaDetailDto.settings!!.isWhiteUserFeatureAvailable!!) {
            fragment.areaManageStep2VM.updateAreaSetting(fragment.areaDetailDto.id!!, 4, isChecked).observe(fragment, WhiteUserFeatureUpdateObserver(this, isChecked))
        }
    }
}
