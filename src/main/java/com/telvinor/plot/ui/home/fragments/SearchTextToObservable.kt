/*
 * Maps each search string to an Observable that emits only that string and completes.
 */
package com.telvinor.plot.ui.home.fragments

import io.reactivex.Observable
import io.reactivex.functions.Function

object SearchTextToObservable : Function<String, Observable<String>> {
    override fun apply(it: String): Observable<String> {
        return Observable.just(it)
    }
}
