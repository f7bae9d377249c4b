package com.example.timewarpscan.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.example.timewarpscan.utils.isNetworkConnected
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads the native ad adId: the shimmer runs meanwhile, then the ad view inflated from layoutRes
 * takes the frame. On failure the shimmer stops and its container (the shimmer's parent) is hidden.
 */
fun refreshAd(activity: Activity, shimmer: ShimmerFrameLayout, layoutRes: Int, frame: FrameLayout?, adId: String) {
    shimmer.visibility = View.VISIBLE
    shimmer.startShimmer()
    AdLoader.Builder(activity, adId)
        .forNativeAd { nativeAd ->
            if (activity.isDestroyed) return@forNativeAd nativeAd.destroy()
            val adView = activity.layoutInflater.inflate(layoutRes, null) as NativeAdView
            adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline).apply { text = nativeAd.headline }
            adView.bodyView = adView.findViewById<TextView>(R.id.ad_body).apply { text = nativeAd.body }
            adView.callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action).apply { text = nativeAd.callToAction }
            adView.setNativeAd(nativeAd)
            shimmer.stopShimmer()
            shimmer.visibility = View.GONE
            frame?.removeAllViews()
            frame?.addView(adView)
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                shimmer.stopShimmer()
                (shimmer.parent as? View)?.visibility = View.GONE
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}

class NativeAdsHelper(private val activity: Activity) {
    /** Shows root and loads the ad into container through refreshAd; offline, root is hidden. */
    fun setNativeAd(root: View, shimmer: ShimmerFrameLayout, container: FrameLayout, layoutRes: Int, adId: String) {
        if (!isNetworkConnected(activity)) {
            root.visibility = View.GONE
            return
        }
        root.visibility = View.VISIBLE
        refreshAd(activity, shimmer, layoutRes, container, adId)
    }
}
