/*
 * Fetches the news list as NewsDto items, wrapped in Response so callers check the status.
 */
package com.telvinor.plot.data.remote

import com.telvinor.plot.models.NewsDto

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.GET

interface INewsApi {

    @GET("News/GetNews ")
    fun getNews(): Observable<Response<ArrayList<NewsDto>>>

}
