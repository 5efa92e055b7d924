/*
 * Sends each change of the vehicle-weight switch to the view model as setting 1.
 * VehicleWeightUpdateObserver receives the result and updates the fragment's stored settings.
 */
package com.telvinor.plot.ui.area.management.step2

import com.suke.widget.SwitchButton

class VehicleWeightSwitchListener(val fragment: AreaManageStep2Fragment) : SwitchButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        // No request is made when the switch already matches the stored setting, which is the case
        // when the observer resets the switch.
        if (isChecked != fragment.areaDetailDto.settings!!.isVehicleWeightEnable!!) {
            fragment.areaManageStep2VM.updateAreaSetting(fragment.areaDetailDto.id!!, 1, isChecked).observe(fragment, VehicleWeightUpdateObserver(this, isChecked))
        }
    }
}
