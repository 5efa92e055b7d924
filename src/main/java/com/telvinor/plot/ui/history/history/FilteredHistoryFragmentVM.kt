/*
 * View model with no members of its own; it only passes a new AppDataRepository to BaseViewModel.
 */
package com.telvinor.plot.ui.history.history

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository

class FilteredHistoryFragmentVM: BaseViewModel(AppDataRepository()) {
}
