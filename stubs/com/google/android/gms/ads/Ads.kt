// STAND-IN for the Google Mobile Ads SDK, which can't be had here: only the members this app
// calls. Every load answers "no fill" on the main thread unless a test has set AdsStandIn.fill.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper
import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

/** The stand-in's own switch: false (no fill) unless a test's own call sets it. */
object AdsStandIn {
    @JvmStatic
    var fill = false

    internal fun answer(loaded: () -> Unit, failed: (LoadAdError) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (fill) loaded() else failed(LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."))
        }
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message) {
    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

open class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

open class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdLoaded() {}
}

/** Shows a full-screen ad: reports it shown, then dismissed on the next main-loop turn. */
internal fun showFullScreen(callback: FullScreenContentCallback?) {
    callback?.onAdShowedFullScreenContent()
    Handler(Looper.getMainLooper()).post { callback?.onAdDismissedFullScreenContent() }
}

class AdLoader private constructor(private val builder: Builder) {
    fun loadAd(request: AdRequest) = AdsStandIn.answer(
        { builder.onLoaded?.onNativeAdLoaded(NativeAd(builder.adUnitId)); builder.listener?.onAdLoaded() },
        { builder.listener?.onAdFailedToLoad(it) })

    class Builder(context: Context, internal val adUnitId: String) {
        internal var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        internal var listener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { onLoaded = listener }
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun build() = AdLoader(this)
    }
}
