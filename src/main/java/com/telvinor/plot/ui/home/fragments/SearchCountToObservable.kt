/*
 * Maps each count to an Observable that emits just that value and then completes.
 */
package com.telvinor.plot.ui.home.fragments

import io.reactivex.Observable
import io.reactivex.functions.Function

object SearchCountToObservable : Function<Int, Observable<Int>> {
    override fun apply(it: Int): Observable<Int> {
        return Observable.just(it)
    }
}
