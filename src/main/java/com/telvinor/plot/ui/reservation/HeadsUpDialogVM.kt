package com.telvinor.plot.ui.reservation

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository

/**
 * View model for the heads-up dialog, adding nothing to BaseViewModel.
 */
class HeadsUpDialogVM: BaseViewModel(AppDataRepository())
