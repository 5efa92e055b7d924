/*
 * Realm-persisted news item filled from JSON through Gson. Besides the server fields it keeps a
 * local read flag, and it derives a short display date and a localized new/opened label from the
 * stored values.
 */
package com.telvinor.plot.models

import com.google.gson.annotations.SerializedName
import com.telvinor.plot.R
import com.telvinor.plot.utils.datetime.DateTimeUtil
import com.telvinor.plot.utils.stringcolor.StringUtil
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class NewsDto : RealmModel {
    @SerializedName("article")
    var article: String? = null
    @SerializedName("headline")
    var headline: String? = null
    @PrimaryKey
    @SerializedName("id")
    var id: String? = null
    /**
     * Not mapped from JSON; it starts true, so each created item counts as new until the flag is
     * changed.
     */
    var isNew: Boolean = true
    @SerializedName("publishDate")
    var publishDate: String? = null
    /**
     * Realm does not store this; each read reparses publishDate into the dd.MM.yy form.
     */
    @Ignore
    var formattedDate: String = ""
    get() = DateTimeUtil.getInString(publishDate, "yyyy-MM-dd HH:mm:ss.SSS Z", "dd.MM.yy")
    @SerializedName("type")
    var type: Int? = null

    val statusString: String
        get() = StringUtil.get(if (isNew) R.string.new_str else R.string.opened)
}
