/*
 * Hosts the splash fragment, shows the app version, and keeps one GoogleApiClient with the Places
 * geo data and place detection APIs, which callers fetch through iWantGoogleApiClient. The client
 * is built on the first resume, disconnected in onPause and onStop, and reconnected by the
 * googleAPiClient getter on the next resume. While started, the activity listens on the default
 * EventBus for LogoutAndStartNew, which makes it read the app token from the view model. A
 * configuration change that alters the default locale finishes the task and starts a new
 * LaunchActivity.
 */
package com.telvinor.plot

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.places.Places
import com.telvinor.plot.base.BaseActivity
import com.telvinor.plot.databinding.ActivityLaunchBinding
import com.telvinor.plot.models.eventbus.LogoutAndStartNew
import com.telvinor.plot.ui.splash.SplashFragment
import com.telvinor.plot.utils.AppUtils
import com.telvinor.plot.utils.ViewModelProviderFactory

import java.util.Locale

import androidx.lifecycle.Observer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Launch activity
 */
class LaunchActivity : BaseActivity<LaunchVM, ActivityLaunchBinding>(), GoogleApiClient.OnConnectionFailedListener {
    private lateinit var googleApiClient: GoogleApiClient
    lateinit var launchVM: LaunchVM

    /**
     * Stays empty until initGui runs, so before then any locale string counts as a change.
     */
    private var currentLocale = ""
    override val layoutId: Int
        get() = R.layout.activity_launch

    override fun initGui(dataBinding: ActivityLaunchBinding) {
        currentLocale = Locale.getDefault().toString().toLowerCase()
        fragmentUtils.addBaseFragment(SplashFragment())
        try {
            val tvAppVersion = findViewById<TextView>(R.id.tvAppVersion)!!
            tvAppVersion.text = AppUtils.getAppVersions(this)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    override val viewModel: LaunchVM
        get() {
            // Every read asks the factory again and overwrites launchVM with the result.
            launchVM = ViewModelProviderFactory.getLaunchVM(this)
            return launchVM
        }

    override fun onResume() {
        super.onResume()
        // The first resume builds the client; later resumes reconnect the one that onPause
        // disconnected.
        googleApiClient = googleAPiClient
    }

    // Builds the client on first use, otherwise reconnects it if needed
    private val googleAPiClient: GoogleApiClient
        get() {

            if (!this::googleApiClient.isInitialized) {
                this.googleApiClient = GoogleApiClient.Builder(this)
                        .addApi(Places.GEO_DATA_API)
                        .addApi(Places.PLACE_DETECTION_API)
                        .enableAutoManage(this, this)
                        .build()
            } else {
                if (!googleApiClient.isConnected) googleApiClient.connect()
            }

            return googleApiClient
        }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        googleApiClient.stopAutoManage(this)
        googleApiClient.disconnect()
    }

    override fun onPause() {
        super.onPause()
        googleApiClient.stopAutoManage(this)
        googleApiClient.disconnect()
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    fun iWantGoogleApiClient(): GoogleApiClient {
        return googleAPiClient
    }

    override fun processWindow() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        checkForLocaleChange()
    }

    private fun checkForLocaleChange() {
        // Example: started as en_us, then switched to de_de, the strings differ and everything
        // restarts.
        if (currentLocale != Locale.getDefault().toString().toLowerCase()) {
            restartAll()
        }
    }

    private fun restartAll() {
        // Dropping the old stack first means the new LaunchActivity reads the new locale in
        // initGui.
        finishAffinity()
        startActivity(Intent(this, LaunchActivity::class.java))
    }

    /**
     * Delivered on the main thread, as observe requires, and only while registered between onStart
     * and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logoutAndSatrtNew(logoutAndStartNew: LogoutAndStartNew) {
        viewModel.getAppToken().observe(this, Observer {

        })
    }

    companion object {
        fun startLaunchActivity(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, LaunchActivity::class.java))
        }
    }

}
