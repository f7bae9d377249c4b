/*
 * Describes the remote-configurable ad settings as one object. It holds a RemoteDefaultVal for
 * each ad placement, plus mainTimer. Each field is keyed by the JSON name in its SerializedName,
 * so Gson can map a JSON document onto it. Every default turns the placement on, sets a timer of
 * 15 and takes its ad id from a string resource through ApplicationClass.appContext. Only
 * mainTimer has an empty ad id.
 */
package com.example.timewarpscan.data.network.remote_config

import com.example.timewarpscan.ApplicationClass
import com.google.gson.annotations.SerializedName
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson
 * keeps these defaults for absent keys. The defaults read appContext when an instance is made, and
 * a null context yields a null adId. Only appOpen and homeNative are val.
 */
@ConvertToJsonOnStart
data class RemoteConfig(
    @SerializedName("app_open")
    val appOpen: RemoteDefaultVal = RemoteDefaultVal(true,15, ApplicationClass.appContext?.getString(R.string.app_open)),
    @SerializedName("main_interstitial")
    var mainInterstitial: RemoteDefaultVal = RemoteDefaultVal( true,15,ApplicationClass.appContext?.getString(R.string.main_interstitial)),
    @SerializedName("splash_interstitial")
    var splashInterstitial: RemoteDefaultVal = RemoteDefaultVal(true,15, ApplicationClass.appContext?.getString(R.string.splash_interstitial)),
    @SerializedName("splash_native_ad")
    var splashNative: RemoteDefaultVal = RemoteDefaultVal(true,15, ApplicationClass.appContext?.getString(R.string.splash_native_ad)),
    @SerializedName("home_native_ad")
    val homeNative: RemoteDefaultVal = RemoteDefaultVal(true,15, ApplicationClass.appContext?.getString(R.string.home_native_ad)),
    @SerializedName("saved_files_native_ad")
    var savedFileNative: RemoteDefaultVal = RemoteDefaultVal(true,15, ApplicationClass.appContext?.getString(R.string.saved_files_native_ad)),
    @SerializedName("setting_native_ad")
    var settingNative: RemoteDefaultVal = RemoteDefaultVal(true,15, ApplicationClass.appContext?.getString(R.string.setting_native_ad)),
    @SerializedName("exit_native_ad")
    var exitNative: RemoteDefaultVal = RemoteDefaultVal(true,15, ApplicationClass.appContext?.getString(R.string.exit_native_ad)),
    @SerializedName("camera_nomedia_native_ad")
    var cameraNoMediaNative: RemoteDefaultVal = RemoteDefaultVal(true,15, ApplicationClass.appContext?.getString(R.string.camera_nomedia_native_ad)),
    @SerializedName("camera_result_native_ad")
    var cameraResultNative:RemoteDefaultVal = RemoteDefaultVal(true,15, ApplicationClass.appContext?.getString(R.string.camera_result_native_ad))
    ,@SerializedName("mainTimer") var mainTimer:RemoteDefaultVal = RemoteDefaultVal(true,15, "")
)
