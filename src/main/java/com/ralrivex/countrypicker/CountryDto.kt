package com.ralrivex.countrypicker

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Internal Country DTO (Data Transfer Object)
 *
 */
@RealmClass
open class CountryDto : RealmModel {

    @SerializedName("dial_code")
    var dialCode: String? = null

    /**
     * The country code is the Realm primary key, so countries sharing a dial code are each stored.
     */
    @SerializedName("code")
    @PrimaryKey
    var code: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("isActive")
    var isActive: Boolean = false

    @SerializedName("sortOrder")
    var sortOrder: Int = 0
}
