/*
 * Empty history graph view model backed by a new AppDataRepository.
 */
package com.telvinor.plot.ui.history.graph

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository

class GraphHistoryFragmentVM : BaseViewModel(AppDataRepository())
