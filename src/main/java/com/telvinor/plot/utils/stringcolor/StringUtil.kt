/*
 * Reads string resources through AppController's context and checks form input; each check answers
 * false for null.
 */
package com.telvinor.plot.utils.stringcolor

import android.graphics.Paint
import android.text.TextUtils
import android.util.Patterns
import android.widget.TextView
import androidx.annotation.StringRes
import com.telvinor.plot.AppController

/**
 * String resources and input checks; resources are read through the application context.
 */
object StringUtil {

    /**
     * Minimum length for isPasswordValid: "short" (5) fails, "secret-word" (11) passes.
     */
    private const val PASSWORD_MIN_LENGTH = 8

    @JvmStatic
    operator fun get(@StringRes id: Int): String = AppController.context.getString(id)

    @JvmStatic
    fun isEmpty(s: String?): Boolean = TextUtils.isEmpty(s)

    @JvmStatic
    fun isEmailValid(s: String?): Boolean = s != null && Patterns.EMAIL_ADDRESS.matcher(s).matches()

    @JvmStatic
    fun isPhoneNumberValid(s: String?): Boolean = s != null && Patterns.PHONE.matcher(s).matches()

    @JvmStatic
    fun isPasswordValid(s: String?): Boolean = s != null && s.length >= PASSWORD_MIN_LENGTH

    @JvmStatic
    fun listToCharSequence(list: List<String>): Array<CharSequence> = Array(list.size) { list[it] }

    @JvmStatic
    fun makeItUnderlined(tv: TextView) {
        // OR-ing adds the underline while keeping the view's other paint flags.
        tv.paintFlags = tv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
