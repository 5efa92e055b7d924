/*
 * A view model with no members of its own, built on BaseViewModel with a new AppDataRepository.
 */
package com.telvinor.plot.ui.updates.viewmodels

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository

class NewsDetailsDialogVM: BaseViewModel(AppDataRepository()) {

}
