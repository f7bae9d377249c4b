package com.example.timewarpscan.data.network.remote_config.view_model

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.example.timewarpscan.ads.OpenApp
import com.example.timewarpscan.data.network.remote_config.RemoteConfig
import com.example.timewarpscan.data.network.remote_config.RemoteRepository
import com.google.gson.Gson
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R

class RemoteViewModel(application: Application, private val repository: RemoteRepository) : AndroidViewModel(application) {
    var openAd: OpenApp? = null

    var mContext: Context = application.applicationContext

    fun getRemoteConfig(context: Context): RemoteConfig? {
        val gson = Gson()
        // The config key comes from a string resource resolved through the passed context, not
        // mContext.
        val json = repository.firebaseRemoteConfig.getString(
            context.getString(
                R.string.remote_topic))
        // The remote value is parsed as JSON; an empty value gives null and malformed text makes
        // Gson throw instead of returning a config.
        return gson.fromJson(json, RemoteConfig::class.java)
    }
}
