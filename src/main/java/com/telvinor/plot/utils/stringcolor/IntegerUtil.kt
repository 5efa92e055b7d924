/*
 * Reads an integer resource through the application context that AppController holds.
 */
package com.telvinor.plot.utils.stringcolor

import androidx.annotation.IntegerRes
import com.telvinor.plot.AppController

object IntegerUtil {

    @JvmStatic
    fun get(@IntegerRes id: Int): Int = AppController.context.resources.getInteger(id)
}
