package com.example.timewarpscan.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.timewarpscan.utils.isNetworkConnected
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * App-open ad for adId: loads one and shows it on the current activity each time the app comes
 * back to the foreground, except while an interstitial is on screen (interstitialShown).
 */
class OpenApp(private val application: Application, private val adId: String) :
    Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null
    private var isShowingAd = false

    init {
        application.registerActivityLifecycleCallbacks(this)
        // Registered while the app is already in the foreground, so this first onStart only loads.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun fetchAd() {
        if (appOpenAd != null || !isNetworkConnected(application)) return
        AppOpenAd.load(application, adId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
            }
        })
    }

    override fun onStart(owner: LifecycleOwner) {
        val ad = appOpenAd
        val activity = currentActivity
        if (ad == null || activity == null) return fetchAd()
        if (isShowingAd || interstitialShown) return
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
            }

            override fun onAdDismissedFullScreenContent() = adGone()

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = adGone()
        }
        ad.show(activity)
    }

    private fun adGone() {
        appOpenAd = null
        isShowingAd = false
        fetchAd()
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        /** True while an interstitial is on screen, so no app-open ad shows over it. */
        var interstitialShown = false
    }
}
