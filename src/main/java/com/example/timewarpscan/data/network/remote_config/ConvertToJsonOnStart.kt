package com.example.timewarpscan.data.network.remote_config

import android.content.Context
import com.google.gson.Gson

/**
 * Marks the config class whose default instance returnJsonFromPojo turns into JSON at start, the
 * form the value under R.string.remote_topic takes in Remote Config.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ConvertToJsonOnStart

/**
 * Hands callback the JSON of a RemoteConfig built with its defaults; the default ad ids are read
 * from the resources of ApplicationClass.appContext.
 */
fun returnJsonFromPojo(context: Context, callback: (String) -> Unit) {
    val config = RemoteConfig()
    if (config.javaClass.isAnnotationPresent(ConvertToJsonOnStart::class.java)) {
        callback(Gson().toJson(config))
    }
}
