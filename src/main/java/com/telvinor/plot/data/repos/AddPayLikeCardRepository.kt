/*
 * Sends a card's number, expiry and CVC through DataRepository and reports the outcome on a
 * LiveData. The request runs on the io scheduler and is observed on the ui scheduler, so the
 * LiveData is set on the main thread. Success posts an AddCardDto and an error posts an ErrorCard,
 * which is why the LiveData is typed Any and observers must check which type arrived.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.telvinor.plot.AppController
import com.telvinor.plot.R
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.paylikecard.AddCardDto
import com.telvinor.plot.models.paylikecard.ErrorCard
import com.telvinor.plot.utils.ConnectionDetector
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.rx.AppSchedulerProvider
import com.telvinor.plot.utils.stringcolor.StringUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import retrofit2.HttpException

class AddPayLikeCardRepository {

    /**
     * Shared by every call on this instance: each call returns this same LiveData, so a later
     * request's result replaces an earlier one.
     */
    private var addPaymentLiveDto : MutableLiveData<Any> = MutableLiveData()

    fun addPayLikeCreditCard(
        cardNumber: String,
        expiryMonth: String,
        expiryYear: String,
        cvcCode: String,
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository
    ): MutableLiveData<Any> {
        val cd = ConnectionDetector.getInstance()

        // Only shows a toast; the request below is still built and subscribed.
        if(!cd.isConnectingToInternet) {
            CustomToast.error(
                AppController.context,
                StringUtil.get(R.string.no_internet_connection)
            )
        }
        compositeDisposable.add(
            dataRepository.addPayLikeCreditCard("PAYLIKE_APP_KEY_PLACEHOLDER", cardNumber, expiryMonth, expiryYear, cvcCode)
                .subscribeOn(AppSchedulerProvider.io())
                .observeOn(AppSchedulerProvider.ui())
                .subscribeWith(object : DisposableObserver<AddCardDto>() {

                    override fun onError(e: Throwable) {
                            try {
                                // An HTTP error's body is parsed as ErrorCard JSON; a null body
                                // makes fromJson return null, and that null is what gets posted.
                                if (e is HttpException) {
                                    val body = e.response()!!.errorBody()
                                    val gson = GsonBuilder().create()
                                    val mError = gson.fromJson<ErrorCard>(
                                        body?.string(), ErrorCard::class.java!!)
                                    addPaymentLiveDto.value = mError
                                }else {
                                    addPaymentLiveDto.value = ErrorCard(12)
                                }
                            }catch (T : Throwable){
                                addPaymentLiveDto.value = ErrorCard(12)
                            }
                    }

                    override fun onNext(data: AddCardDto) {
                        addPaymentLiveDto.value = data
                    }

                    override fun onComplete() {}

                })
        )
        return addPaymentLiveDto
    }


}
