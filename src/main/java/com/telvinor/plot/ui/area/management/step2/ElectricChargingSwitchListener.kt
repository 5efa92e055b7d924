/*
 * Sends each change of the electric-charging switch to the view model as setting 0.
 * ElectricChargingUpdateObserver receives the result and updates the fragment's stored settings.
 */
package com.telvinor.plot.ui.area.management.step2

import com.suke.widget.SwitchButton

class ElectricChargingSwitchListener(val fragment: AreaManageStep2Fragment) : SwitchButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        // The value is compared with the stored setting first, so the observer writing that stored
        // value back into the switch starts no request.
        if (isChecked != fragment.areaDetailDto.settings!!.isElectricChargingEnable!!) {
            fragment.areaManageStep2VM.updateAreaSetting(fragment.areaDetailDto.id!!, 0, isChecked).observe(fragment, ElectricChargingUpdateObserver(this, isChecked))
        }
    }
}
