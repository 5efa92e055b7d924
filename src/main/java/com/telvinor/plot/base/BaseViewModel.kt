/*
 * Base ViewModel sharing the data repository and an Rx disposable container tied to the view
 * lifecycle.
 */
package com.telvinor.plot.base

import androidx.lifecycle.ViewModel

import com.telvinor.plot.data.DataRepository

import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel (val dataRepository: DataRepository) : ViewModel() {

    var compositeDisposable: CompositeDisposable ?= null
        private set

    fun onViewCreated() {
        compositeDisposable = CompositeDisposable()
    }

    fun onDestroyView() {
        // Requires onViewCreated to have run first; otherwise the field is still null and !!
        // throws.
        compositeDisposable!!.dispose()
    }

}
