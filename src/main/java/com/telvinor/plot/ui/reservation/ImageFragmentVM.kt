package com.telvinor.plot.ui.reservation

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository

/**
 * View model for the image page, adding nothing to BaseViewModel.
 */
class ImageFragmentVM : BaseViewModel(AppDataRepository())
