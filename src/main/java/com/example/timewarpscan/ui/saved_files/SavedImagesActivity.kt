/*
 * Lists the files saved in the app's private image and video folders in a two-column grid, with
 * tabs to switch between the two folders. A small native ad sits beside the list, and leaving the
 * screen or opening an item runs through showEvenInterstitial first. onResume and tab selection
 * call fetchImages or fetchVideos, which walk a folder on the IO dispatcher and then, on the main
 * thread, fill fileList, set which of the empty text, list and ad container are visible, and pass
 * the list to the adapter. fileList is shared state: each fetch replaces it, and the itemDeleted
 * callback set in onResume edits whichever list is current.
 */
package com.example.timewarpscan.ui.saved_files

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.example.timewarpscan.ads.refreshAd
import com.example.timewarpscan.ads.showEvenInterstitial
import com.example.timewarpscan.data.network.remote_config.view_model.RemoteViewModel
import com.example.timewarpscan.ui.ImageViewActivity
import com.example.timewarpscan.ui.saved_files.adapter.SavedImagesAdapter
import com.example.timewarpscan.utils.Constants
import com.example.timewarpscan.utils.isNetworkConnected
import com.example.timewarpscan.utils.isVideo
import com.example.timewarpscan.utils.isVideoView
import com.example.timewarpscan.utils.onSingleClick
import com.example.timewarpscan.utils.itemDeleted
import com.example.timewarpscan.utils.setVisibilityGone
import com.google.android.material.tabs.TabLayout
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding.ActivitySavedImagesBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SavedImagesActivity : AppCompatActivity(), SavedImagesAdapter.OnItemClick {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * sees the same views.
     */
    private val binding by lazy {
        ActivitySavedImagesBinding.inflate(layoutInflater)
    }

    private val remoteViewModel: RemoteViewModel by viewModel<RemoteViewModel>()

    /**
     * Holds the files of the folder being shown. Each fetch assigns a new list, and completions
     * and itemDeleted only touch whichever instance is current at that moment.
     */
    lateinit var fileList: ArrayList<File>

    /**
     * The activity passes itself as the OnItemClick listener, so taps on an item land in
     * onImageClick.
     */
    private val savedImagesAdapter by lazy { SavedImagesAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        fileList = ArrayList()

        // The back navigation runs inside the callback handed to showEvenInterstitial rather than
        // straight away.
        binding.includedToolbar.ivToolbarBack.onSingleClick {
            showEvenInterstitial(this, remoteViewModel) {
                onBackPressed()
            }
        }
        binding.includedToolbar.tvToolbarTitle.text =
            getString(R.string.saved_files)

        // Initialize RecyclerView
        binding.rvSavedImages.layoutManager = GridLayoutManager(this, 2)

        binding.rvSavedImages.hasFixedSize()
        binding.rvSavedImages.adapter = savedImagesAdapter


        // Selecting a tab clears the list and reloads from that tab's folder: position 0 loads
        // images and 1 loads videos. Unselecting or reselecting a tab does nothing, so tapping the
        // current tab again does not reload.
        binding.tablayoutSelect.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        fileList.clear()
                        fetchImages()
                    }

                    1 -> {
                        fileList.clear()
                        fetchVideos()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        initLoadNativeAd()

    }

    private fun initLoadNativeAd() {
        // The ad loads only when the remote config is present, its savedFileNative flag is true,
        // and the device is online. In every other case the ad container is hidden.
        val showNativeAd = remoteViewModel.getRemoteConfig(this)?.savedFileNative?.value == true
        if (showNativeAd) {
            // Uses the ad id from remote config and falls back to the string resource when the
            // config or its id is null.
            val adId = remoteViewModel.getRemoteConfig(this)?.savedFileNative?.adId ?: getString(R.string.saved_files_native_ad)
            if (isNetworkConnected()) {
                refreshAd(
                    this,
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

    private fun fetchImages() {
        // A new list is assigned before the walk, separate from the one last handed to the
        // adapter. The walk fills a list of its own, which is added on the main thread only while
        // this fetch is still the latest; a later tab change or fetch drops it.
        fileList = ArrayList()
        fileList.clear()
        val current = fileList
        val found = ArrayList<File>()
        // getDir returns the app-private directory, creating it if needed, so an app with no saved
        // images walks an empty folder and shows the blank text.
        val folder = ContextWrapper(applicationContext).getDir("imageDir", MODE_PRIVATE)
        CoroutineScope(Dispatchers.IO).launch {

            // walkTopDown yields the root folder and any subfolders as well as files. The
            // isDirectory check keeps only files, including files inside nested folders.
            folder.walkTopDown().forEach { file ->
                if (!file.isDirectory) {
                    found.add(file)
                }
            }
        }.invokeOnCompletion {

            // invokeOnCompletion fires after the walk ends, whether it finished or failed, and the
            // UI work is then moved to the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                // Identity check: if the user switches from Images to Videos before this walk
                // ends, fetchVideos has already replaced fileList. In that case the image results
                // are dropped instead of being mixed into the video list.
                if (current !== fileList) return@launch
                fileList.addAll(found)

                // With no files, the blank text replaces both the grid and the ad.
                if (fileList.isEmpty()) {
                    binding.tvBlank.visibility = View.VISIBLE
                    binding.rvSavedImages.visibility = View.GONE
                    binding.nativeAdLayout.root.visibility = View.GONE
                } else {
                    // The ad container is shown only when the device is online, the config is
                    // present and its flag is on. Otherwise it is hidden.
                    if (isNetworkConnected()) {
                        remoteViewModel.getRemoteConfig(this@SavedImagesActivity)?.let {
                            if (it.savedFileNative.value) {
                                binding.nativeAdLayout.root.visibility = View.VISIBLE

                            } else {
                                binding.nativeAdLayout.root.setVisibilityGone()
                            }
                        } ?: kotlin.run { binding.nativeAdLayout.root.setVisibilityGone() }
                    } else binding.nativeAdLayout.root.setVisibilityGone()

                    binding.tvBlank.visibility = View.GONE
                    binding.rvSavedImages.visibility = View.VISIBLE
                    savedImagesAdapter.updateList(fileList)
                }
            }
        }

    }

    private fun fetchVideos() {
        fileList = ArrayList()
        fileList.clear()
        val current = fileList
        val found = ArrayList<File>()
        val videoDir = ContextWrapper(applicationContext).getDir("VideoDirectory", MODE_PRIVATE)
        CoroutineScope(Dispatchers.IO).launch {

            // Same walk and filtering as fetchImages, applied to the video folder, and the same
            // latest-fetch check guards the results.
            videoDir.walkTopDown().forEachIndexed { _, file ->
                if (!file.isDirectory) {
                    found.add(file)
                }
            }
        }.invokeOnCompletion {

            CoroutineScope(Dispatchers.Main).launch {
                if (current !== fileList) return@launch
                fileList.addAll(found)
                if (fileList.isEmpty()) {
                    binding.tvBlank.visibility = View.VISIBLE
                    binding.rvSavedImages.visibility = View.GONE
                    binding.nativeAdLayout.root.visibility = View.GONE
                } else {
                    if (isNetworkConnected()) {
                        remoteViewModel.getRemoteConfig(this@SavedImagesActivity)?.let {
                            if (it.savedFileNative.value) {
                                binding.nativeAdLayout.root.visibility = View.VISIBLE

                            } else {
                                binding.nativeAdLayout.root.setVisibilityGone()
                            }
                        } ?: kotlin.run { binding.nativeAdLayout.root.setVisibilityGone() }
                    } else binding.nativeAdLayout.root.setVisibilityGone()

                    binding.tvBlank.visibility = View.GONE
                    binding.rvSavedImages.visibility = View.VISIBLE
                    savedImagesAdapter.updateList(fileList)
                }
            }
        }

    }

    override fun onImageClick(file: File) {

        // The path of the tapped file, whether image or video, is passed under
        // SAVED_IMAGES_INTENT_KEY, and the launch happens only in the interstitial callback.
        showEvenInterstitial(this, remoteViewModel) {
            val intent = Intent(this, ImageViewActivity::class.java)
            intent.putExtra(Constants.SAVED_IMAGES_INTENT_KEY, file.path)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()

        // The isVideo flag is consumed once and switches the screen to the Videos tab. If that tab
        // is already selected, TabLayout calls the empty onTabReselected and nothing reloads, so
        // isVideoView forces a direct fetchVideos.
        if (isVideo) {
            isVideo = false
            binding.tablayoutSelect.getTabAt(1)?.select()
            if (isVideoView) {
                isVideoView = false
                fetchVideos()
            }
        } else {
            // Without the flag, every resume reloads the image folder.
            fetchImages()
        }

        // Reassigned on each resume. It removes the deleted file from the current list by File
        // equality, which compares paths, and pushes the list to the adapter again. On empty it
        // only shows the blank text.
        itemDeleted = { file ->

            fileList.remove(file)
            savedImagesAdapter.updateList(fileList)

            if (fileList.isEmpty()) {
                binding.tvBlank.visibility = View.VISIBLE
            }
        }
    }
}
