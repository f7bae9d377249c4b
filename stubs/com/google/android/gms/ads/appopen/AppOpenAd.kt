// STAND-IN for the Google Mobile Ads SDK's app-open ads: see ../Ads.kt.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdsStandIn
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.showFullScreen

class AppOpenAd private constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * Unlike the SDK, this displays nothing: it reports the ad shown, then dismissed on the next
     * main-loop turn.
     */
    fun show(activity: Activity) = showFullScreen(fullScreenContentCallback)

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}
        open fun onAdFailedToLoad(error: LoadAdError) {}
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) =
            AdsStandIn.answer({ callback.onAdLoaded(AppOpenAd(adUnitId)) }, callback::onAdFailedToLoad)
    }
}
