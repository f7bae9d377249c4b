/*
 * Shows the result of a camera capture, either a recorded video played from the path in
 * MainViewModel.fileName or the bitmap in MainViewModel.resultBitmap, and lets the user keep or
 * discard it. The static CameraActivity.isVideoRecording flag picks the mode in onCreate and is
 * set to false on the video-save, delete and discard paths before another screen opens. Saving a
 * photo writes the bitmap on an IO coroutine and hands the returned path to the media scanner,
 * then opens SavedImagesActivity. Delete and back both confirm through deleteDialog and return to
 * MainActivity. A small native ad loads only when remote config enables it and the network is up.
 */
package com.example.timewarpscan.ui

import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.timewarpscan.ads.refreshAd
import com.example.timewarpscan.ads.showEvenInterstitial
import com.example.timewarpscan.data.network.remote_config.view_model.RemoteViewModel
import com.example.timewarpscan.ui.saved_files.SavedImagesActivity
import com.example.timewarpscan.utils.deleteDialog
import com.example.timewarpscan.utils.isNetworkConnected
import com.example.timewarpscan.utils.isVideo
import com.example.timewarpscan.utils.onSingleClick
import com.example.timewarpscan.utils.openActivity
import com.example.timewarpscan.utils.saveToInternalStorage
import com.example.timewarpscan.utils.showToast
import com.example.timewarpscan.viewmodel.MainViewModel
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding.ActivityCameraResultBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class CameraResultActivity : AppCompatActivity() {
    private val binding: ActivityCameraResultBinding by lazy {
        ActivityCameraResultBinding.inflate(layoutInflater)
    }
    var count = 1
    private val remoteViewModel: RemoteViewModel by viewModel()
    /**
     * Resolved from the activity's Koin scope when the activity object is constructed, not lazily;
     * supplies both the captured bitmap and the video path.
     */
    val mViewModel: MainViewModel = getKoinScope().get()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            // The mode is read once here, so the flag must be set before this activity starts.
            if (CameraActivity.isVideoRecording) {
                isVideo = true
                includedToolbar.tvToolbarTitle.text = getString(R.string.save_video)
                videoView.visibility = View.VISIBLE
                iv.visibility = View.GONE
                initVideo()
            } else {
                includedToolbar.tvToolbarTitle.text = getString(R.string.save_photo)
                videoView.visibility = View.GONE
                iv.visibility = View.VISIBLE
            }

            // The interstitial runs first, and its callback leads into the same confirm-to-discard
            // dialog as the system back button.
            includedToolbar.ivToolbarBack.onSingleClick {
                this@CameraResultActivity.showEvenInterstitial(
                    remoteViewModel
                ) {
                    onBackPressed()
                }
            }
            // The bitmap is assigned even in video mode, but the ImageView is hidden there.
            if (mViewModel.resultBitmap != null) {
                iv.setImageBitmap(mViewModel.resultBitmap)
            }

            btnSaved.onSingleClick {
                this@CameraResultActivity.showEvenInterstitial(
                    remoteViewModel
                ) {
                    // The video already lives at fileName, so keeping it only clears the flag and
                    // opens the saved list; nothing is copied.
                    if (CameraActivity.isVideoRecording) {
                        CameraActivity.isVideoRecording = false
                        openActivity(this@CameraResultActivity, SavedImagesActivity::class.java)
                        finish()
                    } else {
                        isVideo = false
                        // Save the photo off the main thread, then return to the UI thread to navigate
                        CoroutineScope(Dispatchers.IO).launch {
                            if (mViewModel.resultBitmap != null) {
                                // The path returned by saveToInternalStorage is scanned with MIME
                                // type image/jpg so media indexes pick the new file up.
                                MediaScannerConnection.scanFile(
                                    this@CameraResultActivity, arrayOf(
                                        saveToInternalStorage(
                                            this@CameraResultActivity,
                                            mViewModel.resultBitmap!!
                                        )
                                    ), arrayOf("image/jpg"), null
                                )
                            }
                        }.invokeOnCompletion {
                            runOnUiThread {
                                openActivity(this@CameraResultActivity, SavedImagesActivity::class.java)
                                finish()
                                showToast(this@CameraResultActivity, getString(R.string.save_successfullu))
                            }
                        }

                    }

                }

            }
            // Only a video has a file to remove; in photo mode the bitmap exists only in memory,
            // so delete just navigates away.
            btnDelete.onSingleClick {
                deleteDialog(
                    this@CameraResultActivity,
                    getString(R.string.delete),
                    getString(R.string.msg_delete)
                ) {
                    if (CameraActivity.isVideoRecording) {
                        File(mViewModel.fileName).deleteRecursively()
                    }
                    CameraActivity.isVideoRecording = false
                    showToast(
                        this@CameraResultActivity,
                        getString(R.string.delete_successfully)
                    )
                    openActivity(this@CameraResultActivity, MainActivity::class.java)
                    finish()
                }

            }


        }

        binding.apply {
            // The ad shows only when cameraResultNative.value is exactly true; a null config or
            // flag hides the ad container. The ad id falls back to the bundled string resource
            // when config gives none.
            if (remoteViewModel.getRemoteConfig(this@CameraResultActivity)?.cameraResultNative?.value == true) {
                val adId = remoteViewModel.getRemoteConfig(this@CameraResultActivity)?.cameraResultNative?.adId
                    ?: getString(R.string.camera_result_native_ad)
                if (isNetworkConnected(this@CameraResultActivity)) {
                    refreshAd(
                        this@CameraResultActivity,
                        nativeAdLayout.shimmerContainerSetting,
                        R.layout.native_ad_small,
                        nativeAdLayout.adFrame,
                        adId
                    )
                } else {
                    nativeAdLayout.root.visibility = View.GONE
                }
            } else {
                nativeAdLayout.root.visibility = View.GONE
            }
        }
    }

    /**
     * super is not called, so back never leaves directly; the screen closes only after the user
     * confirms in the dialog.
     */
    override fun onBackPressed() {
        deleteDialog(this@CameraResultActivity,
            getString(R.string.discard),
            getString(R.string.do_you_want_to_discard), {
                if (CameraActivity.isVideoRecording) {
                    isVideo = false
                    File(mViewModel.fileName).deleteRecursively()
                }
                CameraActivity.isVideoRecording = false
                openActivity(this, MainActivity::class.java)
                finish()
            })


    }

    private fun initVideo() {
        // fileName is parsed as a URI, so a plain file path with no scheme is passed to VideoView
        // as is.
        val videoUri = Uri.parse(mViewModel.fileName)
        binding.videoView.setVideoURI(videoUri)
        binding.videoView.requestFocus()
        binding.videoView.start()
    }

    /**
     * Playback restarts on every resume, so a new video screen starts it both here and in
     * onCreate; in photo mode the call still runs against the hidden VideoView.
     */
    override fun onResume() {
        super.onResume()
        initVideo()
    }
}
