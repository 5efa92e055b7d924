/*
 * Applies the result of a weekly-schedule update. A success stores the requested value, and an
 * error not yet alerted gives a toast. Both the switch and the schedule section are then set from
 * the stored value, so after a failure the section the listener already toggled is put back.
 */
package com.telvinor.plot.ui.area.management.step2

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer

import com.telvinor.plot.R
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.stringcolor.StringUtil
import com.suke.widget.SwitchButton

import okhttp3.ResponseBody

class WeeklyScheduleUpdateObserver(
    private val listener: WeeklyScheduleSwitchListener, private val isChecked: Boolean
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // A ResponseBody means success, and only then does the stored setting take the requested
        // value.
        if (it is ResponseBody) {
            listener.fragment.areaDetailDto.settings!!.isWeeklySheduleEnable = isChecked
        } else if (it is ErrorDto && !it.alertShown) {
            // Shown only for an ErrorDto whose alert has not appeared yet. Null and
            // already-alerted errors leave the setting unchanged.
            CustomToast.error(listener.fragment.context!!, StringUtil.get(R.string.settings_not_updated).toString())
        }
        // Sync the switch and the schedule section with the stored setting, so a failed update reverts them
        listener.fragment.view!!.findViewById<SwitchButton>(R.id.sbSetWeeklySchedule).isChecked = listener.fragment.areaDetailDto.settings!!.isWeeklySheduleEnable!!
        // This is needed because the listener changed the section before the request. For example,
        // if the switch is turned on and the update fails, the stored value stays false, so the
        // section returns to GONE.
        listener.fragment.view!!.findViewById<LinearLayout>(R.id.llSchedule).visibility = if (listener.fragment.areaDetailDto.settings!!.isWeeklySheduleEnable!!) View.VISIBLE else View.GONE
    }
}
