/*
 * Opens a 24-hour time picker preset to the clicked TextView's current time. It hands the two
 * integers from the view's tag and the view itself to an AvailabilityTimeSetListener, which
 * receives the time the user picks.
 */
package com.telvinor.plot.ui.area.management.step2

import android.app.TimePickerDialog
import android.view.View
import android.widget.TextView

import com.telvinor.plot.R
import com.telvinor.plot.utils.stringcolor.StringUtil

class AreaManageStep2TimeClickListener(val fragment: AreaManageStep2Fragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val tv = v as TextView
        // The tag must hold two integers joined by a dash, such as "2-1"; both are passed to
        // AvailabilityTimeSetListener.
        val tag = tv.tag.toString().split("-")

        val tag1 = Integer.parseInt(tag[0])
        val tag2 = Integer.parseInt(tag[1])

        // The text must be hour and minute joined by a colon, such as "09:30"; any other form
        // makes parseInt throw.
        val time = tv.text.toString().split(":")
        val hour = Integer.parseInt(time[0])
        val minute = Integer.parseInt(time[1])

        val timeSetListener = AvailabilityTimeSetListener(this, tag1, tag2, v)

        // The final true selects 24-hour mode, matching the stored hour range 0 to 23.
        val timePickerDialog =
            TimePickerDialog(fragment.context!!, timeSetListener, hour, minute, true)
        timePickerDialog.setTitle(StringUtil.get(R.string.select_time).toString())
        timePickerDialog.show()
    }
}
