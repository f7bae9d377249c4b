/*
 * Base activity that lazily obtains a RemoteViewModel from Koin and shows the shared base layout
 * on creation.
 */
package com.example.timewarpscan.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.example.timewarpscan.data.network.remote_config.view_model.RemoteViewModel
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R

import org.koin.androidx.viewmodel.ext.android.viewModel

open class BaseActivity : AppCompatActivity() {
    /**
     * Resolved on first read and kept across configuration changes, so subclasses share one
     * instance per activity.
     */
    val viewmodel: RemoteViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
    }
}
