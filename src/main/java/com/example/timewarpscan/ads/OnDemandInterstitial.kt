/*
 * Keeps one interstitial ad in a process-wide singleton. loadInterstitialAd fetches the ad and
 * stores onClosed; showOnDemandInterstitialAd later shows it over an activity and then runs the
 * caller's action. Both the dismiss path and the failed-show path clear the ad, so a later call
 * finds none and runs its action at once. While the ad is on screen, OpenApp.interstitialShown is
 * true, which keeps the app-open ad back.
 */
package com.example.timewarpscan.ads

import android.app.Activity
import android.content.Context
import com.example.timewarpscan.utils.isNetworkConnected
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The splash interstitial: loaded once while the splash runs, shown when the user moves on.
 */
class OnDemandInterstitial private constructor() {
    private var interstitialAd: InterstitialAd? = null
    private var onClosed: (() -> Unit)? = null

    fun loadInterstitialAd(
        context: Context,
        id: String,
        onLoaded: () -> Unit,
        onFailed: () -> Unit,
        onClosed: () -> Unit,
    ) {
        // When offline, nothing is requested and onClosed is not replaced, so a callback kept from
        // an earlier load stays in place.
        if (!isNetworkConnected(context)) return onFailed()
        this.onClosed = onClosed
        InterstitialAd.load(context, id, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                onLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // A failed load also drops any ad kept from before, so a later show falls straight
                // through to the action.
                interstitialAd = null
                onFailed()
            }
        })
    }

    /** Shows the loaded ad and runs onAction once it closes; with no ad, runs onAction at once. */
    fun showOnDemandInterstitialAd(activity: Activity, onAction: () -> Unit) {
        val ad = interstitialAd
        // A loaded ad is kept but not shown if the device is offline when the user moves on.
        if (ad == null || !isNetworkConnected(activity)) return onAction()
        // The callback is set before show so that the dismiss and failure events reach it.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                OpenApp.interstitialShown = true
            }

            override fun onAdDismissedFullScreenContent() {
                closed()
                onClosed?.invoke()
                onAction()
            }

            // Unlike dismissal, a failed show skips the stored onClosed and only runs the action.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                closed()
                onAction()
            }
        }
        ad.show(activity)
    }

    private fun closed() {
        interstitialAd = null
        OpenApp.interstitialShown = false
    }

    companion object {
        val instance: OnDemandInterstitial by lazy { OnDemandInterstitial() }
    }
}
