/*
 * Settings screen with share, rate and privacy-policy entries, a back arrow routed through an
 * interstitial helper, and an optional native ad. The ad's on/off flag and unit id come from the
 * remote config held by RemoteViewModel. If either is missing, the ad is off and the id falls back
 * to a string resource. The API level picks which of two ad containers is used, and each loader
 * hides both containers when there is no network.
 */
package com.example.timewarpscan.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.timewarpscan.ads.refreshAd
import com.example.timewarpscan.ads.showEvenInterstitial
import com.example.timewarpscan.data.network.remote_config.view_model.RemoteViewModel
import com.example.timewarpscan.utils.isNetworkConnected
import com.example.timewarpscan.utils.onSingleClick
import com.example.timewarpscan.utils.openWebUrl
import com.example.timewarpscan.utils.rateUsDialog
import com.example.timewarpscan.utils.shareApp
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding.ActivitySettingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingActivity : AppCompatActivity() {
    private val binding by lazy { ActivitySettingBinding.inflate(layoutInflater) }
    /**
     * Provided by Koin. Its getRemoteConfig is read twice in onCreate, once for the flag and once
     * for the id.
     */
    private val remoteViewModel by viewModel<RemoteViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.includedToolbar.tvToolbarTitle.text = getString(R.string.settings)
        binding.includedToolbar.ivToolbarBack.setOnClickListener {
            // Going back happens only inside the callback given to showEvenInterstitial, so
            // navigation follows whatever that helper does first.
            showEvenInterstitial(this, remoteViewModel) {
                onBackPressed()
            }
        }
        binding.ccSettingShare.onSingleClick {
            shareApp(this)
        }
        binding.ccSettingRateApp.onSingleClick {
            rateUsDialog(this)
        }
        binding.ccSettingPrivacyPolicy.onSingleClick {
            openWebUrl(this, "https://developer.example/privacy-policy/")
        }

        // Any null along the chain (no config, no settingNative entry or no value) counts as
        // false, so the ad stays hidden.
        val showNativeAd = remoteViewModel.getRemoteConfig(this)?.settingNative?.value ?: false

        if (showNativeAd) {
            // A missing config, entry or adId falls back to the setting_native_ad string resource.
            val settingNativeId = remoteViewModel.getRemoteConfig(this)?.settingNative?.adId ?: this.getString(R.string.setting_native_ad)
            // From API 26 the large container is used; older versions use the medium one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                initNativeLoadLarge(settingNativeId)
            } else {
                initNativeAd(settingNativeId)
            }
        } else {
            // Hiding both roots keeps empty ad space off the screen when the flag is off.
            binding.nativeMediumAdLayout.root.visibility = View.GONE
            binding.nativeAdLayoutLarge.root.visibility = View.GONE
        }
    }
    /**
     * When online, only the large container is visible, and refreshAd gets the native_ad_medium
     * layout, that container's shimmer view and its adFrameLayout. When offline, both containers
     * are hidden.
     */
    private fun initNativeLoadLarge(nativeId: String) {
        if (isNetworkConnected(this)) {
            binding.nativeMediumAdLayout.root.visibility = View.GONE
            binding.nativeAdLayoutLarge.root.visibility = View.VISIBLE
            refreshAd(this, binding.nativeAdLayoutLarge.shimmerContainerSetting, R.layout.native_ad_medium, binding.nativeAdLayoutLarge.adFrameLayout, nativeId)
        } else {
            binding.nativeMediumAdLayout.root.visibility = View.GONE
            binding.nativeAdLayoutLarge.root.visibility = View.GONE
        }
    }
    /**
     * Counterpart of initNativeLoadLarge for the medium container: it passes native_ad_small and
     * adFrame to refreshAd. When offline, it also hides both containers.
     */
    private fun initNativeAd(nativeId: String) {
        if (isNetworkConnected(this)) {
            binding.nativeMediumAdLayout.root.visibility = View.VISIBLE
            binding.nativeAdLayoutLarge.root.visibility = View.GONE
            refreshAd(this, binding.nativeMediumAdLayout.shimmerContainerSetting, R.layout.native_ad_small, binding.nativeMediumAdLayout.adFrame, nativeId)
        } else {
            binding.nativeMediumAdLayout.root.visibility = View.GONE
            binding.nativeAdLayoutLarge.root.visibility = View.GONE
        }
    }

}
