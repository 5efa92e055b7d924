/*
 * Fills one LiveData with a country list drawn from three sources: rows cached in Realm, a server
 * request run through the inherited RetrofitBaseObserver, and a bundled asset JSON used when the
 * request fails. The Realm snapshot is read once, at construction. getCodes starts the request and
 * publishes that snapshot if it is non-empty. A successful response is always written to Realm but
 * is published only when the snapshot was empty, so a filled cache wins for this instance. A
 * failure publishes the asset list.
 */
package com.telvinor.plot.utils.countrypicker

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ralrivex.countrypicker.CountryDto
import com.google.gson.GsonBuilder
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import java.io.IOException
import java.io.InputStream
import retrofit2.Response
import retrofit2.http.GET

class GetCodes(val context: Context) :
    RetrofitBaseObserver<ArrayList<CountryDto>>(context) {


    /**
     * Taken when the object is built, so rows written by onSuccess are seen only by a later
     * GetCodes instance.
     */
    private val countriesList: List<CountryDto> = getAllCountriesFromDb()
    private val codesLiveData: MutableLiveData<Any> = MutableLiveData()

    fun getCodes(compositeDisposable: CompositeDisposable): MutableLiveData<Any> {
        val retrofit = NetwokUtils.getRetrofitInstance()
        subscribe(compositeDisposable, retrofit.create(IGetCode::class.java).getCodes())
        getCountriesFromLocal()
        return codesLiveData
    }

    private fun getCountriesFromLocal() {
        when (countriesList.size > 0) {
            true -> {
                codesLiveData.value = countriesList
            }
            else -> {}
        }
    }

    override fun onSuccess(model: ArrayList<CountryDto>) {
        addCountriesToDb(model)
        // When the snapshot already had rows, the fresh server list is stored for next time but
        // observers are not given it.
        when (countriesList.isEmpty()) {
            true -> {
                codesLiveData.value = model
            }
            else -> {}
        }
    }

    override fun onFailure(error: ErrorDto) {
        // This runs even after a non-empty snapshot was published, and the asset list then
        // replaces it in the LiveData.
        loadJSONFromAsset()
    }

    // download list of countries from server
    interface IGetCode {
        @GET("Data/countryCodes.json")
        fun getCodes(): Observable<Response<ArrayList<CountryDto>>>
    }

    // load dto list from asset json
    private fun loadJSONFromAsset() {
        val inputStream: InputStream
        try {
            inputStream = context?.assets?.open("countries.json")!!

            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream!!.read(buffer)
            inputStream!!.close()

            val jsonAsString = String(buffer)

            val list = GsonBuilder().create().fromJson<Array<CountryDto>>(
                jsonAsString,
                Array<CountryDto>::class.java
            ).toList() as ArrayList<CountryDto>

            codesLiveData.value = list

        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    private fun addCountriesToDb(items: ArrayList<CountryDto>) {
        val realm = Realm.getDefaultInstance()
        // Each item is written in its own transaction rather than the whole list in one.
        items.forEach { item ->
            realm.executeTransaction { realmTransaction ->
                realmTransaction.insertOrUpdate(item)
            }
        }
        realm.close()
    }


    private fun getAllCountriesFromDb(): List<CountryDto> {
        val realm = Realm.getDefaultInstance()
        val data = realm.where(CountryDto::class.java).findAll()
        var list: List<CountryDto> = arrayListOf<CountryDto>()
        when (data.isEmpty()) {
            false -> {
                // copyFromRealm gives detached objects, so the returned list is plain data rather
                // than live Realm results.
                list = realm.copyFromRealm(data)
            }
            else -> {}
        }
        return list
    }

    /**
     * Deletes every CountryDto row in one transaction. Existing GetCodes instances keep the
     * snapshot they took at construction.
     */
    fun deleteAllFromRealm() {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { realmTransaction ->
            realmTransaction.where(CountryDto::class.java).findAll().deleteAllFromRealm()
        }
    }

}
