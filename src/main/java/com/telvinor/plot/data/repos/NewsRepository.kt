/*
 * Keeps news in a local store and shows it through one LiveData. getNews first publishes what the
 * store already holds and then requests fresh news. On success, onSuccess saves the response with
 * addAllNews and republishes the store's contents, so observers see stored data rather than the
 * raw response.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.NewsDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class NewsRepository : RetrofitBaseObserver<ArrayList<NewsDto>>(AppController.getContext()) {

    var newsLiveData: MutableLiveData<Any> = MutableLiveData()
    lateinit var dataRepository: DataRepository

    fun getNews(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository
    ): MutableLiveData<Any> {
        this.dataRepository = dataRepository
        // Runs before subscribe, so the cached list is published even when the request fails.
        getAllNewFromDb()
        subscribe(compositeDisposable, dataRepository.getNews())
        return newsLiveData
    }

    public override fun onSuccess(model: ArrayList<NewsDto>) {
        dataRepository.addAllNews(model)
        getAllNewFromDb()
    }

    public override fun onFailure(error: ErrorDto) {
        newsLiveData.value = error
    }

    /**
     * Requires dataRepository to have been set by getNews, otherwise it throws
     * UninitializedPropertyAccessException.
     */
    fun getAllNewFromDb(){
        newsLiveData.value = dataRepository.getAllNews()
    }
    /**
     * Uses the DataRepository passed in rather than the field, so it can be called before getNews.
     */
    fun getNewNewsCount(dataRepository: DataRepository):Int{
        return dataRepository.getNewNewCount()
    }
}
