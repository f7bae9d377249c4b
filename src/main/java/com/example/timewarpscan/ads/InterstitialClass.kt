/*
 * Keeps one preloaded AdMob interstitial per process, behind a singleton, along with static state
 * shared with the extension functions. loadInterstitialAd requests an ad when online and, once it
 * loads, attaches full-screen callbacks. When the ad is dismissed or fails to show, those
 * callbacks run the pending action, dismiss the loading dialog, reload the ad and set the
 * cooldown. showInterstitialAdNew needs a loaded ad. With one, it shows the loading dialog, waits
 * one second, shows the ad and parks the caller's action in onCloseCallback. Without one, the
 * action runs at once.
 */
package com.example.timewarpscan.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.example.timewarpscan.utils.isNetworkConnected
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.concurrent.TimeUnit

class InterstitialClass {
    var mInterstitialAd: InterstitialAd? = null
        private set
    /**
     * Seconds added to the current time to form delayForNextAd. Each load call overwrites it.
     */
    var fireBaseDelayTime = 10L

    fun loadInterstitialAd(
        context: Activity,
        adTime: Long,
        adId: String,
    ) {
        // Stored so the reloads started from the full-screen callbacks reuse the same delay.
        fireBaseDelayTime = adTime
        // When offline, no request is made and mInterstitialAd keeps whatever it held.
        if (isNetworkConnected(context)) {
            var adRequest: AdRequest = AdRequest.Builder().build()
            InterstitialAd.load(context, adId, adRequest,
                object : InterstitialAdLoadCallback() {
                    // A load failure still releases any screen waiting on onCloseCallback, clears
                    // adShown and closes the loading dialog. counter goes up by one per failure
                    // until it reaches 2; the pending callback runs in both branches.
                    override fun onAdFailedToLoad(adError: LoadAdError) {

                        OpenApp.interstitialShown = false
                        if (counter == 2) {
                            onCloseCallback?.invoke()

                        } else {
                            counter++
                            onCloseCallback?.invoke()
                            Log.d("loaded_interstitial", "onAdFailedToLoad ${adError.code}")

                        }


                        adShown = false
                        myDialog?.dismiss()

                    }


                    override fun onAdLoaded(ad: InterstitialAd) {
                        // Holding the ad here is what lets showInterstitialAdNew take its show
                        // branch.
                        mInterstitialAd = ad


                        mInterstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {

                                // The pending action runs first. Clearing mInterstitialAd
                                // afterwards makes later show calls fall back to running their
                                // action until the reload completes.
                                override fun onAdDismissedFullScreenContent() {
                                    onCloseCallback?.invoke()
                                    // Called when fullscreen content is dismissed.
                                    OpenApp.interstitialShown = false
                                    mInterstitialAd = null
                                    Log.e("loaded_interstitial", "Reloaded___KRWE")


                                    adShown = false
                                    myDialog?.dismiss()
                                    loadInterstitialAd(context, fireBaseDelayTime, adId)
                                    // This starts the cooldown checked by showEvenInterstitial.
                                    // For example, a dismissal at 2000 s with fireBaseDelayTime 10
                                    // blocks ads until 2010.
                                    delayForNextAd =
                                        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + fireBaseDelayTime

                                }

                                // Repeats the dismissal cleanup, so the caller continues and a
                                // fresh ad is requested even though nothing appeared.
                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    OpenApp.interstitialShown = false
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    onCloseCallback?.invoke()

                                    adShown = false
                                    myDialog?.dismiss()
                                    loadInterstitialAd(context, fireBaseDelayTime, adId)
                                    delayForNextAd =
                                        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + fireBaseDelayTime

                                }

                                override fun onAdShowedFullScreenContent() {
                                    OpenApp.interstitialShown = true

                                    super.onAdShowedFullScreenContent()
                                    // Called when ad is shown.
                                    Log.d(
                                        "loaded_interstitial",
                                        "onAdShowedFullScreenContent"
                                    )
                                    adShown = true
                                    // Waits 200 ms so the loading dialog stays up until the ad
                                    // covers the screen.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        myDialog?.dismiss()
                                    }, 200)
                                }
                            }

                        Log.e("Interstitial____", "AdLoaded____")
                    }


                })
        }
    }


    fun showInterstitialAdNew(
        activity: Activity,
        onAction:(() -> Unit)? = null,
    ){
        if (mInterstitialAd != null) {
            // adShown holds off a second dialog and show until this ad is dismissed or fails.
            if (!adShown) {
                adShown = true
                myDialog = activity.showLoadingDialog()
                // The ad is read again after the 1000 ms wait, so if it was cleared in the
                // meantime the safe call shows nothing.
                Handler(activity.mainLooper).postDelayed({
                    mInterstitialAd?.show(activity)
                },1000)
            }
            // This is set even when adShown was already true, replacing any earlier pending
            // action. The wrapper clears itself, so the action runs at most once.
            onCloseCallback = {
                onAction?.invoke()
                onCloseCallback = null
            }
        } else {
            Log.d("loaded_interstitial", "showInterstitialAdNew: ")
            onAction?.invoke()

        }
    }

    companion object {
        @Volatile
        private var instance: InterstitialClass? = null
        /**
         * Holds a single pending action for the whole process. Load failure, dismissal and show
         * failure all invoke it.
         */
        var onCloseCallback: (() -> Unit)? = null
        var counter = 0
        /**
         * True from the moment a show is scheduled until the ad is dismissed, fails to show, or a
         * load fails.
         */
        var adShown = false
        var delayForNextAd: Long = 0L

        /**
         * Double-checked locking, with the volatile instance field, creates exactly one
         * InterstitialClass even if several threads call this at the same time.
         */
        fun getInstance(): InterstitialClass = instance ?: synchronized(this) {
            instance ?: InterstitialClass().also { instance = it }
        }
    }
}
