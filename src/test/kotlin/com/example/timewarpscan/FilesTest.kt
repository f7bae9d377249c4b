/*
 * Exercises CameraResultActivity, SavedImagesActivity and ImageViewActivity under Robolectric:
 * saving or discarding a capture, listing saved files by tab, and viewing, downloading, sharing
 * and deleting them. Test files are real files in the private imageDir and VideoDirectory folders,
 * and their content is their own name, so copies can be compared byte for byte. The activities do
 * disk work off the main thread, so waitUntil alternates real sleeps with main-looper idling until
 * a condition holds. State passes between screens through the static isVideo, isVideoView,
 * itemDeleted and CameraActivity.isVideoRecording values and the Koin MainViewModel, and tearDown
 * resets all of them.
 */
package com.example.timewarpscan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.timewarpscan.ui.CameraActivity
import com.example.timewarpscan.ui.CameraResultActivity
import com.example.timewarpscan.ui.ImageViewActivity
import com.example.timewarpscan.ui.MainActivity
import com.example.timewarpscan.ui.saved_files.SavedImagesActivity
import com.example.timewarpscan.ui.saved_files.adapter.SavedImagesAdapter
import com.example.timewarpscan.utils.isVideo
import com.example.timewarpscan.utils.isVideoView
import com.example.timewarpscan.utils.itemDeleted
import com.example.timewarpscan.viewmodel.MainViewModel
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@RunWith(RobolectricTestRunner::class)
class FilesTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()
    private val vm: MainViewModel get() = KoinJavaComponent.get(MainViewModel::class.java)

    @After fun tearDown() {
        isVideo = false; isVideoView = false; itemDeleted = null
        CameraActivity.isVideoRecording = false
        stopKoin()
    }

    /**
     * Creates or overwrites the file; its bytes are its name, so each file is non-empty and
     * distinct.
     */
    private fun file(dir: String, name: String) =
        File(app.getDir(dir, Context.MODE_PRIVATE), name).apply { writeBytes(name.toByteArray()) }
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Polls for up to 10 s of real time. Each round sleeps 20 ms for background threads, then
     * idles 20 ms of virtual time so main-thread results are delivered. The final assert fails if
     * the condition still does not hold.
     */
    private fun waitUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) { Thread.sleep(20); idle(20) }
        assertTrue(cond())
    }
    private fun <T : View> Activity.v(id: Int): T = findViewById(id)!!
    // onSingleClick drops clicks within 1200 ms of the clock's start or of its last click
    private fun click(v: View) { idle(1500); v.performClick(); idle() }
    private fun Activity.click(id: Int) = click(v(id))
    /**
     * The back arrow inside the included toolbar layout.
     */
    private fun arrow(a: Activity) = click(a.v<View>(R.id.includedToolbar).findViewById<View>(R.id.ivToolbarBack)!!)
    /**
     * The title is checked so that a delete dialog and a discard dialog cannot be mistaken for
     * each other.
     */
    private fun answer(title: Int, yes: Boolean = true) { // the delete/discard dialog
        val d = ShadowDialog.getLatestDialog()
        assertTrue(d.isShowing)
        assertEquals(app.getString(title), d.findViewById<android.widget.TextView>(R.id.tvTitleDeleteDialog)!!.text.toString())
        click(d.findViewById<View>(if (yes) R.id.btnYesDeleteDialog else R.id.btnNoDeleteDialog)!!)
        assertFalse(d.isShowing)
    }
    private fun assertToast(id: Int) = assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast())
    /**
     * Robolectric removes the intent from its queue when read, and returns null if nothing was
     * started.
     */
    private fun next(a: Activity) = shadowOf(a).nextStartedActivity
    /**
     * Returns the started intent, so a test can open the next screen with it.
     */
    private fun assertOpened(a: Activity, cls: Class<*>) = next(a).also {
        assertEquals(cls.name, it.component!!.className); assertTrue(a.isFinishing)
    }
    /**
     * The hidden view must be GONE, not merely INVISIBLE.
     */
    private fun assertShown(a: Activity, shown: Int, hidden: Int) {
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(a.v<View>(shown).visibility, a.v<View>(hidden).visibility))
    }
    private fun assertPlays(a: Activity, f: File) {
        val video = shadowOf(a.v<android.widget.VideoView>(R.id.videoView))
        assertEquals(f.path, video.videoURIString); assertEquals(ShadowVideoView.START, video.currentVideoState)
    }
    private fun result() = Robolectric.buildActivity(CameraResultActivity::class.java).setup().get()
    /**
     * Stands in for a finished video capture: a file in VideoDirectory, its path in vm.fileName,
     * and the recording flag set.
     */
    private fun recorded() = file("VideoDirectory", "rec.mp4").also {
        vm.fileName = it.path; CameraActivity.isVideoRecording = true
    }
    /**
     * Returns the controller so tests can pause and resume the screen.
     */
    private fun saved() = Robolectric.buildActivity(SavedImagesActivity::class.java).setup()
    /**
     * The viewer gets the plain file path in the "uri" extra.
     */
    private fun viewer(f: File) = Robolectric.buildActivity(ImageViewActivity::class.java,
        Intent(app, ImageViewActivity::class.java).putExtra("uri", f.path)).setup().get()
    private fun Activity.grid() = v<RecyclerView>(R.id.rvSavedImages)
    /**
     * Read from the adapter's list rather than from laid-out views, and sorted so folder order
     * does not matter.
     */
    private fun Activity.names() = (grid().adapter as SavedImagesAdapter).fileList.map { it.name }.sorted()
    private fun Activity.tapFirst() = click(grid().getChildAt(0).findViewById<View>(R.id.ccAdapter)!!)
    private fun Activity.tab(i: Int) = v<TabLayout>(R.id.tablayoutSelect).getTabAt(i)!!.select()
    private fun assertNamedNow(f: File, ext: String, from: Long) =
        assertTrue(f.name.removeSuffix(".$ext").toLong() in from..System.currentTimeMillis() / 1000)

    // CameraResultActivity
    @Test fun photoIsShownAndSavedToImageDirAsSecondsJpg() {
        val bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        vm.resultBitmap = bmp
        val a = result()
        assertShown(a, R.id.iv, R.id.videoView)
        // The shown drawable must hold the very bitmap from the view model.
        assertSame(bmp, (a.v<android.widget.ImageView>(R.id.iv).drawable as BitmapDrawable).bitmap)
        val t0 = System.currentTimeMillis() / 1000
        a.click(R.id.btnSaved)
        // Saving finishes asynchronously, so the test waits for the screen to close.
        waitUntil { a.isFinishing }
        // Exactly one file, named <epoch seconds>.jpg.
        val out = app.getDir("imageDir", Context.MODE_PRIVATE).listFiles()!!.single()
        assertNamedNow(out, "jpg", t0); assertTrue(out.length() > 0)
        assertOpened(a, SavedImagesActivity::class.java)
        assertToast(R.string.save_successfullu)
        assertFalse(isVideo)
    }

    @Test fun videoIsPlayedAndSaveOpensSavedFilesOnVideosTab() {
        val rec = recorded()
        val a = result()
        assertShown(a, R.id.videoView, R.id.iv); assertPlays(a, rec)
        a.click(R.id.btnSaved)
        // Saving a video sets isVideo, clears the recording flag and leaves the file in place.
        assertTrue(isVideo); assertFalse(CameraActivity.isVideoRecording)
        val intent = assertOpened(a, SavedImagesActivity::class.java)
        assertTrue(rec.exists())
        // Started with the intent it received, the saved-files screen opens on the videos tab.
        val s = Robolectric.buildActivity(SavedImagesActivity::class.java, intent).setup().get()
        waitUntil { s.names() == listOf("rec.mp4") }
        assertEquals(1, s.v<TabLayout>(R.id.tablayoutSelect).selectedTabPosition)
    }

    @Test fun deleteAsksThenDeletesVideoToastsAndOpensMain() {
        val rec = recorded()
        val a = result()
        a.click(R.id.btnDelete)
        // Nothing is deleted until the dialog is answered.
        assertTrue(rec.exists() && !a.isFinishing)
        answer(R.string.delete)
        assertFalse(rec.exists())
        assertToast(R.string.delete_successfully)
        assertOpened(a, MainActivity::class.java)
        val p = result() // the next capture, a photo: it opens as one, with nothing on disk
        assertShown(p, R.id.iv, R.id.videoView)
        // Deleting a photo with nothing on disk still ends on MainActivity.
        p.click(R.id.btnDelete); answer(R.string.delete)
        assertOpened(p, MainActivity::class.java)
    }

    @Test fun backAndToolbarArrowAskToDiscardThenOpenMain() {
        val rec = recorded()
        val a = result()
        // idle() lets the dialog be shown before it is answered.
        a.onBackPressed(); idle()
        answer(R.string.discard, yes = false) // No keeps the screen and the file
        assertTrue(rec.exists() && !a.isFinishing)
        a.onBackPressed(); idle()
        answer(R.string.discard)
        assertFalse(rec.exists()) // the discarded recording is removed
        assertFalse(CameraActivity.isVideoRecording || isVideo)
        assertOpened(a, MainActivity::class.java)
        val p = result() // a photo, through the toolbar arrow
        arrow(p); answer(R.string.discard)
        assertOpened(p, MainActivity::class.java)
    }

    // SavedImagesActivity
    @Test fun tabsListImageDirAndVideoDirectoryInTwoColumnGridWithVideoBadge() {
        file("imageDir", "1.jpg"); file("imageDir", "2.jpg"); file("VideoDirectory", "3.mp4")
        val a = saved().get()
        val rv = a.grid()
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanCount)
        for ((tab, names) in listOf(0 to listOf("1.jpg", "2.jpg"), 1 to listOf("3.mp4"))) {
            a.tab(tab)
            // Waits both for the adapter list and for the laid-out rows, since the badge check
            // below reads view holders.
            waitUntil { a.names() == names && rv.childCount == names.size }
            assertShown(a, R.id.rvSavedImages, R.id.tvBlank)
            // The video badge appears only on the videos tab.
            for (i in names.indices) assertEquals(if (tab == 1) View.VISIBLE else View.GONE,
                rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.ivVideoThumb)!!.visibility)
        }
    }

    @Test fun aTabChosenWhileTheOtherFolderIsReadListsOnlyItsOwnFiles() {
        file("imageDir", "1.jpg"); file("VideoDirectory", "v.mp4")
        // a busy disk: every IO thread is held, so the image folder is walked after the tab changes
        val threads = maxOf(64, Runtime.getRuntime().availableProcessors())
        val busy = CountDownLatch(1); val held = CountDownLatch(threads)
        // Each coroutine signals and then blocks, and held.await returns only once all of them are
        // running, so no IO thread is free.
        repeat(threads) { CoroutineScope(Dispatchers.IO).launch { held.countDown(); busy.await() } }
        held.await()
        // Opens on tab 0, which queues the image walk behind the held threads.
        val a = saved().get()
        a.tab(1)
        // Releases the threads once both walks are queued.
        busy.countDown()
        waitUntil { a.names().isNotEmpty() }
        Thread.sleep(300); idle(300) // both walks done and handed over
        // The image walk's late result must not replace the video list.
        assertEquals(listOf("v.mp4"), a.names())
    }

    @Test fun emptyTabShowsBlankAndTapOpensImageViewWithFilePath() {
        val f = file("VideoDirectory", "v.mp4")
        val a = saved().get()
        // The default images tab is empty because imageDir has no files.
        waitUntil { a.v<View>(R.id.tvBlank).visibility == View.VISIBLE }
        assertShown(a, R.id.tvBlank, R.id.rvSavedImages)
        a.tab(1)
        waitUntil { a.grid().childCount == 1 }
        assertShown(a, R.id.rvSavedImages, R.id.tvBlank)
        a.tapFirst()
        val opened = next(a)
        assertEquals(ImageViewActivity::class.java.name, opened.component!!.className)
        // The tapped item passes its file path in the "uri" extra.
        assertEquals(f.path, opened.getStringExtra("uri"))
    }

    // ImageViewActivity
    @Test fun showsImageOrPlaysVideoAndDownloadsToPicturesOrMovies() {
        val mp4 = file("VideoDirectory", "2.mp4")
        val b = viewer(mp4)
        assertShown(b, R.id.videoView, R.id.ivImageView); assertPlays(b, mp4)
        // A video is downloaded to Movies with one toast text, and an image to Pictures with
        // another.
        assertDownload(b, mp4, Environment.DIRECTORY_MOVIES, "Download")
        val img = file("imageDir", "1.jpg") // an image viewed after a video
        val a = viewer(img)
        assertShown(a, R.id.ivImageView, R.id.videoView)
        assertDownload(a, img, Environment.DIRECTORY_PICTURES, "Downloaded to your Directory")
    }

    /**
     * Each call expects exactly one file in the "Time Warp Scan" folder of its own public
     * directory, named by epoch seconds with the source extension and holding identical bytes.
     */
    private fun assertDownload(a: Activity, f: File, type: String, toast: String) {
        val t0 = System.currentTimeMillis() / 1000
        a.click(R.id.btnDownloadFile)
        waitUntil { ShadowToast.getTextOfLatestToast() == toast }
        val out = File(Environment.getExternalStoragePublicDirectory(type), "Time Warp Scan").listFiles()!!.single()
        assertNamedNow(out, f.extension, t0)
        assertArrayEquals(f.readBytes(), out.readBytes())
    }

    @Test fun shareSendsChooserWithFileProviderContentUri() {
        for (f in listOf(file("imageDir", "1.jpg"), file("VideoDirectory", "2.mp4"))) {
            val a = viewer(f)
            a.click(R.id.btnShareImageView)
            val chooser = next(a)
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT.
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            // The authority must be the package name followed by ".fileProvider".
            assertEquals("content://${app.packageName}.fileProvider", "${uri.scheme}://${uri.authority}")
            // Querying the display name proves that the provider resolves the URI back to the same
            // file.
            app.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)!!.use {
                assertTrue(it.moveToFirst()); assertEquals(f.name, it.getString(0)) // the provider finds f
            }
        }
    }

    @Test fun deleteAsksRemovesFileAndItsItemFromSavedFiles() {
        file("imageDir", "1.jpg"); file("imageDir", "2.jpg")
        val ctl = saved()
        val s = ctl.get()
        // Deletes both files in turn; the grid shows 2 rows and then 1.
        repeat(2) {
            waitUntil { s.grid().childCount == 2 - it }
            s.tapFirst()
            // Pauses the list as it would be paused on leaving it, so the removal can be checked
            // before it is resumed.
            ctl.pause()
            val intent = next(s)
            val f = File(intent.getStringExtra("uri")!!)
            // The list expected once the tapped file is gone.
            val left = s.names() - f.name
            val a = Robolectric.buildActivity(ImageViewActivity::class.java, intent).setup().get()
            a.click(R.id.btnDeleteImageView)
            assertTrue(f.exists())
            answer(R.string.delete)
            assertFalse(f.exists())
            assertToast(R.string.delete_successfully)
            assertTrue(a.isFinishing)
            assertEquals(left, s.names()) // dropped by itemDeleted before the list is shown again
            // Resuming reloads the folder, and the list must still match.
            ctl.resume()
            waitUntil { s.names() == left }
        }
        // With both files gone the blank text is shown.
        waitUntil { s.v<View>(R.id.tvBlank).visibility == View.VISIBLE }
    }
}
