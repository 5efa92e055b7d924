/*
 * Adds nothing to BaseViewModel; it serves as WeeklyLimitedPermitDialog's view model type.
 */
package com.telvinor.plot.ui.guestcard.detail

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository

class WeeklyScheduleVM :
    BaseViewModel(AppDataRepository()) {
}
