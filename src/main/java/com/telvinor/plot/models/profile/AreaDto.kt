/*
 * Realm-stored and Serializable model of an area keyed by id, holding a location, address, status,
 * type and rules. Color and selection carry @Ignore, so Realm does not persist them.
 */
package com.telvinor.plot.models.profile

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class AreaDto : RealmModel, Serializable {

    @SerializedName("color")
    @Ignore
    var zoneColor: Int = 0

    /**
     * This is the Realm primary key, so stored areas are matched by this id.
     */
    @PrimaryKey
    var id: String? = null
        set(id) {
            field = id
        }

    var name: String? = null
        set(name) {
            field = name
        }
    /**
     * Plain fields for Kotlin callers; Java uses the explicit getter and setter pairs below.
     */
    @JvmField var latitude: Double = 0.toDouble()
    @JvmField var longitude: Double = 0.toDouble()

    var isActive: Boolean = false
        set(active) {
            field = active
        }
    var address: String = ""
        set(address) {
            field = address
        }
    var status: Int = 0
        set(status) {
            field = status
        }
    var type: Int = 0
        set(type) {
            field = type
        }
    var rules: String = ""
        set(rules) {
            field = rules
        }

    /**
     * Realm ignores this flag, so it is a view-side state that is never written to the database.
     */
    @Ignore
    var isSelected: Boolean = false
        set(selected) {
            field = selected
        }

    /**
     * address and rules already default to empty; the real change here is isSelected, so every new
     * AreaDto starts selected rather than false.
     */
    init {
        address = ""
        rules = ""
        isSelected = true
    }

    fun getLatitude(): Double {
        return latitude
    }

    fun setLatitude(latitude: Double) {
        this.latitude = latitude
    }

    fun getLongitude(): Double {
        return longitude
    }

    fun setLongitude(longitude: Double) {
        this.longitude = longitude
    }

}
