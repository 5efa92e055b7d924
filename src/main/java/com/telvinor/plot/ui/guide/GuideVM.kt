/*
 * Stores false as the guide flag in the data repository.
 */
package com.telvinor.plot.ui.guide

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository

class GuideVM : BaseViewModel(AppDataRepository()) {

    fun setGuide() {
        dataRepository.setGuide(false)
    }

}
