/*
 * Groups the home screen's data requests behind one view model. Most methods construct a new
 * repository object on each call and pass it the view model's compositeDisposable and
 * dataRepository. They then return the LiveData it produces for the fragment to observe.
 * registerNotification and getNewNewsCount follow a different pattern, as noted on them. Each
 * method that uses compositeDisposable throws NullPointerException if it is null.
 */
package com.telvinor.plot.ui.home.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.annotations.RequiredUserLogin
import com.telvinor.plot.base.BaseViewModel
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.repos.ActivitiesRepository
import com.telvinor.plot.data.repos.ActvitiesCountRepository
import com.telvinor.plot.data.repos.AllParkingAreasRepository
import com.telvinor.plot.data.repos.GetPublicAreasRepository
import com.telvinor.plot.data.repos.LoginRepository
import com.telvinor.plot.data.repos.NewsRepository
import com.telvinor.plot.data.repos.ParkingAreaDetailsRepository
import com.telvinor.plot.data.repos.ParkingAreasByCodeRepository
import com.telvinor.plot.data.repos.ParkingAreasRepository
import com.telvinor.plot.data.repos.PlacesPredictionRepository
import com.telvinor.plot.data.repos.ProfileRepository
import com.telvinor.plot.data.repos.RegisterNotificationRepository
import com.telvinor.plot.models.ActivitiesCountDto
import com.telvinor.plot.models.ParkingArea
import com.telvinor.plot.models.ParkingAreaDetailsDto
import com.telvinor.plot.models.PlacesDto
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList

class HomeFragVM : BaseViewModel(AppDataRepository()) {


    /**
     * A new repository instance is made on each call, and the coordinates are passed through
     * unchanged.
     */
    fun getParkingAreas(latitude:Double, longitude:Double): MutableLiveData<ArrayList<ParkingArea>>
    = ParkingAreasRepository().getPakingAreas(compositeDisposable!!,dataRepository,latitude,longitude)
    fun getAllParkingAreas(latitude:Double, longitude:Double): MutableLiveData<ArrayList<ParkingArea>>
            = AllParkingAreasRepository().getPakingAreas(compositeDisposable!!,dataRepository,latitude,longitude)
    fun getGoogleAddresses(option: Map<String,String>): MutableLiveData<PlacesDto>
    = PlacesPredictionRepository().gerPlaces(compositeDisposable!!,dataRepository,option)

    /**
     * Returns read-only LiveData, unlike the MutableLiveData that the other getters return.
     */
    fun getAppToken():
            LiveData<Any> =
        LoginRepository().getAppToken(compositeDisposable!!,dataRepository)

    /**
     * The result type is Any, so observers must cast the value that is emitted.
     */
    fun getPublicAreas(latitude:Double, longitude:Double): MutableLiveData<Any>
    = GetPublicAreasRepository().getPublicAreas(compositeDisposable!!,dataRepository, latitude, longitude)


    @RequiredUserLogin
    fun getProfile(
        ): MutableLiveData<Any> =
            ProfileRepository().getUserProfile(compositeDisposable!!,dataRepository,true)

    @RequiredUserLogin
    fun getActivities(): MutableLiveData<Any> = ActivitiesRepository().getActivities(compositeDisposable!!,dataRepository)

    @RequiredUserLogin
    fun registerNotification(
        ) {
         // Passes a new CompositeDisposable and a new AppDataRepository rather than this view
         // model's own, and returns nothing the caller can observe.
         RegisterNotificationRepository().registerNotification(CompositeDisposable(),AppDataRepository())
    }
    @RequiredUserLogin
    fun getActivitiesCount(): MutableLiveData<ActivitiesCountDto?>
    = ActvitiesCountRepository().getActivitiesCount(compositeDisposable!!,dataRepository)

    fun getNewNewsCount(
        ): Int {
        // Returns a count synchronously, using only dataRepository and no disposable.
        return NewsRepository().getNewNewsCount(dataRepository)
    }
    fun getParkingAreaDetails(id:String): MutableLiveData<ParkingAreaDetailsDto>
    = ParkingAreaDetailsRepository().getParkignAreaDetails(compositeDisposable!!,dataRepository, id)

    /**
     * Looks up areas by a numeric code rather than by coordinates, and the result is LiveData of
     * Any.
     */
    fun getParkingAreasByCode(code:Int): MutableLiveData<Any>
    = ParkingAreasByCodeRepository().getPakingAreas(compositeDisposable!!,dataRepository,code)

}
