package com.telvinor.plot.ui.reservation

import android.os.Handler
import android.view.View
import android.widget.ScrollView
import androidx.constraintlayout.widget.Group
import com.telvinor.plot.R
import com.suke.widget.SwitchButton

// Class: SwitchCheckedListener
// Description: Helper class - This class provides to update UI information dependent on the end time checked
// Parameters: (fragment)
// Package: com.telvinor.plot.ui.reservation
internal class SwitchCheckedListener(private val fragment: ReservationFragment) : SwitchButton.OnCheckedChangeListener {
    //Updating UI information by ID
    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        // The end time group and the spacer are always set to opposite visibility.
        if (isChecked) {
            fragment.requireView().findViewById<Group>(R.id.grpEndTime).visibility = View.VISIBLE
            fragment.requireView().findViewById<View>(R.id.space).visibility = View.GONE
            // Posting the update lets the group that was just shown be laid out first, so
            // smoothScrollTo gets a real bottom value.
            Handler().post {
                fragment.updateStopWatchInfoUI()
                fragment.requireView().findViewById<ScrollView>(R.id.sv_main)
                        .smoothScrollTo(0, fragment.requireView().findViewById<ScrollView>(R.id.sv_main).bottom)
            }
        } else {
            // When the switch is off, the info is updated straight away, because nothing new needs
            // a layout pass.
            fragment.updateStopWatchInfoUI()
            fragment.requireView().findViewById<Group>(R.id.grpEndTime).visibility = View.GONE
            fragment.requireView().findViewById<View>(R.id.space).visibility = View.VISIBLE
        }
    }

}
