/*
 * Database contract to read (possibly null) and store the support contact record.
 */
package com.telvinor.plot.data.db

import com.telvinor.plot.models.ContactDto

interface ISupport {
    fun getContactDb(): ContactDto?
    fun setContactDb(contactDto: ContactDto)
}
