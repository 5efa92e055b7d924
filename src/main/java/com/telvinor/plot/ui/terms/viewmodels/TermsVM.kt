/*
 * Adds nothing to BaseViewModel beyond handing it a new AppDataRepository.
 */
package com.telvinor.plot.ui.terms.viewmodels

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository

class TermsVM : BaseViewModel(AppDataRepository()) {
}
