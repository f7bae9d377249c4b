/*
 * Drives CameraActivity under Robolectric to check its controls, its timer countdown, its lens and
 * mode switches, the strip-by-strip sweep capture into a result bitmap, and video recording. Three
 * shadows stand in for YuvImage JPEG compression, matrix createBitmap and matrix drawBitmap, so
 * that frame colours survive the capture path. Frame supplies one-colour camera frames, and play
 * hands each one straight to the analyzer. Private activity state is read by reflection through f,
 * and time moves only through idle, which advances the main looper's virtual clock. tearDown stops
 * Koin and clears the static isVideoRecording flag, so no test sees the state of an earlier one.
 */
package com.example.timewarpscan

import android.Manifest
import android.content.Context
import android.graphics.*
import android.media.Image
import android.os.Looper
import android.view.View
import android.widget.*
import androidx.camera.core.*
import com.example.timewarpscan.data.WrapDirectionEnum
import com.example.timewarpscan.ui.*
import com.example.timewarpscan.utils.video.ViewRecorder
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.*
import org.robolectric.shadows.*
import java.awt.image.BufferedImage
import java.io.File
import java.io.OutputStream
import java.nio.ByteBuffer
import java.time.Duration
import javax.imageio.ImageIO
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

/*
 * Robolectric has no YuvImage JPEG encoder, and legacy graphics (native graphics has no Linux Arm
 * build) drops pixels in matrix transforms: these shadows fill both gaps in plain JVM code.
 */
@Implements(YuvImage::class)
class JpegYuvImage {
    /**
     * The YuvImage being shadowed; its width, height and NV21 bytes are read from it.
     */
    @RealObject lateinit var real: YuvImage

    /**
     * Converts only the pixels inside r: it looks up each pixel's luma and its shared chroma pair,
     * converts them with full-range YCbCr-to-RGB coefficients, and clamps each channel. The
     * quality argument is not used.
     */
    @Implementation
    fun compressToJpeg(r: Rect, quality: Int, out: OutputStream): Boolean {
        val w = real.width; val d = real.yuvData
        val img = BufferedImage(r.width(), r.height(), BufferedImage.TYPE_INT_RGB)
        // Reads a byte as unsigned, so 0xFF gives 255 and not -1.
        fun b(i: Int) = (d[i].toInt() and 255).toDouble()
        fun c(f: Double) = f.roundToInt().coerceIn(0, 255)
        for (y in r.top until r.bottom) for (x in r.left until r.right) {
            // The Y plane fills the first width*height bytes, and interleaved chroma rows at half
            // resolution follow it. Each 2x2 block of pixels shares one pair, so the row is y/2
            // and the column is x rounded down to even. Example: w=640, h=480, pixel (3,5) gives i
            // = 307200 + 2*640 + 2.
            val l = b(y * w + x); val i = w * real.height + y / 2 * w + x / 2 * 2
            val v = b(i) - 128; val u = b(i + 1) - 128 // NV21: V before U
            img.setRGB(x - r.left, y - r.top,
                Color.rgb(c(l + 1.402 * v), c(l - .344136 * u - .714136 * v), c(l + 1.772 * u)))
        }
        return ImageIO.write(img, "jpg", out) // ImageIO's default quality, 0.75, is the app's 75
    }
}

@Implements(Bitmap::class)
class PixelBitmap : ShadowLegacyBitmap() {
    companion object {
        /** As Android does: maps the subset through [m] and samples each pixel centre back. */
        @JvmStatic @Implementation(methodName = "createBitmap")
        fun transformed(src: Bitmap, x: Int, y: Int, w: Int, h: Int, m: Matrix?, filter: Boolean): Bitmap {
            require(x >= 0 && y >= 0 && x + w <= src.width && y + h <= src.height)
            // Maps the w x h rectangle through the matrix, then shifts its bounding box to the
            // origin so the output starts at (0,0). Example: a 90-degree rotation turns
            // (0,0,640,480) into (-480,0,0,640), which gives a 480 x 640 output.
            val t = Matrix().apply { m?.let { set(it) } }; val r = RectF(0f, 0f, w.toFloat(), h.toFloat())
            t.mapRect(r); t.postTranslate(-r.left, -r.top)
            // The inverse matrix in row-major order: k[0..2] give the source x and k[3..5] the
            // source y. The perspective row is ignored.
            val k = FloatArray(9).also { Matrix().apply { t.invert(this) }.getValues(it) }
            val out = Bitmap.createBitmap(r.width().roundToInt(), r.height().roundToInt(), Bitmap.Config.ARGB_8888)
            // Holds only the requested subset, so indices are relative to (x, y) with a row stride
            // of w.
            val sp = IntArray(w * h).also { src.getPixels(it, 0, w, x, y, w, h) }
            // Nearest-neighbour sampling: each output pixel centre (col+.5, row+.5) maps back, is
            // floored, and is clamped into the subset. Edges therefore repeat source pixels rather
            // than turning transparent, and filter has no effect.
            val dp = IntArray(out.width * out.height) {
                val i = it % out.width + .5f; val j = it / out.width + .5f
                val sx = floor(k[0] * i + k[1] * j + k[2]).toInt().coerceIn(0, w - 1)
                sp[floor(k[3] * i + k[4] * j + k[5]).toInt().coerceIn(0, h - 1) * w + sx]
            }
            return out.apply { setPixels(dp, 0, width, 0, 0, width, height) }
        }
    }
}

@Implements(Canvas::class)
class PixelCanvas : ShadowLegacyCanvas() {
    /**
     * Only an identity matrix is redirected to a plain draw at (0,0); any other matrix keeps the
     * legacy shadow's behaviour.
     */
    @Implementation
    override fun drawBitmap(bitmap: Bitmap, matrix: Matrix, paint: Paint?) =
        if (matrix.isIdentity) drawBitmap(bitmap, 0f, 0f, paint) else super.drawBitmap(bitmap, matrix, paint)
}

/** A 640 x 480 camera frame of one colour, laid out as a device's YUV_420_888 in NV21 memory. */
class Frame(c: Int) : ImageProxy {
    /**
     * Channels of the single colour that fills every pixel.
     */
    private val r = Color.red(c); private val g = Color.green(c); private val b = Color.blue(c)
    /**
     * Y, Cb, Cr with full-range coefficients, the inverse of the conversion in JpegYuvImage. The
     * round trip therefore returns the colour within rounding, which is what assertColor's
     * tolerance allows for.
     */
    private val yuv = listOf(.299 * r + .587 * g + .114 * b, 128 - .168736 * r - .331264 * g + .5 * b,
        128 + .5 * r - .418688 * g - .081312 * b).map { it.roundToInt() }
    /**
     * Set only by close; play asserts it so that every analyzed frame is released.
     */
    var closed = false
    private val img = object : Image() {
        // A buffer of n bytes with a at even indices and b at odd ones, read with pixel stride ps
        // and row stride 640.
        fun plane(n: Int, a: Int, b: Int, ps: Int) = object : Plane() {
            override fun getRowStride() = 640
            override fun getPixelStride() = ps
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(ByteArray(n) { (if (it % 2 > 0) b else a).toByte() })
        }
        // The U plane reads U,V,U,... and the V plane reads V,U,..., each one byte short of
        // 640*240. This is the shape of two views offset by one byte into a single interleaved
        // NV21 chroma area.
        override fun getPlanes(): Array<Plane> = arrayOf(plane(640 * 480, yuv[0], yuv[0], 1),
            plane(640 * 240 - 1, yuv[1], yuv[2], 2), plane(640 * 240 - 1, yuv[2], yuv[1], 2))
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = 640
        override fun getHeight() = 480
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun close() {}
    }
    override fun getImage() = img
    override fun getFormat() = img.format
    override fun getWidth() = 640
    override fun getHeight() = 480
    /**
     * The crop always covers the whole frame; setCropRect ignores requests.
     */
    override fun getCropRect() = Rect(0, 0, 640, 480)
    override fun setCropRect(rect: Rect?) {}
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = throw UnsupportedOperationException()
    override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
    override fun close() { closed = true }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [JpegYuvImage::class, PixelBitmap::class, PixelCanvas::class])
class CameraTest {
    /**
     * Four colours; sweep indexes them with k/80, so it can feed at most 320 strips.
     */
    private val palette =
        listOf(Color.rgb(200, 30, 40), Color.rgb(30, 180, 60), Color.rgb(40, 60, 210), Color.rgb(230, 220, 40))
    /**
     * Fetched from Koin at each use.
     */
    private val vm get() = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)

    @After fun tearDown() {
        stopKoin()
        CameraActivity.isVideoRecording = false
    }

    /**
     * Advances the main looper's virtual clock by ms and runs tasks that fall due; with 0 it runs
     * only tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The CAMERA permission is granted before setup, so the activity starts as if the user had
     * allowed it.
     */
    private fun open(): ActivityController<CameraActivity> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // idle past ivCapture's click debounce, which ignores clicks in the first 1.2 s of the clock
        return Robolectric.buildActivity(CameraActivity::class.java).setup().also { idle(1500) }
    }

    /**
     * Reads a private field by its exact declared name. The cast is unchecked, so a wrong T fails
     * only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> CameraActivity.f(name: String) =
        CameraActivity::class.java.getDeclaredField(name).let { it.isAccessible = true; it.get(this) as T }
    private fun <V : View> CameraActivity.v(id: Int) = findViewById<V>(id)!!
    /**
     * performClick returns true only when a click listener ran, so an unwired button fails here.
     */
    private fun CameraActivity.click(id: Int) = assertTrue(v<View>(id).performClick())
    /**
     * INVISIBLE and GONE both count as not shown.
     */
    private fun CameraActivity.shown(id: Int) = v<View>(id).visibility == View.VISIBLE

    /** Hands [frame] to the analyzer CameraActivity set on its ImageAnalysis (main thread, as set). */
    private fun CameraActivity.play(frame: Frame) {
        // Reads ImageAnalysis's private mSubscribedAnalyzer field and calls analyze synchronously
        // on the test thread.
        val analyzer = ImageAnalysis::class.java.getDeclaredField("mSubscribedAnalyzer").apply { isAccessible = true }
        (analyzer.get(f<ImageAnalysis>("imageAnalysis")) as ImageAnalysis.Analyzer).analyze(frame)
        assertTrue(frame.closed)
    }

    /**
     * Requires an opaque pixel and checks blue, green and red (shifts 0, 8, 16) each within 11 of
     * the expected value. The message prints the expected colour as RGB and the actual one with
     * its alpha.
     */
    private fun assertColor(e: Int, a: Int) = assertTrue("#%06x != #%08x".format(e and 0xffffff, a),
        Color.alpha(a) == 255 && (0..2).all { abs((e shr 8 * it and 255) - (a shr 8 * it and 255)) < 12 })

    /**
     * Tab 0 is DOWN and tab 1 is RIGHT; opening the timer panel hides the ccSelection panel.
     */
    @Test fun opensWithControlsAndTabsSetTheDirection() {
        val a = open().get()
        for (id in listOf(R.id.ivCapture, R.id.btnFlash, R.id.switchCamera_ImageView, R.id.ivDirection, R.id.ccSelection))
            assertTrue(a.shown(id))
        assertFalse(a.shown(R.id.tvCounter))
        val tabs = a.v<TabLayout>(R.id.tablayoutSelect)
        assertEquals(WrapDirectionEnum.DOWN, a.warpDirection)
        tabs.getTabAt(1)!!.select(); assertEquals(WrapDirectionEnum.RIGHT, a.warpDirection)
        tabs.getTabAt(0)!!.select(); assertEquals(WrapDirectionEnum.DOWN, a.warpDirection)
        a.click(R.id.tvTimer); assertTrue(a.shown(R.id.llTimerSelection)); assertFalse(a.shown(R.id.ccSelection))
    }

    @Test fun timerChoicesCountDownBeforeTheCapture() {
        // A fresh activity for each choice, with s being the countdown length in seconds.
        for ((id, s) in listOf(R.id.timer1 to 3, R.id.timer2 to 5, R.id.timer3 to 10)) {
            val a = open().get()
            a.click(id); assertEquals(Color.RED, a.v<TextView>(id).currentTextColor)
            a.click(R.id.ivCapture); idle()
            val counter = a.v<TextView>(R.id.tvCounter)
            // whole seconds left, truncated: a frame drawn before the first tick (15 ms here) makes it s - 1
            val first = counter.text.toString().toInt()
            assertTrue(a.shown(R.id.tvCounter)); assertTrue("$first", first == s || first == s - 1)
            assertFalse(a.f<Boolean>("capture"))
            // One virtual second later the counter must drop by exactly one. Example: timer2 shows
            // 5 (or 4), then 4 (or 3).
            idle(1000); assertEquals("${first - 1}", counter.text.toString())
            // Brings the total idled time to s seconds, e.g. 1000 + 4000 ms for timer2, when the
            // countdown ends and capture turns on.
            idle(s * 1000L - 1000)
            assertFalse(a.shown(R.id.tvCounter)); assertTrue(a.f<Boolean>("capture"))
            assertEquals(0L, a.f<Long>("counter"))
        }
        val a = open().get()
        // timerOff after timer1 undoes the earlier choice, so capture starts at once.
        a.click(R.id.timer1); a.click(R.id.timerOff); a.click(R.id.ivCapture) // off: no countdown
        assertFalse(a.shown(R.id.tvCounter)); assertTrue(a.f<Boolean>("capture"))
    }

    @Test fun seekbarsFlashLensAndModeButtonsDoWhatTheirHandlersSay() {
        val a = open().get()
        assertNull(a.f<Any?>("mCamera")) // no camera: the torch and exposure calls end in their catch
        // The brightness seekbar is checked only for not crashing, since no camera is bound.
        a.v<SeekBar>(R.id.brightnessSeekbar).progress = 4
        a.v<SeekBar>(R.id.lineSeekbar).progress = 7; assertEquals(7, a.f<Int>("lineSpeed"))
        a.click(R.id.btnFlash); assertTrue(a.f<Boolean>("isFlashOn")); idle(200)
        a.click(R.id.btnFlash); assertFalse(a.f<Boolean>("isFlashOn")); idle(200)
        val analysis = a.f<ImageAnalysis>("imageAnalysis")
        // The activity starts on the front lens, and each ivDirection click toggles it.
        assertEquals(CameraSelector.LENS_FACING_FRONT, a.f<Int>("facing"))
        a.click(R.id.ivDirection); assertEquals(CameraSelector.LENS_FACING_BACK, a.f<Int>("facing"))
        assertNotSame(analysis, a.f<ImageAnalysis>("imageAnalysis")) // bindPreview built a fresh analysis
        a.click(R.id.ivDirection); assertEquals(CameraSelector.LENS_FACING_FRONT, a.f<Int>("facing"))
        // switchCamera_ImageView toggles the static video-mode flag.
        a.click(R.id.switchCamera_ImageView); assertTrue(CameraActivity.isVideoRecording)
        a.click(R.id.switchCamera_ImageView); assertFalse(CameraActivity.isVideoRecording)
        assertFalse(a.isFinishing)
    }

    /** Captures frames whose colour changes every 80 strips and returns the handed-over result. */
    private fun sweep(tab: Int, strips: Int): Bitmap {
        val a = open().get()
        a.v<TabLayout>(R.id.tablayoutSelect).getTabAt(tab)!!.select()
        // At progress 0 each frame advances lineCount by 2, as the assertion below requires.
        a.v<SeekBar>(R.id.lineSeekbar).progress = 0
        a.click(R.id.ivCapture)
        // The colour changes every 80 strips, which is 160 lines.
        for (k in 0 until strips) a.play(Frame(palette[k / 80]))
        // Example: 320 strips give 640 lines, the result's height for DOWN; 240 strips give 480
        // lines, its width for RIGHT. No result must be started before the edge is reached.
        assertEquals(strips * 2, a.f<Int>("lineCount"))
        assertNull(shadowOf(a).nextStartedActivity)
        a.play(Frame(Color.WHITE)) // at the edge: this frame ends the sweep
        assertEquals(CameraResultActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
        // Both directions hand over a 480 x 640 bitmap through the view model.
        return vm.resultBitmap!!.also { assertEquals(480, it.width); assertEquals(640, it.height) }
    }

    @Test fun captureSweepsDownFrameByFrameIntoTheResult() {
        val result = sweep(0, 320)
        // 160 rows per colour; rows on both sides of each boundary (159/160, 319/320, 479/480) and
        // both ends are checked across three columns.
        for (y in listOf(0, 1, 159, 160, 161, 319, 320, 479, 480, 639)) for (x in listOf(0, 240, 479))
            assertColor(palette[y / 160], result.getPixel(x, y))
    }

    @Test fun captureSweepsRightFrameByFrameIntoTheResult() {
        val result = sweep(1, 240)
        // 480 columns hold three colours of 160 each, which is why 240 strips use only palette
        // 0..2.
        for (x in listOf(0, 1, 159, 160, 161, 319, 320, 479)) for (y in listOf(0, 320, 639))
            assertColor(palette[x / 160], result.getPixel(x, y))
    }

    @Test fun backAsksToDiscardThenLeaves() {
        val a = open().get()
        // Back is pressed in video mode and must ask through a dialog rather than leave.
        a.click(R.id.switchCamera_ImageView) // video mode
        a.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing); assertFalse(a.isFinishing)
        assertTrue(dialog.findViewById<View>(R.id.btnYesDeleteDialog)!!.performClick())
        assertFalse(dialog.isShowing); assertTrue(a.isFinishing)
        val b = open().get() // the next camera screen starts in photo mode, as its icon shows
        b.click(R.id.ivCapture)
        // A photo-mode capture creates no ViewRecorder.
        assertNull(b.f<ViewRecorder?>("mViewRecorder"))
    }

    @Test fun videoModeRecordsTheSweepUntilPaused() {
        val controller = open(); val a = controller.get()
        a.click(R.id.switchCamera_ImageView)
        assertNull(a.f<ViewRecorder?>("mViewRecorder"))
        val before = System.currentTimeMillis() / 1000
        a.click(R.id.ivCapture)
        // ViewRecorder is shadowed as a MediaRecorder, which exposes its state and output path.
        val recorder = shadowOf(a.f<ViewRecorder>("mViewRecorder"))
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.state)
        val file = File(recorder.outputPath)
        // The recording goes to the private VideoDirectory as <epoch seconds>.mp4, and that path
        // is stored in vm.fileName.
        assertEquals(RuntimeEnvironment.getApplication().getDir("VideoDirectory", Context.MODE_PRIVATE), file.parentFile)
        assertTrue(file.name, file.name.removeSuffix(".mp4").toLong() in before..System.currentTimeMillis() / 1000)
        assertEquals(file.path, vm.fileName)
        for (k in 0 until 20) { a.play(Frame(palette[0])); idle(40) } // the view is drawn into the video meanwhile
        // 20 frames x 2 lines each.
        assertEquals(40, a.f<Int>("lineCount"))
        // Pausing the activity must release the recorder.
        controller.pause()
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.state)
    }
}
