package com.telvinor.plot.ui.reservation

import android.view.View

// Class: NoOpClickListener
// Description: This class provides no operation, function without any action
// Package: com.telvinor.plot.ui.reservation
internal object NoOpClickListener : View.OnClickListener {
    //No operation
    override fun onClick(v: View?) {}
}
