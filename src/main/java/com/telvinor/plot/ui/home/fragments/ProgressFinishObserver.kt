/*
 * Dismisses the shared ProgressDialog on any emitted value, null included; LogoutClickListener
 * uses it after logout.
 */
package com.telvinor.plot.ui.home.fragments

import androidx.lifecycle.Observer

import com.telvinor.plot.ui.misc.ProgressDialog

object ProgressFinishObserver : Observer<Any?> {
    override fun onChanged(next: Any?) {
        ProgressDialog.finishProgress()
    }

}
