/*
 * An empty view model that inherits everything from BaseViewModel, constructed with a new
 * AppDataRepository.
 */
package com.telvinor.plot.ui.updates.viewmodels

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository

class ReservationAreaInfoDialogVM : BaseViewModel(AppDataRepository()) {

}
