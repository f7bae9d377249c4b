/*
 * One Robolectric test of cold start: it resolves the manifest's launcher intent and checks that
 * it names SplashScreen. It builds the splash from that intent and checks that
 * ApplicationClass.appContext is this same Application. It then polls until the Start button
 * shows, and expects the progress text, Start and the progress bar in their final states.
 */
package com.example.timewarpscan

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import android.view.View
import com.example.timewarpscan.ui.SplashScreen
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After fun tearDown() = stopKoin()

    @Test fun splashCountsToHundredThenShowsStart() {
        // As the launcher does: the manifest's MAIN/LAUNCHER activity, after the Application.
        val app = RuntimeEnvironment.getApplication() as ApplicationClass
        // Returns null when no MAIN/LAUNCHER activity is declared, and the !! then fails the test.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreen::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashScreen::class.java, launch).setup().get()
        assertSame(app, ApplicationClass.appContext)
        val progress = splash.findViewById<TextView>(R.id.progressTV)
        val start = splash.findViewById<View>(R.id.btnStartSplash)
        // Start begins GONE and may only appear once progress completes.
        assertEquals(View.GONE, start.visibility)
        val deadline = System.currentTimeMillis() + 30_000
        // The loop stops after 30 s of wall time; the asserts below then report any splash that
        // has not finished.
        while (start.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // The exact text is required, including the space before the percent sign.
        assertEquals("100 %", progress.text.toString())
        assertEquals(View.VISIBLE, start.visibility)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.progressBar).visibility)
    }
}
