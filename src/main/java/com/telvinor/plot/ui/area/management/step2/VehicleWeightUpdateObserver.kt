/*
 * Applies the result of a vehicle-weight update. A success stores the requested value, and an
 * error not yet alerted shows a toast. The switch is then always set from the stored value, so a
 * failed change is undone on screen.
 */
package com.telvinor.plot.ui.area.management.step2

import androidx.lifecycle.Observer

import com.telvinor.plot.R
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.stringcolor.StringUtil
import com.suke.widget.SwitchButton

import okhttp3.ResponseBody

class VehicleWeightUpdateObserver(
    private val listener: VehicleWeightSwitchListener, private val isChecked: Boolean
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // A ResponseBody means the update succeeded, and only this branch changes the stored
        // setting.
        if (it is ResponseBody) {
            listener.fragment.areaDetailDto.settings!!.isVehicleWeightEnable = isChecked
        } else if (it is ErrorDto && !it.alertShown) {
            // Runs only for an ErrorDto with alertShown false. Null or an already-alerted error
            // shows nothing and keeps the previous setting.
            CustomToast.error(listener.fragment.context!!, StringUtil.get(R.string.settings_not_updated).toString())
        }
        // Sync the switch with the stored setting, so a failed update reverts it
        listener.fragment.view!!.findViewById<SwitchButton>(R.id.sbVehiclesHeavyAllowed).isChecked = listener.fragment.areaDetailDto.settings!!.isVehicleWeightEnable!!
    }
}
