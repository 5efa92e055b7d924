package com.telvinor.plot

import android.app.Application
import android.content.Context

import com.google.android.libraries.places.api.Places
import com.telvinor.plot.data.AppDataRepository
import com.telvinor.plot.data.db.AppDBHelper
import com.telvinor.plot.data.db.migration.PlotRealmMigration
import com.telvinor.plot.data.local.AppPreferencesHelper
import com.telvinor.plot.data.local.TokenProvider
import com.telvinor.plot.data.remote.AppApiHelper
import com.telvinor.plot.models.eventbus.LogoutAndStartNew

import io.realm.Realm
import io.realm.RealmConfiguration

import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.greenrobot.eventbus.EventBus

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Application: sets up Realm, the helpers behind AppDataRepository and the Retrofit clients.
 */
class AppController : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        Realm.init(this)
        // One schema version per migration step; step i upgrades version i to i + 1.
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .schemaVersion(PlotRealmMigration.realmMigrations.size.toLong())
                .migration { realm, oldVersion, newVersion ->
                    for (version in oldVersion until newVersion) {
                        PlotRealmMigration.realmMigrations[version.toInt()].onMigrate(realm.schema)
                    }
                }
                .build()
        )
        // Set before any AppDataRepository is built, since it reads them in its constructor.
        appApiHelper = AppApiHelper()
        appDBHelper = AppDBHelper()
        appPreferencesHelper = AppPreferencesHelper(this)
        Places.initialize(this, getString(R.string.google_maps_key))
    }

    companion object {
        @get:JvmName("appContext")
        lateinit var context: Context
        lateinit var appApiHelper: AppApiHelper
        lateinit var appDBHelper: AppDBHelper
        lateinit var appPreferencesHelper: AppPreferencesHelper

        /**
         * The setting plot.server (e.g. http://127.0.0.1:8089): when set, the url on that server
         * with its path and query kept.
         */
        fun onServer(url: HttpUrl): HttpUrl = System.getProperty("plot.server")?.let { HttpUrl.get(it) }
            ?.let { server -> url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build() } ?: url

        /** Every request goes to plot.server when it is set. */
        val serverInterceptor = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().url(onServer(chain.request().url())).build())
        }

        private val okHttpClient: OkHttpClient by lazy {
            OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(serverInterceptor)
                .build()
        }

        fun getContext(): Context = context

        fun getApplicationContext(): Context = context

        /**
         * A 401 of a logged-in user's call: new tokens for the stored refresh token, saved, and the
         * call repeated once with them; without a refresh token, or when the server refuses it,
         * LogoutAndStartNew (LaunchActivity then gets a new app token). One call renews at a
         * time: a call that got its 401 before another renewed repeats with the new token.
         */
        private val sessionAuthenticator = Authenticator { _, response -> synchronized(this) {
            val dataRepository = AppDataRepository()
            if (response.priorResponse() != null || !dataRepository.isUserLoggedIn()) return@Authenticator null
            // only a call that carried the stored token renews it
            if (response.request().header(BuildConfig.DEFAULT_AUTHORIZATION_HEADER) == TokenProvider.getAccessToken()) {
                val tokens = dataRepository.getRefreshToken().takeIf { it.isNotEmpty() }?.let {
                    dataRepository.refreshToken(BuildConfig.CLIENT_ID, BuildConfig.CLIENT_SECRET,
                        BuildConfig.GRANT_TYPE_REFRESH_TOKEN, BuildConfig.SCOPE, it).blockingFirst().body()
                }
                if (tokens?.accessToken == null || tokens.refreshToken == null) {
                    EventBus.getDefault().post(LogoutAndStartNew())
                    return@Authenticator null
                }
                TokenProvider.setAccessToken(tokens.accessToken)
                TokenProvider.setRefreshToken(tokens.refreshToken)
            }
            response.request().newBuilder().header(BuildConfig.DEFAULT_AUTHORIZATION_HEADER, TokenProvider.getAccessToken()).build()
        } }

        /**
         * Signed-in calls: the stored access token (the app token before sign-in) on every
         * request.
         */
        fun getRetrofitInstance(): Retrofit =
            retrofit(BuildConfig.API_URL, { TokenProvider.getAccessToken() }, sessionAuthenticator)

        fun getNoHeaderRetrofitInstance(): Retrofit = retrofit(BuildConfig.API_URL, null)

        /**
         * Calls made before there is a session (sign-up, codes, password reset): HTTP Basic with
         * the app's client id and secret.
         */
        fun getBasicAuthRetrofit(): Retrofit =
            retrofit(BuildConfig.API_URL, { Credentials.basic(BuildConfig.CLIENT_ID, BuildConfig.CLIENT_SECRET) })

        /**
         * The outside card gateway: it is not trusted with the app's tokens, so no header is sent.
         */
        fun getUntrustedRetroInstance(): Retrofit = retrofit("https://gateway.paylike.io/", null)

        private fun retrofit(baseUrl: String, authorization: (() -> String)?, authenticator: Authenticator = Authenticator.NONE): Retrofit =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(if (authorization == null) okHttpClient else okHttpClient.newBuilder().authenticator(authenticator).addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder()
                        .header(BuildConfig.DEFAULT_AUTHORIZATION_HEADER, authorization()).build())
                }.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }
}
