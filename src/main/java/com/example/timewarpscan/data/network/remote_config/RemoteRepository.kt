/*
 * Wraps the FirebaseRemoteConfig passed in and exposes it unchanged as firebaseRemoteConfig.
 */
package com.example.timewarpscan.data.network.remote_config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteRepository(remoteData: FirebaseRemoteConfig) {
    val firebaseRemoteConfig = remoteData
}
