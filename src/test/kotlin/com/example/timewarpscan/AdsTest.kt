/*
 * Robolectric tests that drive the app's ad and Remote Config code across several screens. Screens
 * are built with Robolectric, the main looper is advanced by hand with idle, and Firebase tasks
 * are waited on with await. Config reaches the app through storeConfig, which writes JSON as an
 * SDK default, and AdsStandIn.fill decides whether ads load. Static state that outlives a test,
 * such as Koin, Firebase instances and the ad flags, is reset in tearDown so each test starts from
 * the same state.
 */
package com.example.timewarpscan

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.example.timewarpscan.ads.InterstitialClass
import com.example.timewarpscan.ads.OpenApp
import com.example.timewarpscan.ads.myDialog
import com.example.timewarpscan.ads.showEvenInterstitial
import com.example.timewarpscan.ads.showLoadingDialog
import com.example.timewarpscan.data.network.remote_config.RemoteClient
import com.example.timewarpscan.data.network.remote_config.RemoteConfig
import com.example.timewarpscan.data.network.remote_config.returnJsonFromPojo
import com.example.timewarpscan.data.network.remote_config.view_model.RemoteViewModel
import com.example.timewarpscan.ui.CameraActivity
import com.example.timewarpscan.ui.MainActivity
import com.example.timewarpscan.ui.PermissionActivity
import com.example.timewarpscan.ui.SettingActivity
import com.example.timewarpscan.ui.SplashScreen
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R
import com.google.android.gms.ads.AdsStandIn
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Resolved through Koin on each access, so it always uses the container set up for the current
     * test.
     */
    private val viewModel get() = GlobalContext.get().get<RemoteViewModel>()

    /**
     * Statics survive between tests in the same JVM; without these resets, a cooldown or an
     * interstitialShown flag left by one test would block ads in the next.
     */
    @After fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        ConfigCacheClient.clearInstancesForTest()
        ConfigStorageClient.clearInstancesForTest()
        AdsStandIn.fill = false
        OpenApp.interstitialShown = false
        InterstitialClass.delayForNextAd = 0L
        InterstitialClass.onCloseCallback = null
    }

    /**
     * Runs the main-looper tasks that fall due within ms of paused clock time; with 0 it runs only
     * what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls on the wall clock and idles between polls, so completion listeners posted to the main
     * thread can run; after 20 seconds the assertion fails instead of hanging.
     */
    private fun <T> await(task: Task<T>): Task<T> {
        val deadline = System.currentTimeMillis() + 20_000
        while (!task.isComplete && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle() }
        assertTrue(task.isComplete)
        return task
    }

    /** Stores json under R.string.remote_topic through the SDK's own defaults (no server here). */
    private fun storeConfig(json: String) {
        // setDefaultsAsync returns a task, so it is awaited before any screen reads the value.
        val remote = GlobalContext.get().get<FirebaseRemoteConfig>()
        await(remote.setDefaultsAsync(mapOf(app.getString(R.string.remote_topic) to json)))
    }

    /**
     * The callback runs synchronously inside returnJsonFromPojo, so json is already set on return;
     * it stays empty if the callback never fires.
     */
    private fun defaultJson(): String { var json = ""; returnJsonFromPojo(app) { json = it }; return json }

    /**
     * Clears the active network in the shadow ConnectivityManager, so later connectivity checks in
     * this test find none.
     */
    private fun offline() = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

    @Test fun remoteConfigParsesTheStoredValue() {
        // Nothing has been stored yet, so the view model yields null rather than a default config.
        assertNull(viewModel.getRemoteConfig(app))
        // The default JSON must round-trip through Gson to an equal RemoteConfig, with the
        // app-open id taken from resources.
        val defaults = Gson().fromJson(defaultJson(), RemoteConfig::class.java)
        assertEquals(RemoteConfig(), defaults)
        assertEquals(app.getString(R.string.app_open), defaults.appOpen.adId)

        // A partial document: home_native_ad fills homeNative, its key time lands in adTimer, and
        // sections absent from the JSON, such as splashNative, read as their defaults.
        storeConfig("""{"home_native_ad":{"value":false,"time":5,"adId":"home-id"},"mainTimer":{"time":20}}""")
        val config = viewModel.getRemoteConfig(app)!!
        assertFalse(config.homeNative.value)
        assertEquals(5, config.homeNative.adTimer)
        assertEquals("home-id", config.homeNative.adId)
        assertEquals(20, config.mainTimer.adTimer)
        assertFalse(config.mainTimer.value)
        assertEquals(RemoteConfig().splashNative, config.splashNative)
    }

    @Test fun splashFetchFailsOfflineAndStillCompletes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        RemoteClient().init(app)
        var result: Boolean? = null
        // The completion arrives through a main-thread listener, so the loop idles while waiting;
        // with no server reachable here, it reports false.
        RemoteClient().getSplashRemoteConfig(activity) { result = it }
        val deadline = System.currentTimeMillis() + 20_000
        while (result == null && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle() }
        assertEquals(false, result)
    }

    @Test fun noFillHidesNativeSlotsAndActionsStillRun() {
        storeConfig(defaultJson())
        // With fill left false, no native ad loads, so the failure path hides the slot and stops
        // its shimmer.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val slot = home.findViewById<View>(R.id.nativeAdLayoutMedium)
        assertEquals(View.GONE, slot.visibility)
        assertFalse(slot.findViewById<ShimmerFrameLayout>(R.id.shimmerContainerSetting).isShimmerStarted)
        var actions = 0
        // Without a loaded interstitial, the action still runs once 2000 ms of looper time pass.
        showEvenInterstitial(home, viewModel) { actions++ }
        idle(2000)
        assertEquals(1, actions)

        offline()
        // Offline, the action runs synchronously, with no idle call in between.
        showEvenInterstitial(home, viewModel) { actions++ }
        assertEquals(2, actions)
        // Built while offline, the settings screen hides both of its native slots.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(View.GONE, settings.findViewById<View>(R.id.nativeAdLayoutLarge).visibility)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.nativeMediumAdLayout).visibility)
    }

    @Test fun filledNativeAdTakesTheFrame() {
        storeConfig(defaultJson())
        AdsStandIn.fill = true
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val slot = home.findViewById<View>(R.id.nativeAdLayoutMedium)
        assertEquals(View.VISIBLE, slot.visibility)
        assertEquals(View.GONE, slot.findViewById<View>(R.id.shimmerContainerSetting).visibility)
        // The loaded ad replaces the shimmer inside adFrameLayout, and its headline view shows the
        // ad's headline.
        val ad = slot.findViewById<FrameLayout>(R.id.adFrameLayout).getChildAt(0) as NativeAdView
        assertEquals(ad.nativeAd!!.headline, ad.findViewById<TextView>(R.id.ad_headline).text.toString())
        assertTrue(ad.findViewById<View>(R.id.ad_media) != null)

        // NativeAdsHelper (camera screen) hands on to the same loader with the no-media layout.
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        idle()
        val container = camera.findViewById<FrameLayout>(R.id.native_adContainerView)
        assertTrue(container.getChildAt(0) is NativeAdView)
        // The camera layout has no ad_media view, so the layout passed to the loader decides which
        // views are bound.
        assertNull(container.findViewById<View>(R.id.ad_media))
    }

    @Test fun mainInterstitialShowsThenHoldsBackForTheCooldown() {
        storeConfig(defaultJson())
        AdsStandIn.fill = true
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 10L sets the cooldown; the range check below reads it as seconds counted from when the
        // ad closes.
        InterstitialClass.getInstance().loadInterstitialAd(home, 10L, "main")
        idle()
        var actions = 0
        showEvenInterstitial(home, viewModel) { actions++ }
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        showEvenInterstitial(home, viewModel) { actions++ } // a second tap before the ad: one dialog, one ad
        assertSame(loading, ShadowDialog.getLatestDialog())
        assertEquals(0, actions)
        idle(1000)
        // After the ad shows and closes, one action in total has run, so the second tap's action
        // never runs.
        assertEquals(1, actions)
        assertFalse(loading.isShowing)
        assertFalse(OpenApp.interstitialShown)
        val now = System.currentTimeMillis() / 1000
        // For example, with now at 1000 s the next ad is allowed from about 1010, inside
        // 1009..1011, which leaves a second of slack either way.
        assertTrue(InterstitialClass.delayForNextAd in now + 9..now + 11)

        // Inside the cooldown, the action runs at once and no new dialog opens.
        showEvenInterstitial(home, viewModel) { actions++ }
        assertEquals(2, actions)
        assertSame(loading, ShadowDialog.getLatestDialog())

        val first = home.showLoadingDialog()!! // a loading dialog opened over another closes it
        home.showLoadingDialog()
        assertFalse(first.isShowing)
        // Dismissed so that the shared dialog does not carry over into the next test.
        myDialog?.dismiss()
    }

    @Test fun splashInterstitialShowsBeforeTheSplashMovesOn() {
        storeConfig(defaultJson())
        AdsStandIn.fill = true
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        val frame = splash.findViewById<FrameLayout>(R.id.adFrame)
        val deadline = System.currentTimeMillis() + 20_000
        // The native ad may take real time to arrive, so this polls the wall clock until the frame
        // gains a child or 20 seconds pass.
        while (frame.childCount == 0 && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle() }
        assertTrue(frame.getChildAt(0) is NativeAdView)

        idle(1500)
        splash.findViewById<View>(R.id.btnStartSplash).performClick()
        // The interstitial shows synchronously on the click and holds back the next screen until
        // it is dismissed.
        assertTrue(OpenApp.interstitialShown)
        assertNull(shadowOf(splash).nextStartedActivity)
        idle()
        // Once the dismissal has run, the flag is cleared and PermissionActivity is the next
        // screen.
        assertFalse(OpenApp.interstitialShown)
        assertEquals(PermissionActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test fun appOpenAdShowsOnReturnButNotOverAnInterstitial() {
        AdsStandIn.fill = true
        // What androidx.startup's provider does at app start on a device; Robolectric runs no providers.
        Robolectric.buildContentProvider(InitializationProvider::class.java).create()
        val openApp = OpenApp(app, "open")
        // appOpenAd is private, so it is read by reflection to tell which loaded ad is held.
        val field = OpenApp::class.java.getDeclaredField("appOpenAd").apply { isAccessible = true }
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        idle()
        // The first onStart after registration only loads, so an ad is held but none has been
        // shown.
        val first = field.get(openApp)!!

        // With the flag set, coming back to the foreground skips showing, so the same ad stays
        // held.
        OpenApp.interstitialShown = true
        controller.pause().stop(); idle(1000)
        controller.restart().resume(); idle()
        assertSame(first, field.get(openApp))

        OpenApp.interstitialShown = false
        controller.pause().stop(); idle(1000)
        controller.restart().resume(); idle()
        // Without the flag the ad shows; its dismissal clears it and fetchAd loads a new instance.
        assertNotSame(first, field.get(openApp))
    }

    @Test fun fcmTokenAndUpdateCheckFailHereAndTheAppGoesOn() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Play update info and the FCM token both fail here, and the home screen must survive both
        // failures.
        assertFalse(await(AppUpdateManagerFactory.create(app).appUpdateInfo).isSuccessful)
        assertFalse(await(FirebaseMessaging.getInstance().token).isSuccessful)
        idle()
        // generateSequence stops at the first null, so every activity started was a permission
        // request and none replaced the home screen.
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.all { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS })
        assertFalse(home.isFinishing)
    }
}
