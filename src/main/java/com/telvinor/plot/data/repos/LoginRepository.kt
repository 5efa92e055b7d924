/*
 * Obtains auth tokens either for a user, via loginUser with a username and password, or for the
 * app, via getAppToken, with both going through dataRepository.loginUser using different grant and
 * scope strings. Each method records loginType and dataRepository before subscribing. onSuccess
 * reads both: it saves the login type, stores the access and refresh tokens in TokenProvider, and
 * then publishes the token object. Both methods share userLoginLiveData, so user logins and app
 * token requests report on the same stream.
 */
package com.telvinor.plot.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.plot.AppController
import com.telvinor.plot.data.DataRepository
import com.telvinor.plot.data.local.TokenProvider
import com.telvinor.plot.models.AuthTokenDto
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.LoggedInType
import com.telvinor.plot.utils.RetrofitBaseObserver
import io.reactivex.disposables.CompositeDisposable

class LoginRepository : RetrofitBaseObserver<Any>(AppController.getApplicationContext()) {

    private var userLoginLiveData: MutableLiveData<Any> = MutableLiveData()
    /**
     * Holds the value set by whichever login method ran most recently, so if requests overlap,
     * onSuccess records that latest type for every response.
     */
    private var loginType = LoggedInType.CUSTOM
    /**
     * Must be set by loginUser or getAppToken before onSuccess runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataRepository: DataRepository

    fun loginUser(
        compositeDisposable: CompositeDisposable,
        dataRepository: DataRepository,
        username: String,
        password: String
    ): LiveData<Any> {
        loginType = LoggedInType.CUSTOM
        this.dataRepository = dataRepository
        subscribe(
            compositeDisposable,
            dataRepository.loginUser(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                username,
                password,
                "external",
                "openid offline_access includeUserInfo",
                "en-US"
            )
        )
        return userLoginLiveData
    }

    fun getAppToken(compositeDisposable: CompositeDisposable, dataRepository: DataRepository):LiveData<Any> {
        loginType = LoggedInType.APP_LOGIN
        this.dataRepository = dataRepository
        // Empty username and password are sent with the client_credentials grant, which requests a
        // token for the app rather than for a user.
        subscribe(
            compositeDisposable,
            dataRepository.loginUser(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                "",
                "",
                "client_credentials",
                "includeUserInfo",
                "en-US"
            )
        )
        return userLoginLiveData
    }

    public override fun onSuccess(model: Any) {
        // Throws ClassCastException if the success value is not an AuthTokenDto.
        val authTokenDto = model as AuthTokenDto
        dataRepository.setLoggedInType(loginType)
        // A null access token throws before anything is stored. A null refresh token throws after
        // the access token is saved, leaving the refresh token unchanged and the LiveData not
        // updated.
        TokenProvider.setAccessToken(authTokenDto.accessToken ?: throw NullPointerException())
        TokenProvider.setRefreshToken(authTokenDto.refreshToken ?: throw NullPointerException())
        userLoginLiveData.value = model
    }

    public override fun onFailure(error: ErrorDto) {
        userLoginLiveData.value = error
    }
}
