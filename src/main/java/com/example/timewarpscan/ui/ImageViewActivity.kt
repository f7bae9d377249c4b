/*
 * Shows one saved photo or mp4 video, passed by file path in the launching intent, and lets the
 * user copy it to a public picture or video folder, share it, or delete it. onCreate reads the
 * path, picks the video or image view by extension and wires the buttons. Copies run on an IO
 * coroutine, then broadcast a media scan and post a toast on the UI thread. Video playback is
 * paused in onPause and started again through initVideo in onResume. A native ad loads only when
 * remote config enables it and the network is up.
 */
package com.example.timewarpscan.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.example.timewarpscan.ads.refreshAd
import com.example.timewarpscan.ads.showEvenInterstitial
import com.example.timewarpscan.data.network.remote_config.view_model.RemoteViewModel
import com.example.timewarpscan.utils.Constants
import com.example.timewarpscan.utils.deleteDialog
import com.example.timewarpscan.utils.getPicDirectory
import com.example.timewarpscan.utils.getVideoDirectory
import com.example.timewarpscan.utils.isNetworkConnected
import com.example.timewarpscan.utils.isVideo
import com.example.timewarpscan.utils.isVideoView
import com.example.timewarpscan.utils.itemDeleted
import com.example.timewarpscan.utils.onSingleClick
import com.example.timewarpscan.utils.shareFile
import com.example.timewarpscan.utils.showToast
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding.ActivityImageViewBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImageViewActivity : AppCompatActivity() {
    private val binding: ActivityImageViewBinding by lazy {
        ActivityImageViewBinding.inflate(layoutInflater)
    }
    private val remoteViewModel: RemoteViewModel by viewModel()

    /**
     * Set once in onCreate from the intent extra; the button handlers and initVideo all read it
     * afterwards.
     */
    var file: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val bundleData = intent.extras?.getString(Constants.SAVED_IMAGES_INTENT_KEY)

        binding.apply {

            // The !! throws if the intent carries no string under SAVED_IMAGES_INTENT_KEY.
            file = File(bundleData!!)

            // The match is exact and case-sensitive: "clip.mp4" takes the video branch, while
            // "clip.MP4" or "clip.mov" is shown as an image.
            if (file?.extension == "mp4"){
                // These shared flags are set here and isVideo is cleared for an image, since the
                // download button reads isVideo to pick the video or picture directory.
                isVideo = true
                isVideoView = true
                includedToolbar.tvToolbarTitle.text = "Video View"
                initVideo()
                videoView.visibility = View.VISIBLE
                ivImageView.visibility = View.GONE
            } else {
                isVideo = false
                includedToolbar.tvToolbarTitle.text = "Image View"
                videoView.visibility = View.GONE
                ivImageView.visibility = View.VISIBLE
            }

            includedToolbar.ivToolbarBack.onSingleClick {
                // Back first goes through the interstitial helper, and its callback then performs
                // onBackPressed.
                showEvenInterstitial(this@ImageViewActivity,remoteViewModel) {
                    onBackPressed()
                }
            }

            ivImageView.load(file)

            btnDownloadFile.onSingleClick {

                if (isVideo) {
                    downloadVideo()
                } else {
                    downloadImage()
                }
            }

            btnShareImageView.onSingleClick {
                shareFile(file!!, "Image")
            }

            btnDeleteImageView.onSingleClick {

                deleteDialog(getString(R.string.delete), getString(R.string.msg_delete)) {
                    // If deleteRecursively returns false, there is no toast, no callback and no
                    // navigation. The nullable itemDeleted callback is invoked only when it is
                    // set.
                    if (file!!.deleteRecursively()) {
                        showToast(getString(R.string.delete_successfully))
                        itemDeleted?.let { it(file!!) }
                        onBackPressed()
                    }
                }
            }
            initLoadNativeAd()
        }
    }

    private fun initLoadNativeAd() {
        // A null config or savedFileNative counts as disabled. A missing adId falls back to the
        // bundled string resource.
        if (remoteViewModel.getRemoteConfig(this@ImageViewActivity)?.savedFileNative?.value == true) {
            val adId = remoteViewModel.getRemoteConfig(this@ImageViewActivity)?.savedFileNative?.adId
                ?: getString(R.string.saved_files_native_ad)
            if (isNetworkConnected(this@ImageViewActivity)) {
                refreshAd(
                    this@ImageViewActivity,
                    binding.nativeAdLayout.shimmerContainerSetting,
                    R.layout.native_ad_small,
                    binding.nativeAdLayout.adFrame,
                    adId
                )
            } else {
                binding.nativeAdLayout.root.visibility = View.GONE
            }
        } else {
            binding.nativeAdLayout.root.visibility = View.GONE
        }
    }

    private fun downloadImage() {
        // Names use whole seconds, so 1700000000123 ms becomes 1700000000.jpg. Two downloads
        // within one second share a name, and copyTo with overwrite true replaces the earlier
        // copy.
        val timestamp = System.currentTimeMillis() / 1000
        val downloadFile = File(getPicDirectory(), "${timestamp}.jpg")

        CoroutineScope(Dispatchers.IO).launch {
            file?.copyTo(downloadFile, true)
            updateGallery(downloadFile.path)

        }.invokeOnCompletion {
            // The completion handler may run off the main thread, so the toast is posted through
            // runOnUiThread.
            runOnUiThread {
                showToast("Downloaded to your Directory")
            }
        }
    }

    fun updateGallery(path: String) {
        // The media scanner broadcast asks the system to index the new copy so gallery apps list
        // it. It is sent from the IO coroutine.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.fromFile(File(path))
        intent.data = uri
        sendBroadcast(intent)
    }

    private fun downloadVideo() {
        val timestamp = System.currentTimeMillis() / 1000
        val downloadFile = File(getVideoDirectory(), "${timestamp}.mp4")
        CoroutineScope(Dispatchers.IO).launch {
            file?.copyTo(downloadFile, true)
            updateGallery(downloadFile.path)
        }.invokeOnCompletion {
            runOnUiThread {
                showToast("Download")
            }
        }
    }

    private fun initVideo() {
        // Parsing a plain path gives a URI without a scheme, which VideoView treats as a local
        // file path.
        val uri = Uri.parse(file?.path)
        binding.videoView.setVideoURI(uri)
        binding.videoView.requestFocus()
        binding.videoView.start()
    }

    override fun onPause() {
        // Pausing here stops playback while the activity is hidden.
        binding.videoView.pause()
        super.onPause()
    }

    override fun onResume() {
        // This runs for images too and sets the file as the hidden video view's source. For videos
        // it sets the source again and starts playback after every resume.
        initVideo()
        super.onResume()
    }
}
