/*
 * Handles the weekly-schedule switch. The schedule section is shown or hidden at once with an
 * animation, and a changed value goes to the view model as setting 2. WeeklyScheduleUpdateObserver
 * then applies the result.
 */
package com.telvinor.plot.ui.area.management.step2

import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager

import com.telvinor.plot.R
import com.suke.widget.SwitchButton

class WeeklyScheduleSwitchListener(val fragment: AreaManageStep2Fragment) : SwitchButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        // The delayed transition must begin before the visibility change so that the parent
        // ConstraintLayout animates it.
        TransitionManager.beginDelayedTransition(fragment.view!!.findViewById<ConstraintLayout>(R.id.clParent))
        fragment.view!!.findViewById<LinearLayout>(R.id.llSchedule).visibility = if (isChecked) View.VISIBLE else View.GONE
        // The section follows the switch even when no request is sent. A request goes out only
        // when the value differs from the stored setting.
        if (isChecked != fragment.areaDetailDto.settings!!.isWeeklySheduleEnable!!) {
            fragment.areaManageStep2VM.updateAreaSetting(fragment.areaDetailDto.id!!, 2, isChecked).observe(fragment, WeeklyScheduleUpdateObserver(this, isChecked))
        }
    }
}
