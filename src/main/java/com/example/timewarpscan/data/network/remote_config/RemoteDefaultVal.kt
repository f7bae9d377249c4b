/*
 * Holds one placement's on-off flag, timer and ad id, read from JSON keys value, time and adId.
 */
package com.example.timewarpscan.data.network.remote_config

import com.google.gson.annotations.SerializedName

data class RemoteDefaultVal(
    @SerializedName("value")  val value: Boolean = false,
    @SerializedName("time")   val adTimer: Int = 15,
    @SerializedName("adId")  val adId: String? = ""
)
