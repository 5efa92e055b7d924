/*
 * Maps integer parking area codes to localized labels. Each constant equals the index of its label
 * in getInList, so both must keep the same order.
 */
package com.telvinor.plot.models

import com.telvinor.plot.R
import com.telvinor.plot.utils.stringcolor.StringUtil

class PrivateAreaTypes {
    companion object {
        const val HOME_OWNER = 0
        const val COMMERCIAL = 1
        const val PRIVATE = 2
        const val PUBLIC = 3
        const val RESIDENTIAL = 4
        const val WORKSPACE = 5


        /**
         * Any code outside 0 until the list size, such as -1 or 6, returns the select-a-type
         * prompt instead of a label.
         */
        fun getInString(areaType: Int): String {
            if (areaType >= 0 && areaType < getInList().size)
                return getInList()[areaType]
            return "" + StringUtil.get(R.string.please_select_parking_type)
        }

        /**
         * Builds a new list on every call and resolves each label through StringUtil, and
         * getInString calls it twice per lookup.
         */
        fun getInList(): List<String> {
            return listOf(
                "" + StringUtil.get(R.string.home_owner),
                "" + StringUtil.get(R.string.commercial),
                "" + StringUtil.get(R.string.private_str),
                "" + StringUtil.get(R.string.public_str),
                "" + StringUtil.get(R.string.residential),
                "" + StringUtil.get(R.string.workspace)
            )
        }
    }
}
