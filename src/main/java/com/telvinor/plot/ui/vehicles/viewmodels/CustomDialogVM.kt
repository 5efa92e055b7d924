/*
 * A view model with no members, built on BaseViewModel with a new AppDataRepository.
 */
package com.telvinor.plot.ui.vehicles.viewmodels

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository

class CustomDialogVM : BaseViewModel(AppDataRepository()) {



}
