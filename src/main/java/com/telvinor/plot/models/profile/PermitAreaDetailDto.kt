/*
 * Plain mutable model of a permit area's details, contact data, guest card counts and permits,
 * with no Realm or Gson annotations.
 */
package com.telvinor.plot.models.profile

import java.util.ArrayList

/**
 * Most fields are nullable with non-null defaults, while maxGuestCardDuration and permits are not
 * nullable. permits starts as an empty list.
 */
class PermitAreaDetailDto(var id: String? = "",
                          var name: String? = "",
                          var parkingCode: Int? = 0,
                          var maxGuestCardDuration: Int = 0,
                          var email: String? = "",
                          var phone: String? = "",
                          var address: String? = "",
                          var totalGuestCardsCount: Int? = 0,
                          var remainingGuestCardsCount: Int? = 0,
                          var permits: ArrayList<PermitAreaDetailPermitDto> = arrayListOf())
