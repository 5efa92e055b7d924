/*
 * Database contract for news: single upsert, bulk add, full listing, and a count query.
 */
package com.telvinor.plot.data.db

import com.telvinor.plot.models.NewsDto

import java.util.ArrayList

interface INews {
    fun addOrUpdateNews(newsDto: NewsDto)
    fun addAllNews(newsList: ArrayList<NewsDto>)
    fun getAllNews(): ArrayList<NewsDto>
    fun getNewNewCount(): Int
}
