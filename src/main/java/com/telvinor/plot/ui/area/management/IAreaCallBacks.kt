/*
 * Single-method callback passed to a step's saveOrUpdate, carrying a success flag.
 */
package com.telvinor.plot.ui.area.management

interface IAreaCallBacks {

    fun todoAfter(success: Boolean)

}
