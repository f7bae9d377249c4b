/*
 * Home screen: the camera, saved-images and settings entries each run an interstitial step and
 * then open their activity, and a native ad is shown when remote config enables it. Back press
 * opens an exit bottom sheet instead of closing the screen, and that sheet carries its own
 * remote-config-driven native ad. onCreate creates the Play Core update manager, asks it for an
 * immediate update, and registers an install listener that is removed again in onDestroy. When the
 * listener sees a finished download, a snackbar lets the user restart into the update.
 */
package com.example.timewarpscan.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.example.timewarpscan.ads.refreshAd
import com.example.timewarpscan.ads.showEvenInterstitial
import com.example.timewarpscan.data.network.remote_config.view_model.RemoteViewModel
import com.example.timewarpscan.ui.saved_files.SavedImagesActivity
import com.example.timewarpscan.utils.Constants
import com.example.timewarpscan.utils.isNetworkConnected
import com.example.timewarpscan.utils.onSingleClick
import com.example.timewarpscan.utils.openActivity
import com.example.timewarpscan.utils.requestMPermissions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding.ActivityMainBinding
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding.DialogExitBottomSheatBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val remoteViewModel: RemoteViewModel by viewModel()
    /**
     * Stays null until onCreate, so every use goes through a safe call.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Kept as one field so the same instance passed to registerListener can later be passed to
     * unregisterListener.
     */
    private val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("TAG", "An update has been downloaded")
            showSnackBarForCompleteUpdate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // for update app with in app update
        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkUpdate()
        appUpdateManager?.registerListener(listener)



        // Both result callbacks are empty, so granting or denying notifications changes nothing on
        // this screen.
        requestMPermissions(
            this, this, arrayOf(
                Manifest.permission.POST_NOTIFICATIONS
            ), {}, {})


        with(binding) {

            ccCameraMain.onSingleClick {
                Log.d("onCreatesd", "onCreate: ${remoteViewModel.openAd}")
                // The navigation is passed as a callback, so CameraActivity opens only when
                // showEvenInterstitial invokes it.
                showEvenInterstitial(this@MainActivity, remoteVM = remoteViewModel) {
                    openActivity(this@MainActivity, CameraActivity::class.java)
                }
            }

            ccMyImagesMain.onSingleClick {
                showEvenInterstitial(this@MainActivity, remoteVM = remoteViewModel) {
                    openActivity(this@MainActivity, SavedImagesActivity::class.java)
                }

            }
            ccSettingsMain.onSingleClick {
                showEvenInterstitial(this@MainActivity, remoteVM = remoteViewModel) {
                    openActivity(this@MainActivity, SettingActivity::class.java)
                }

            }

            // for native Ad
            if (remoteViewModel.getRemoteConfig(this@MainActivity)?.homeNative?.value == true) {
                // The string resource is the default ad id and is replaced only by a non-null adId
                // from config; for example, flag true with adId null keeps the resource id.
                var homeNativeAdId =getString(R.string.home_native_ad)
                remoteViewModel.getRemoteConfig(this@MainActivity)?.let {remoteConfig ->
                    remoteConfig.homeNative?.adId?.let { adId ->
                        homeNativeAdId = adId
                    }
                }

                // API 26 and above get the medium layout and older devices get the small one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    initNativeLoadMedium(homeNativeAdId)

                } else {
                    initNativeLoadSmall(homeNativeAdId)
                }
            }else{
                nativeAdLayout.root.visibility = View.GONE
                nativeAdLayoutMedium.root.visibility = View.GONE
            }

        }
    }




    /**
     * Shows only the medium container and loads the native_ad_medium layout into its frame. When
     * offline, both containers are hidden so no empty ad space remains.
     */
    private fun initNativeLoadMedium(homeNativeAdId:String) {
        if (isNetworkConnected(this)) {
            binding.nativeAdLayout.root.visibility = View.GONE
            binding.nativeAdLayoutMedium.root.visibility = View.VISIBLE
            refreshAd(
                this,
                binding.nativeAdLayoutMedium.shimmerContainerSetting,
                R.layout.native_ad_medium,
                binding.nativeAdLayoutMedium.adFrameLayout,
                homeNativeAdId
            )

        } else {
            binding.nativeAdLayoutMedium.root.visibility = View.GONE
            binding.nativeAdLayout.root.visibility = View.GONE
        }
    }

    /**
     * Mirror of initNativeLoadMedium for the small layout and its adFrame.
     */
    private fun initNativeLoadSmall(homeNativeAdId:String) {
        if (isNetworkConnected(this)) {
            binding.nativeAdLayoutMedium.root.visibility = View.GONE
            binding.nativeAdLayout.root.visibility = View.VISIBLE
            refreshAd(
                this,
                binding.nativeAdLayout.shimmerContainerSetting,
                R.layout.native_ad_small,
                binding.nativeAdLayout.adFrame,
                homeNativeAdId
            )
        } else {
            binding.nativeAdLayoutMedium.root.visibility = View.GONE
            binding.nativeAdLayout.root.visibility = View.GONE
        }
    }


    /**
     * super is not called, so back never finishes the activity directly; leaving goes through the
     * sheet's exit button.
     */
    override fun onBackPressed() {
        showBottomSheet()
    }

    private fun showBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetTheme)
        // This local binding shadows the activity's binding, so every binding reference below
        // points into the dialog layout, including its own nativeAdLayout.
        val binding = DialogExitBottomSheatBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(binding.root)
        binding.CancelBtn.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        binding.exitBtn.setOnClickListener {
            bottomSheetDialog.dismiss()
            // finishAffinity closes this activity and the activities below it in the task, not
            // just this screen.
            this.finishAffinity()
        }



        // for native Ad
        if (remoteViewModel.getRemoteConfig(this)?.exitNative?.value == true) {


            // Same default-then-override rule as the home ad, using exitNative and the
            // exit_native_ad resource.
            var exitNativeAdId =getString(R.string.exit_native_ad)
            remoteViewModel.getRemoteConfig(this)?.let {remoteConfig ->
                remoteConfig.exitNative?.adId?.let { adId ->
                    exitNativeAdId = adId
                }
            }


                // The exit sheet always uses the small layout, whatever the API level.
                if (isNetworkConnected(this@MainActivity)) {
                    refreshAd(
                        this,
                        binding.nativeAdLayout.shimmerContainerSetting,
                        R.layout.native_ad_small,
                        binding.nativeAdLayout.adFrame,
                        exitNativeAdId
                    )

                } else {
                    binding.nativeAdLayout.root.visibility = View.GONE
                }



        } else {
            binding.nativeAdLayout.root.visibility = View.GONE
        }
        // The sheet is shown right after the ad request starts, so the ad may appear after the
        // dialog does.
        bottomSheetDialog.show()

    }


    // for in app update
    private fun checkUpdate() {
        // When the manager is null, the task is null and no check happens.
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {

                // Starts the full-screen immediate flow, tagged with the request code from
                // Constants.
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    Constants.MY_REQUEST_CODE_UPDATE_APP
                )
            } else {
                Log.d("TAG", "No Update available")
            }
        }

    }
    /**
     * LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its action is tapped.
     * RESTART calls completeUpdate, which installs the downloaded update and restarts the app.
     */
    private fun showSnackBarForCompleteUpdate() {
        val snackBar = Snackbar.make(
            binding.root, "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackBar.setAction("RESTART") { appUpdateManager?.completeUpdate() }
        snackBar.setActionTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.yellow_color,
                theme
            )
        )
        snackBar.show()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener here stops install updates from reaching this activity after it is
        // destroyed.
        appUpdateManager?.unregisterListener(listener)
    }
}
