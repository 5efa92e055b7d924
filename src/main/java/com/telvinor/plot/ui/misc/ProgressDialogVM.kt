/*
 * View model with no state of its own, built on a fresh AppDataRepository.
 */
package com.telvinor.plot.ui.misc

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository

class ProgressDialogVM : BaseViewModel {

    constructor() : super(AppDataRepository())

}
