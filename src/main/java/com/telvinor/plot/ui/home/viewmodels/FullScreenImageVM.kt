/*
 * View model with no members of its own, built on a new AppDataRepository.
 */
package com.telvinor.plot.ui.home.viewmodels

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository

class FullScreenImageVM : BaseViewModel(AppDataRepository())
