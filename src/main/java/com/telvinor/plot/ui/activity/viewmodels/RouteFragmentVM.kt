/*
 * Adds nothing to BaseViewModel; it only sets the repository to a new AppDataRepository.
 */
package com.telvinor.plot.ui.activity.viewmodels

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository

class RouteFragmentVM : BaseViewModel(AppDataRepository()) {
}
