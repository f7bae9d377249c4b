/*
 * Holds shared constants: Play Store package, activity and URL prefixes, an update request code, a
 * feedback address and an intent extra key.
 */
package com.example.timewarpscan.utils

object Constants {
    const val PLAY_STORE_LAUNCH_PKG = "com.android.vending"
    const val PLAY_STORE_LAUNCH_URL = "com.google.android.finsky.activities.LaunchUrlHandlerActivity"
    const val MY_REQUEST_CODE_UPDATE_APP = 215
    const val PLAY_STORE_MARKET_URL = "market://details?id="
    const val PLAY_STORE_WEB_URL = "https://play.google.com/store/apps/details?id="
    const val FEEDBACK_EMAIL = "feedback@contact.example"
    const val SAVED_IMAGES_INTENT_KEY = "uri"
}
