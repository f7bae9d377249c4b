/*
 * Robolectric tests that drive the app's screens through their clicks: the splash Start button,
 * the permission screen, the home tiles and exit sheet, and the settings share, privacy, back and
 * rate actions. Each test builds an activity with Robolectric, presses views through click, then
 * runs the paused main looper with idle. It checks results by popping started intents from the
 * activity's shadow, reading the latest dialog or toast, and reading isFinishing. Permissions are
 * granted on the application's shadow before a screen checks them. Koin is stopped after every
 * test.
 */
package com.example.timewarpscan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PermissionGroupInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.example.timewarpscan.ui.CameraActivity
import com.example.timewarpscan.ui.MainActivity
import com.example.timewarpscan.ui.PermissionActivity
import com.example.timewarpscan.ui.SettingActivity
import com.example.timewarpscan.ui.SplashScreen
import com.example.timewarpscan.ui.saved_files.SavedImagesActivity
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.permissionx.guolindev.dialog.RationaleDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * A getter rather than a stored value, so each access returns the application of the test that
     * is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Granted together in the splash test; CAMERA sits in this array as well as the two storage
     * permissions.
     */
    private val storage = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Clears the global Koin context so one test's Koin setup does not carry into the next.
     */
    @After fun tearDown() = stopKoin()

    /**
     * Moves the paused main looper's clock forward by ms and runs every task due by then; with the
     * default of 0 it runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** onSingleClick ignores a click within 1.2 s of the last one: let the clock pass first. */
    private fun click(view: View) { idle(1500); view.performClick(); idle() }

    /**
     * nextStartedActivity removes the intent it returns, so calls made in a row check starts in
     * order; with no start it is null, className is null, and the assertion fails.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>) {
        val started = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, started?.component?.className)
    }

    /**
     * Waits for the splash to reveal Start, then clicks it and returns the splash so its next
     * start can be checked.
     */
    private fun startAfterProgress(): SplashScreen {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        val start = splash.findViewById<View>(R.id.btnStartSplash)
        val deadline = System.currentTimeMillis() + 30_000
        // Thread.sleep lets real time pass while idle(100) moves the looper clock; after 30 s of
        // wall time the loop stops, and click runs on Start even if it is still hidden.
        while (start.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) { Thread.sleep(50); idle(100) }
        click(start)
        return splash
    }

    /**
     * No permission is granted here, so Start must lead to PermissionActivity.
     */
    @Test fun splashStartOpensPermissionScreenUntilAllowed() {
        val splash = startAfterProgress()
        next(splash, PermissionActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test fun splashStartOpensHomeWhenAllowed() {
        // Granting on the application's shadow makes permission checks report granted, so Start
        // skips the permission screen.
        shadowOf(app).grantPermissions(*storage)
        val splash = startAfterProgress()
        next(splash, MainActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    /**
     * POST_NOTIFICATIONS is granted too, beside the three in storage, before Allow is pressed;
     * home is then expected to open directly.
     */
    @Test fun permissionAllowGrantedOpensHome() {
        val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        for (id in intArrayOf(R.id.imageView15, R.id.textView39, R.id.textView42))
            assertEquals(View.VISIBLE, screen.findViewById<View>(id).visibility)
        shadowOf(app).grantPermissions(*storage, Manifest.permission.POST_NOTIFICATIONS)
        click(screen.findViewById(R.id.btnPermissionAllow))
        next(screen, MainActivity::class.java)
        assertTrue(screen.isFinishing)
    }

    @Test fun permissionAllowRefusedToastsAndStays() {
        // PermissionX's dialog names the groups of what was refused: the host must know them.
        for (group in listOf("CAMERA", "STORAGE", "NOTIFICATIONS", "READ_MEDIA_VISUAL", "READ_MEDIA_AURAL"))
            // labelRes and icon borrow ids from the app only so each group has resources that
            // resolve.
            shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply { name = "android.permission-group.$group"; labelRes = R.string.permission_required; icon = R.drawable.ic_capture })
        val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        click(screen.findViewById(R.id.btnPermissionAllow))
        // The shadow records the last requestPermissions call, which gives the request code and
        // list that the answer below must echo.
        val asked = shadowOf(screen).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.CAMERA))
        // -1 is PackageManager.PERMISSION_DENIED, so every requested permission comes back
        // refused.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { -1 })
        idle()
        (ShadowDialog.getLatestDialog() as? RationaleDialog)?.takeIf { it.isShowing }?.let { it.negativeButton!!.performClick(); idle() }
        assertEquals(app.getString(R.string.permission_setting_msg), ShadowToast.getTextOfLatestToast())
        // generateSequence drains the started intents until one comes back null, and none of them
        // may be MainActivity.
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.none { it.component?.className == MainActivity::class.java.name })
        assertFalse(screen.isFinishing)
    }

    /**
     * Deny is expected to finish the screen, with no grant and no request.
     */
    @Test fun permissionDenyEndsTheTask() {
        val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        click(screen.findViewById(R.id.btnPermissionDeny))
        assertTrue(screen.isFinishing)
    }

    /**
     * Every tile click is followed by next, which pops that tile's start before the following
     * click.
     */
    @Test fun homeOpensEachScreenAndExitsThroughTheSheet() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        click(home.findViewById(R.id.ccCameraMain)); next(home, CameraActivity::class.java)
        click(home.findViewById(R.id.ccMyImagesMain)); next(home, SavedImagesActivity::class.java)
        click(home.findViewById(R.id.ccSettingsMain)); next(home, SettingActivity::class.java)

        home.onBackPressed(); idle()
        // The cast throws ClassCastException if the latest dialog is not a bottom sheet.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        // Cancel must close the sheet and leave home running; the second back press then opens a
        // fresh sheet.
        sheet.findViewById<View>(R.id.CancelBtn)!!.performClick(); idle()
        assertFalse(sheet.isShowing)
        assertFalse(home.isFinishing)

        home.onBackPressed(); idle()
        val exit = ShadowDialog.getLatestDialog() as BottomSheetDialog
        exit.findViewById<View>(R.id.exitBtn)!!.performClick(); idle()
        assertTrue(home.isFinishing)
    }

    /**
     * Share must go through a chooser, with the ACTION_SEND intent carried in EXTRA_INTENT and a
     * text holding the store details link for this package.
     */
    @Test fun settingsShareAndPrivacyPolicy() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        click(settings.findViewById(R.id.ccSettingShare))
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=${app.packageName}"))

        // Without a browser the link is not sent; with one, ACTION_VIEW goes to it.
        click(settings.findViewById(R.id.ccSettingPrivacyPolicy))
        // With no activity able to handle the link, the click starts nothing.
        assertNull(shadowOf(settings).nextStartedActivity)
        val browse = Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/privacy-policy/"))
        // Registers a handler for this exact VIEW intent, so the second click resolves only if the
        // app's link equals this URI.
        shadowOf(app.packageManager).addResolveInfoForIntent(browse, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        click(settings.findViewById(R.id.ccSettingPrivacyPolicy))
        assertEquals(browse.data, shadowOf(settings).nextStartedActivity.data)

        // The toolbar back arrow must finish the screen.
        click(settings.findViewById(R.id.ivToolbarBack))
        assertTrue(settings.isFinishing)
    }

    /**
     * Rating 5 sends the user to the store; rating 3 needs feedback text and then sends mail. Only
     * these two ratings are tried.
     */
    @Test fun rateSheetSendsToStoreOrMailsFeedback() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        click(settings.findViewById(R.id.ccSettingRateApp))
        var sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 5f
        click(sheet.findViewById(R.id.btnYes)!!)
        val store = shadowOf(settings).nextStartedActivity
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), store.data)
        assertFalse(sheet.isShowing)

        click(settings.findViewById(R.id.ccSettingRateApp))
        sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 3f
        click(sheet.findViewById(R.id.btnYes)!!)
        // The toast text is a fixed literal here, not a string resource.
        assertEquals("Please Enter Feedback message", ShadowToast.getTextOfLatestToast())
        // With empty feedback the sheet stays open and nothing starts.
        assertTrue(sheet.isShowing)
        sheet.findViewById<EditText>(R.id.editTextRate)!!.setText("More colours")
        click(sheet.findViewById(R.id.btnYes)!!)
        // The started intent is a chooser, and the mail intent is read from its EXTRA_INTENT.
        val mail = shadowOf(settings).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Feedback: " + app.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("More colours", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertNotNull(mail.selector)
        assertFalse(sheet.isShowing)
    }
}
