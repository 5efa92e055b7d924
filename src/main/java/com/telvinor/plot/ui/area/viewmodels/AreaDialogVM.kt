/*
 * Loads the user profile and updates an area's status. Both calls go through newly created
 * repositories that share the view model's compositeDisposable.
 */
package com.telvinor.plot.ui.area.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.plot.annotations.RequiredUserLogin
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.ProfileRepository
import com.telvinor.plot.data.repos.UpdateAreaStatusRepository
import com.telvinor.plot.models.profile.AreaDto

class AreaDialogVM : BaseViewModel(AppDataRepository())
{
    /**
     * Returns MutableLiveData rather than LiveData and passes true as the repository's third
     * argument.
     */
    @RequiredUserLogin
    fun getProfile() : MutableLiveData<Any> = ProfileRepository()
            .getUserProfile(
               compositeDisposable!!,
               dataRepository,
               true
            )

   /**
    * Builds its own AppDataRepository instead of using the inherited dataRepository. Its result
    * type also allows null values.
    */
   @RequiredUserLogin
   fun updateAreaStauts(
       areaDto: AreaDto
   ) : LiveData<Any?> = UpdateAreaStatusRepository()
           .updateAreaStatus(
               compositeDisposable!!,
               AppDataRepository(),
               areaDto
           )
}
