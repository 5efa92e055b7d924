/*
 * Splash screen that clears stored country codes, reloads them and then opens HomeFragment. When
 * loggedInType is 0 it waits for appToken before loading, and opens Home on the first
 * errorMessages emission after the list arrives. Otherwise each list emission restarts a
 * one-second timer through debounce, and Home opens only once both the timer has fired and an
 * error message has come in, whichever happens last. The flags below are shared by the error
 * observer and the timer callback.
 */
package com.telvinor.plot.ui.splash

import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.ActivitySplashBinding
import com.telvinor.plot.ui.home.fragments.HomeFragment
import com.telvinor.plot.ui.splash.viewmodels.SplashVM
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.countrypicker.CountryCodesProcessor
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SplashFragment : BaseFragment<SplashVM, ActivitySplashBinding>() {
    private lateinit var splashVM: SplashVM
    override fun initGui(dataBinding: ActivitySplashBinding) {

        CountryCodesProcessor.deleteAll(requireContext())
        if (viewModel.dataRepository.loggedInType == 0) {
            viewModel.appToken.observe(this, Observer {
                CountryCodesProcessor.getListFromDataSource(context!!,
                    splashVM.compositeDisposable!!,
                    this)
                    .observe(this, Observer {
                        when (it) {
                            is ArrayList<*> -> {
                                // The flag keeps a single errorMessages observer even if the list
                                // emits again.
                                if (!errorObserverAdded) {
                                    errorObserverAdded = true
                                    // Any emission opens Home; its value is not read.
                                    splashVM.errorMessages.observe(this, Observer {
                                        openActivity()
                                    })
                                }
                            }
                        }
                    })
            })
        } else {
            CountryCodesProcessor.getListFromDataSource(context!!,
                splashVM.compositeDisposable!!,
                this)
                .observe(this, Observer {
                    // Every emission restarts the one-second window, so the timer only fires a
                    // second after the latest one.
                    debounce()
                    if (!errorObserverAdded) {
                        errorObserverAdded = true
                        splashVM.errorMessages.observe(this, Observer {
                        errorCodeReceived = true
                        // Both branches open Home once the timer has fired; if it has not, the
                        // timer callback does it. E.g. list at 0 ms, error at 400 ms, timer at
                        // 1000 ms: Home opens at 1000 ms.
                        if (isTimePassed && errorCodeReceived) {
                            openActivity()
                        } else if (isTimePassed) {
                            openActivity()
                        }
                    })
                    }
                })
        }
    }

    private var errorObserverAdded = false
    internal var isTimePassed = false
    internal var errorCodeReceived = false
    internal fun openActivity() {
        if (isAdded) {
            fragmentUtils.addBaseFragment(HomeFragment())
        }
    }

    private var disposable: Disposable? = null
    internal fun debounce() {
        // Cleared first so an error arriving in the new window waits for the new timer.
        isTimePassed = false
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        disposable = Observable.timer(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .subscribe {
                // The timer fires on the computation scheduler; the flags and Home are handled on
                // the main thread.
                activity?.runOnUiThread {
                    isTimePassed = true
                    if (errorCodeReceived) {
                        openActivity()
                    }
                }
            }
    }

    override fun getViewModel(): SplashVM {
        splashVM = ViewModelProviderFactory.getSplashVM(this)
        return splashVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }
}
