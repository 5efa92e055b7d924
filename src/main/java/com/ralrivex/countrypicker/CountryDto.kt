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

    /**
     * Dial code is the Realm primary key, so two countries sharing a dial code collapse into one
     * stored row.
     */
    @SerializedName("dial_code")
    @PrimaryKey
    var dialCode: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("isActive")
    var isActive: Boolean = false

    @SerializedName("sortOrder")
    var sortOrder: Int = 0
}
