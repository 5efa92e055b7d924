package com.telvinor.plot.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.telvinor.plot.utils.stringcolor.StringUtil

fun String.isEmailValid(): Boolean = StringUtil.isEmailValid(this)

fun Context.showError(message: String) = CustomToast.error(this, message)

/**
 * Focuses the view and opens the soft keyboard for it; a null view is ignored.
 */
fun showKeyboard(activity: Activity, view: View?) {
    if (view == null) return
    // Focus comes first, since showSoftInput opens the keyboard only for the focused view.
    view.requestFocus()
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Without its own JVM name this extension would clash with showKeyboard(Activity, View?) in the
 * same file class.
 */
@JvmName("showKeyboardOn")
fun Activity.showKeyboard(view: View?) = showKeyboard(this, view)
