/*
 * Asks GetCodes for the country list, keeps only the active entries sorted by sortOrder, and
 * stores them in a list shared through the companion object. It then publishes that list through
 * one LiveData that every caller shares. getListFromDataSource must have delivered at least once
 * before getCodesList returns anything but an empty list, and CountryPicker reads that list when
 * it initialises. Throwable emissions are skipped.
 */
package com.telvinor.plot.utils.countrypicker

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ralrivex.countrypicker.CountryDto
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList

class CountryCodesProcessor {
    companion object {
        private var countryList: ArrayList<CountryDto> = arrayListOf()
        private val liveData: MutableLiveData<Any> = MutableLiveData<Any>()
        fun getListFromDataSource(
            context: Context,
            compositeDisposable: CompositeDisposable,
            fragment: Fragment
        ): LiveData<Any> {
            GetCodes(context).getCodes(compositeDisposable)
                .observe(fragment, Observer { it ->
                    if (it !is Throwable) {
                        var countriesList = it as ArrayList<CountryDto>
                        // An empty emission leaves countryList untouched, so the set below
                        // re-publishes the previously cached list rather than clearing it.
                        when (countriesList.size > 0) {
                            true -> {
                                countriesList =
                                    countriesList.asSequence().filter { it.isActive }.toCollection(ArrayList())
                                if (countriesList.size > 1)
                                    countriesList.sortBy { it.sortOrder }
                                countryList = countriesList

                            }
                            else -> {}
                        }
                        liveData.value = countryList
                    }
                })
            // The same companion LiveData is returned on every call, so observers from different
            // fragments all receive each update.
            return liveData
        }

        fun getCodesList(): ArrayList<CountryDto> = countryList

        fun deleteAll(context: Context) {
            GetCodes(context).deleteAllFromRealm()
        }
    }

}
