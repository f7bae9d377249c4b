package com.example.timewarpscan.utils.video

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * A MediaRecorder whose video source is a View. Configure it as a MediaRecorder with
 * VideoSource.SURFACE, name the view with setRecordedView, then prepare and start: while it
 * records, every frame draws the view, scaled to the video size, onto the recorder's input surface.
 */
class ViewRecorder : MediaRecorder() {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var recordedView: View? = null
    private var videoWidth = 0
    private var videoHeight = 0
    private var recording = false

    private val drawFrame = object : Runnable {
        override fun run() {
            val view = recordedView
            if (!recording || view == null) return
            val canvas = surface.lockHardwareCanvas()
            try {
                if (view.width > 0 && view.height > 0) {
                    canvas.scale(videoWidth.toFloat() / view.width, videoHeight.toFloat() / view.height)
                }
                view.draw(canvas)
            } finally {
                surface.unlockCanvasAndPost(canvas)
            }
            mainHandler.postDelayed(this, FRAME_INTERVAL_MS)
        }
    }

    fun setRecordedView(view: View) {
        recordedView = view
    }

    override fun setVideoSize(width: Int, height: Int) {
        super.setVideoSize(width, height)
        videoWidth = width
        videoHeight = height
    }

    override fun start() {
        super.start()
        recording = true
        // Views may only be drawn on the main thread.
        mainHandler.post(drawFrame)
    }

    override fun stop() {
        recording = false
        mainHandler.removeCallbacks(drawFrame)
        super.stop()
    }

    override fun reset() {
        recording = false
        mainHandler.removeCallbacks(drawFrame)
        super.reset()
    }

    private companion object {
        const val FRAME_INTERVAL_MS = 1000L / 30
    }
}
