/*
 * Splash activity that animates a percentage progress bar, loads ads according to remote
 * configuration, and then lets the user continue. onCreate starts the ad setup and a coroutine
 * that fills the progress bar; only when the loop finishes is the start button revealed. The
 * remote config callback reads each ad slot's on/off flag and ID from RemoteViewModel, falling
 * back to string resources for missing IDs. Pressing start shows an on-demand interstitial, and in
 * its callback the screen routes to MainActivity or PermissionActivity by permission state and
 * finishes itself.
 */
package com.example.timewarpscan.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.example.timewarpscan.ApplicationClass
import com.example.timewarpscan.ads.InterstitialClass
import com.example.timewarpscan.ads.OnDemandInterstitial
import com.example.timewarpscan.ads.OpenApp
import com.example.timewarpscan.ads.refreshAd
import com.example.timewarpscan.data.network.remote_config.RemoteClient
import com.example.timewarpscan.data.network.remote_config.view_model.RemoteViewModel
import com.example.timewarpscan.data.network.remote_config.returnJsonFromPojo
import com.example.timewarpscan.utils.checkPermission
import com.example.timewarpscan.utils.isNetworkConnected
import com.example.timewarpscan.utils.onSingleClick
import com.example.timewarpscan.utils.openActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding.ActivitySplashScreenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoinScope

class SplashScreen : AppCompatActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, once layoutInflater
     * is usable.
     */
    private val binding by lazy {
        ActivitySplashScreenBinding.inflate(layoutInflater)

    }
    /**
     * Resolved from the Koin scope when the activity object is constructed, before onCreate runs.
     */
    val remoteViewModel: RemoteViewModel = getKoinScope().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        returnJsonFromPojo(this) {
            Log.d("TAG123456", "onCreate: $it")
        }
        initAdsRemoteConfig()
        /* Tied to this screen's lifecycle, so the loop ends when the splash is destroyed. */
        lifecycleScope.launch {
            /* Running the progress loop on the IO dispatcher. */
            withContext(Dispatchers.IO) {
                // 101 steps at 80 ms each, so the start button appears after roughly 8 seconds.
                for (i in 0..100) {
                    delay(80)
                    // "i" is the progress in percent, from 0 to 100
                    /* Changing the dispatcher to the Main thread. */
                    withContext(Dispatchers.Main) {
                        binding.progressBar.progress = i
                        binding.progressTV.text = "${i} %"
                    }
                }
            }
            // Runs only after the IO block returns, on lifecycleScope's main dispatcher, so
            // touching views here stays on the UI thread.
            showStartButton()
        }


        // Only a successful token request is logged, and the token value itself is never printed.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.e("Token", "FCM token received")
            }
        }

        binding.apply {
            btnStartSplash.onSingleClick {
                // Navigation happens only inside this callback, so the splash stays on screen
                // until the ad call invokes it.
                OnDemandInterstitial.instance.showOnDemandInterstitialAd(this@SplashScreen) {
                    // Both branches call finish, so pressing back from the next screen does not
                    // return to the splash.
                    if (checkPermission(this@SplashScreen)) {
                        openActivity(this@SplashScreen, MainActivity::class.java)
                        finish()
                    }else {
                        openActivity(this@SplashScreen, PermissionActivity::class.java)
                        finish()
                    }

                }
            }
        }
    }


    private fun initAdsRemoteConfig() {
        // Hidden immediately when offline; the remote config request below is still made.
        if (!isNetworkConnected(this)) binding.nativeAdLayout.root.visibility =
            View.GONE


        // Each slot re-reads the config from remoteViewModel; a null config makes every "value ==
        // true" check false. Example: appOpen.value true with adId null loads R.string.app_open.
        RemoteClient().getSplashRemoteConfig(this, completion = {
            Log.d("initAdsRemoteConfigg", "initAdsRemoteConfigg: $it")

            if (remoteViewModel.getRemoteConfig(this)?.appOpen?.value == true) {
                val id =
                    remoteViewModel.getRemoteConfig(this)?.appOpen?.adId ?: getString(
                        R.string.app_open
                    )
                // Requires applicationContext to be an ApplicationClass, otherwise the cast throws
                // ClassCastException.
                OpenApp((applicationContext as ApplicationClass), id)
            }



            if (remoteViewModel.getRemoteConfig(this)?.splashInterstitial?.value == true) {
                val id = remoteViewModel.getRemoteConfig(this)?.splashInterstitial?.adId
                    ?: getString(
                        R.string.splash_interstitial
                    )
                loadInterstitial(id)
            }

            if (remoteViewModel.getRemoteConfig(this)?.mainInterstitial?.value == true) {
                val id = remoteViewModel.getRemoteConfig(this)?.mainInterstitial?.adId
                    ?: getString(
                        R.string.main_interstitial
                    )

                // The main interstitial loads only when mainTimer.adTimer is non-null; its value
                // is passed as a Long.
                val timer = remoteViewModel.getRemoteConfig(this)?.mainTimer?.adTimer

                timer?.let {
                    InterstitialClass.getInstance().loadInterstitialAd(
                        this@SplashScreen,
                        it.toLong(),
                        id
                    )
                }

            }


            if (remoteViewModel.getRemoteConfig(this)?.splashNative?.value == true) {
                val nativeId = remoteViewModel.getRemoteConfig(this)?.splashNative?.adId
                    ?: getString(
                        R.string.splash_native_ad
                    )
                loadNative(nativeId)
            } else binding.nativeAdLayout.root.visibility =
                View.GONE
        })


    }

    private fun loadInterstitial(id: String) {
        // The three callbacks are empty; this only loads the ad, which is shown later from the
        // start button.
        OnDemandInterstitial.instance.loadInterstitialAd(
            context = this@SplashScreen,
            id = id, {
            }, {
            }, {
            })

    }


    private fun loadNative(id: String) {
        // Connectivity is checked again because it can change between the initial check and the
        // config completion.
        if (isNetworkConnected(this)) {

            refreshAd(
                this,
                binding.nativeAdLayout.shimmerContainerSetting,
                R.layout.native_ad_small,
                binding.nativeAdLayout.adFrame,
                id
            )
        } else binding.nativeAdLayout.root.visibility =
            View.GONE
    }

    /**
     * Called once the progress loop reaches 100, swapping the bar for the start button.
     */
    private fun showStartButton() {
        binding.apply {
            progressBar.visibility = View.GONE
            btnStartSplash.visibility = View.VISIBLE
        }
    }

}
