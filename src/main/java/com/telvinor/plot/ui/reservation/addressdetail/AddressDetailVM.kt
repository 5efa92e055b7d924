/*
 * Address detail dialog's view model, adding nothing beyond BaseViewModel with an
 * AppDataRepository.
 */
package com.telvinor.plot.ui.reservation.addressdetail

import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository

class AddressDetailVM : BaseViewModel(AppDataRepository())
