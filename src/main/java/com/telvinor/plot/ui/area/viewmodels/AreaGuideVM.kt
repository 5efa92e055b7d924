/*
 * Adds nothing to BaseViewModel; it only supplies a new AppDataRepository.
 */
package com.telvinor.plot.ui.area.viewmodels

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository

class AreaGuideVM : BaseViewModel(AppDataRepository())
{

}
