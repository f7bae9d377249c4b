/*
 * Decides whether to show an interstitial ad or just run the caller's action. An ad is shown only
 * when the device is online, remote config has been fetched, its mainInterstitial flag is on, and
 * the cooldown stored in InterstitialClass.delayForNextAd has passed. When an ad is shown,
 * onAction goes to InterstitialClass, which runs it after the ad closes or fails. Every other
 * branch runs onAction at once. showLoadingDialog fills the shared myDialog, which the ad
 * callbacks later dismiss.
 */
package com.example.timewarpscan.ads

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.example.timewarpscan.data.network.remote_config.view_model.RemoteViewModel
import com.example.timewarpscan.utils.isNetworkConnected
import java.util.concurrent.TimeUnit

fun Int.isEven() = this % 2 == 0

fun Int.isOdd() = this % 2 != 0

var oddCounter = 0

var evenCounter = 0
var myDialog: Dialog? = null

/**
 * Builds a full-screen, non-cancelable loading dialog from the app layout and returns the same
 * instance it stores in myDialog.
 */
fun Activity.showLoadingDialog(): Dialog? {
    val layoutInflater = LayoutInflater.from(this)
    val progressLayout = layoutInflater.inflate( com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R.layout.layout_app_open_loading, null)
    // Each call replaces the shared myDialog, which the interstitial callbacks later dismiss; one
    // still showing is dismissed first, so it is not left on screen.
    myDialog?.dismiss()
    myDialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
    myDialog?.setContentView(progressLayout)
    myDialog?.setCancelable(false)
    if (!myDialog!!.isShowing) {
        myDialog?.show()
    }
    return myDialog
}

fun Activity.showEvenInterstitial(
    remoteViewModel: RemoteViewModel,
    onAction:(() -> Unit)? = null,
) {
    if (isNetworkConnected(context = this)) {
        val remoteConfig = remoteViewModel.getRemoteConfig(this)
        remoteConfig?.let {
            if (it.mainInterstitial.value) {
                // delayForNextAd is in epoch seconds. For example, if an ad is dismissed at 1000 s
                // with a 10 s delay, the field holds 1010, so any call before 1010 skips the ad
                // and runs onAction straight away.
                if (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) >= InterstitialClass.delayForNextAd) {

                    InterstitialClass.getInstance().showInterstitialAdNew(
                        activity = this,
                        onAction = {
                            onAction?.invoke()
                        }
                    )

                } else {
                    onAction?.invoke()
                }

            } else {
                onAction?.invoke()
            }
        } ?: run { onAction?.invoke() }


    } else {
        onAction?.invoke()

    }
}

/** The form the screens call, with the activity as the first argument. */
@JvmName("showEvenInterstitialOn")
fun showEvenInterstitial(activity: Activity, remoteVM: RemoteViewModel, onAction: (() -> Unit)? = null) =
    activity.showEvenInterstitial(remoteVM, onAction)
