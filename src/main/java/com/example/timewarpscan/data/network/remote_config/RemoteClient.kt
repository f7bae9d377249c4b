package com.example.timewarpscan.data.network.remote_config

import android.app.Activity
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Sets up Firebase Remote Config and fetches the values the ads read through RemoteViewModel.
 */
class RemoteClient {
    fun init(context: Context): FirebaseRemoteConfig {
        // FirebaseInitProvider normally does this at start; it is a no-op when already done.
        FirebaseApp.initializeApp(context)
        return FirebaseRemoteConfig.getInstance()
    }

    /**
     * Fetches and activates the remote values, then runs completion on the main thread with
     * whether that worked; a failed fetch (offline) leaves the values as they were.
     */
    fun getSplashRemoteConfig(activity: Activity, completion: (Boolean) -> Unit) {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(activity) { task -> completion(task.isSuccessful) }
    }
}
