/*
 * Runs a camera screen that builds a time-warp scan: CameraX streams frames to an analyzer, and
 * while a capture is active each frame adds a thin strip, taken at a moving offset, to a growing
 * result bitmap, so each band freezes the scene at the moment the scan line crossed it. The fields
 * capture, lineCount, warpDirection, facing and resultBitmap are shared between the UI listeners
 * and the analyzer, which runs on the main executor. A capture starts from the shutter button,
 * directly or after a countdown, through setCapturePress and startCapture. When the offset reaches
 * the frame edge, stopCapture hands the bitmap to MainViewModel and opens CameraResultActivity. In
 * video mode a ViewRecorder also records a view of the screen to a private MP4 file.
 */
package com.example.timewarpscan.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.example.timewarpscan.ads.AdsExtensionsKt;
import com.example.timewarpscan.ads.NativeAdsHelper;
import com.example.timewarpscan.data.WrapDirectionEnum;
import com.example.timewarpscan.data.network.remote_config.RemoteConfig;
import com.example.timewarpscan.utils.video.ViewRecorder;
import com.example.timewarpscan.viewmodel.MainViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R;
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding.ActivityCameraScanBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.ExecutionException;

import kotlin.Lazy;

import static com.example.timewarpscan.utils.ExtensionFunKt.deleteDialog;
import static com.example.timewarpscan.utils.ExtensionFunKt.onSingleClick;
import static com.example.timewarpscan.utils.ExtensionFunKt.setViewVisibility;
import static com.example.timewarpscan.utils.ExtensionFunKt.setVisibilityGone;
import static org.koin.java.KoinJavaComponent.inject;

@SuppressLint("UnsafeOptInUsageError")
public class CameraActivity extends BaseActivity implements CameraXConfig.Provider {
    private final String TAG = "CAMERA_ACTIVITY";

    /**
     * Static, so the mode chosen here can still be read after this screen finishes; onCreate
     * resets it to photo mode.
     */
    public static boolean isVideoRecording = false;
    /**
     * Camera from the first bind in bindPreview; the torch and exposure controls go through it,
     * and it stays null until a bind succeeds.
     */
    Camera mCamera;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    ProcessCameraProvider cameraProvider;
    Preview preview;
    public PreviewView previewView;
    CameraSelector cameraSelector;
    ImageAnalysis imageAnalysis;
    Timer GIFTimer = null;
    public int REQUEST_CODE_PERMISSIONS = 1001;
    public final String[] REQUIRED_PERMISSIONS = new String[]{"android.permission.CAMERA"};
    /**
     * True while a scan is in progress; the analyzer copies strips only while it is set.
     */
    boolean capture = false;
    int facing = CameraSelector.LENS_FACING_FRONT;
    int frameRate = 2;
    ImageView imageView = null;
    boolean isSwitching = false;
    /**
     * Pixel offset of the next strip: a row for a DOWN scan, a column for a RIGHT scan.
     */
    int lineCount = 0;
    /**
     * Strip thickness in pixels; startCapture sets it to 2 before each scan.
     */
    int lineResolution = 50;
    ImageView previewViewImageView = null;
    /**
     * Target size for preview and analysis, and the exact size of resultBitmap: 480 wide by 640
     * high.
     */
    int resolutionX = 480;
    int resolutionY = 640;
    Bitmap resultBitmap = null;
    Bitmap subBitmap = null;
    public WrapDirectionEnum warpDirection = WrapDirectionEnum.DOWN;
    /**
     * Countdown length in milliseconds chosen in the timer panel; 0 means capture at once.
     */
    Long counter = 0L;
    /**
     * Milliseconds of pause after each captured strip, set from the line-speed seek bar.
     */
    int lineSpeed = 3;
    /**
     * MainViewModel resolved lazily through Koin; getValue() creates or fetches it on first use.
     */
    private Lazy<MainViewModel> presenter = inject(MainViewModel.class);
    private boolean isFlashOn = false;
    private ActivityCameraScanBinding binding;
    boolean isCameraSelected =true;
    private ArrayList<Bitmap> bitmapArrayList = new ArrayList<>();
    private boolean mFullscreen = false;

    /**
     * Scales by the given factors about the origin, passing 1 or -1 for each axis; the size stays
     * the same. For example, (1, -1) turns a 480x640 frame upside down.
     */
    public static Bitmap MirrorBitmap(Bitmap source, int flipHorizontal, int flipVertical) {
        Matrix m = new Matrix();

        m.preScale(flipHorizontal, flipVertical);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate and set as content view afterwards.
        binding = ActivityCameraScanBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        // A new screen starts in photo mode, as isCameraSelected and its icon do.
        isVideoRecording = false;
        setContentView(binding.getRoot());
        initVideo();

        initNativeAd();

        binding.btnBackCamera.setOnClickListener(v->{
            onBackPressed();
        });


        // Toggles the flash: the icon changes at once, and the torch call runs 100 ms later. Any
        // failure is only logged, including mCamera still being null before a bind.
        binding.btnFlash.setOnClickListener(v->{
            if (isFlashOn){
                isFlashOn=false;
                Glide.with(this).load(R.drawable.ic_flash_off).into(binding.btnFlash);
                new Handler().postDelayed(()->{
                    try {
                        mCamera.getCameraControl().enableTorch(false);
                    }catch (Exception e){
                        Log.d(TAG, "onCreate: "+e.getMessage());
                    }
                },100L);
            }else{
                Glide.with(this).load(R.drawable.ic_flash_camera).into(binding.btnFlash);
                isFlashOn=true;
                new Handler().postDelayed(()->{
                    try {
                        mCamera.getCameraControl().enableTorch(true);
                    }catch (Exception e){
                        Log.d(TAG, "onCreate: "+e.getMessage());
                    }
                },100L);

            }
        });

        binding.tablayoutSelect.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 scans top to bottom, tab 1 scans left to right; other positions leave the
                // direction unchanged.
                switch (tab.getPosition()){
                    case 0:warpDirection = WrapDirectionEnum.DOWN;
                        break;
                    case 1:warpDirection = WrapDirectionEnum.RIGHT;
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.tvBrightness.setOnClickListener(v->{

            setViewVisibility(binding.llSeekbarBrightness);
            setVisibilityGone(binding.llSeekbarLineSpeed);
            setVisibilityGone(binding.llTimerSelection);
            setVisibilityGone(binding.ccSelection);


        });

        binding.brightnessSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                try {
                    // The bar's progress goes straight in as the exposure compensation index, with
                    // no mapping to the camera's supported range.
                    mCamera.getCameraControl().setExposureCompensationIndex(i);
                }catch (Exception e){
                    Log.d(TAG, "onCreate: "+e.getMessage());
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.tvLineSpeed.setOnClickListener(v->{
            setViewVisibility(binding.llSeekbarLineSpeed);
            setVisibilityGone(binding.llSeekbarBrightness);
            setVisibilityGone(binding.llTimerSelection);
            setVisibilityGone(binding.ccSelection);
        });

        binding.lineSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Progress maps directly to milliseconds: a value of 20 pauses 20 ms after every
                // strip, slowing the scan.
                lineSpeed = i;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.tvTimer.setOnClickListener(v->{
            setViewVisibility(binding.llTimerSelection);
            setVisibilityGone(binding.llSeekbarBrightness);
            setVisibilityGone(binding.llSeekbarLineSpeed);
            setVisibilityGone(binding.ccSelection);
        });

        binding.ivBack3.setOnClickListener(v->{
            mainSelectionVisibility();
        });

        binding.ivBack2.setOnClickListener(v->{
            mainSelectionVisibility();
        });

        binding.ivBack1.setOnClickListener(v->{
            mainSelectionVisibility();
        });

        // The three timer choices set counter to 3, 5 or 10 seconds in milliseconds; the chosen
        // entry turns red and the others turn white.
        binding.timer1.setOnClickListener(v->{
            counter=3000L;
            binding.timer1.setTextColor(Color.RED);
            binding.timer2.setTextColor(Color.WHITE);
            binding.timer3.setTextColor(Color.WHITE);
            binding.timerOff.setTextColor(Color.WHITE);
        });

        binding.timer2.setOnClickListener(v->{
            counter=5000L;
            binding.timer1.setTextColor(Color.WHITE);
            binding.timer2.setTextColor(Color.RED);
            binding.timer3.setTextColor(Color.WHITE);
            binding.timerOff.setTextColor(Color.WHITE);
        });

        binding.timer3.setOnClickListener(v->{
            counter=10000L;
            binding.timer1.setTextColor(Color.WHITE);
            binding.timer2.setTextColor(Color.WHITE);
            binding.timer3.setTextColor(Color.RED);
            binding.timerOff.setTextColor(Color.WHITE);
        });

        binding.timerOff.setOnClickListener(v->{
            counter=0L;
            binding.timer1.setTextColor(Color.WHITE);
            binding.timer2.setTextColor(Color.WHITE);
            binding.timer3.setTextColor(Color.WHITE);
            binding.timerOff.setTextColor(Color.RED);
        });

        // Shutter: hides the controls, then either starts a countdown or starts capture at once.
        // In video mode, recording starts just before the scan. The lambda returns null because it
        // stands in for a Kotlin function returning Unit.
        onSingleClick(binding.ivCapture, 1200L, v -> {

            invisibleViews();
            if (counter != 0){
                binding.tvCounter.setVisibility(View.VISIBLE);
                setTimer(counter);
            }
            else {
                if (isVideoRecording) startRecord();
                setCapturePress();
            };

            return null;
        });


        // Flips between the front and back lens and rebinds, so analysis frames and the mirroring
        // branch follow the new facing.
        binding.ivDirection.setOnClickListener(v->{
            isSwitching = true;
            if (facing == CameraSelector.LENS_FACING_FRONT) setFacing(CameraSelector.LENS_FACING_BACK);
            else setFacing(CameraSelector.LENS_FACING_FRONT);

            bindPreview(cameraProvider);
            isSwitching = false;
        });


        previewView = findViewById(R.id.previewView);
        previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
        previewViewImageView = findViewById(R.id.previewView_ImageView);
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // bindPreview builds its own ImageAnalysis and replaces this one, so only the instance
        // built there is ever bound.
        imageAnalysis = new ImageAnalysis.Builder()
                .setTargetResolution(new Size(resolutionX, resolutionY))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();

        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this), new ImageCapture());

        // Runs on the main thread once the provider is ready. It binds right away if the camera
        // permission is held; otherwise it asks, and onRequestPermissionsResult continues the
        // flow.
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();

                if (allPermissionsGranted()) {
                    bindPreview(cameraProvider);
                } else {
                    ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
                }
            } catch (ExecutionException | InterruptedException e) {
                e.getLocalizedMessage();
            }
        }, ContextCompat.getMainExecutor(this));

        imageView = findViewById(R.id.result_imageView);

        findViewById(R.id.switchCamera_ImageView).setOnClickListener(v->{
            if (isCameraSelected){
                isCameraSelected =false;
                // isVideoRecording is static, so CameraResultActivity reads the chosen mode after
                // this screen finishes; a new instance starts again in photo mode.
                isVideoRecording=true;
                Glide.with(this).load(R.drawable.ic_image_camera).into(binding.switchCameraImageView);
            }else{
                isCameraSelected =true;
                isVideoRecording=false;
                Glide.with(this).load(R.drawable.ic_video_camera).into(binding.switchCameraImageView);
            }
        });

        resolutionX = 480;
        resolutionY = 640;

    }

    private void initNativeAd() {
        // The ad shows only when remote config exists and enables the camera native ad. The ad id
        // comes from the config, falling back to a string resource when the config id is null. In
        // every other case binding.layout is hidden.
        if (getViewmodel().getRemoteConfig(this) != null) {
            RemoteConfig remoteConfig = Objects.requireNonNull(getViewmodel().getRemoteConfig(this));

            if (remoteConfig.getCameraNoMediaNative().getValue()) {
                String mainNativeId;

                if (getViewmodel().getRemoteConfig(this).getCameraNoMediaNative().getAdId() != null) {
                    mainNativeId = getViewmodel().getRemoteConfig(this).getCameraNoMediaNative().getAdId();
                } else {
                    mainNativeId = getString(R.string.camera_nomedia_native_ad);
                }

                binding.adLayout.getRoot().setVisibility(View.VISIBLE);
                new NativeAdsHelper(this).setNativeAd(binding.adLayout.rootLayout, binding.adLayout.splashShimmer, binding.adLayout.nativeAdContainerView, R.layout.no_media_native_ad_, mainNativeId);
            } else {
                binding.layout.setVisibility(View.GONE);
            }
        } else {
            binding.layout.setVisibility(View.GONE);
        }
    }

    private void mainSelectionVisibility() {
        setVisibilityGone(binding.llTimerSelection);
        setVisibilityGone(binding.llSeekbarBrightness);
        setVisibilityGone(binding.llSeekbarLineSpeed);
        setViewVisibility(binding.ccSelection);
    }


    /**
     * Returns false at the first permission not granted; REQUIRED_PERMISSIONS holds only the
     * camera permission.
     */
    public boolean allPermissionsGranted() {
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On grant, it binds the provider obtained by the future listener; on refusal, it shows a
        // toast and closes the screen.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                bindPreview(cameraProvider);
            } else {
                Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }


    /**
     * Returns a new bitmap with the same size and config as submitted: first a copy of submitted,
     * then source drawn on it with its top-left corner at (0, top) for DOWN or (top, 0) for RIGHT.
     * Because submitted already holds all earlier strips, each call adds one band. For example,
     * with top 100 in a DOWN scan, a 480x2 strip lands on rows 100 and 101.
     */
    public Bitmap overlay(Bitmap submitted, Bitmap source, int top, WrapDirectionEnum direction) {
        Matrix m = new Matrix();
        m.preScale(1, -1);
        Bitmap sourceImg = Bitmap.createBitmap(submitted.getWidth(), submitted.getHeight(), submitted.getConfig());
        Canvas cs = new Canvas(sourceImg);
        cs.drawBitmap(submitted, new Matrix(), null);
        if (direction == WrapDirectionEnum.DOWN) cs.drawBitmap(source, 0, top, null);
        if (direction == WrapDirectionEnum.RIGHT) cs.drawBitmap(source, top, 0, null);
        System.gc();
        return sourceImg;
    }

    /**
     * Draws src at the origin over a fresh copy of target, so src covers target wherever it is
     * opaque.
     */
    public Bitmap overlay(Bitmap target, Bitmap src) {
        Matrix m = new Matrix();
        m.preScale(1, -1);
        Bitmap sourceImg = Bitmap.createBitmap(target.getWidth(), target.getHeight(), target.getConfig());
        Canvas cs = new Canvas(sourceImg);
        Paint pt = new Paint();
        pt.setColor(Color.WHITE);

        cs.drawBitmap(target, new Matrix(), null);
        cs.drawBitmap(src, 0, 0, null);
        System.gc();
        return sourceImg;
    }

    // rotate bitmap
    public Bitmap rotateBitmap(Bitmap b, int degrees) {
        // Rotates about the origin with no filtering; createBitmap fits the output to the rotated
        // bounds, so a 640x480 frame turned 90 degrees becomes 480x640.
        Matrix m = new Matrix();
        m.setRotate(degrees);
        return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, false);
    }

    /**
     * Paints a 5 px blue line on source itself, 5 px past the current offset: horizontal for DOWN,
     * vertical for RIGHT. It is called after the strip is copied and each frame is a new bitmap,
     * so the line shows only in the preview image and never reaches resultBitmap.
     */
    public void drawScanEffect(Bitmap source, WrapDirectionEnum direction, int top) {
        Canvas cs = new Canvas(source);
        Paint p = new Paint();
        p.setStrokeWidth(5);
        p.setColor(ContextCompat.getColor(this, R.color.blue_color));

        if (direction == WrapDirectionEnum.DOWN) cs.drawLine(0, top + 5, source.getWidth(), top + 5, p);
        else if (direction == WrapDirectionEnum.RIGHT) cs.drawLine(top + 5, 0, top + 5, source.getHeight(), p);
        cs.drawBitmap(source, 0, 0, null);
    }

    // initialize image view
    public void initializeImageView() {
        // A transparent 480x640 canvas; areas the scan has not reached stay transparent.
        resultBitmap = Bitmap.createBitmap(resolutionX, resolutionY, Bitmap.Config.ARGB_8888);
        resultBitmap.eraseColor(Color.TRANSPARENT);
    }

    /**
     * Resets the scan state: offset 0, a blank result bitmap, and capture off.
     */
    public void resumeToBeforeCaptureUI() {
        if (GIFTimer != null) GIFTimer.cancel();
        lineCount = 0;
        resultBitmap = null;
        initializeImageView();
        capture = false;
    }

    /**
     * Arms a scan. The next analyzed frames each add a 2 px strip from offset 0, so a DOWN scan
     * takes 640 / 2 = 320 captured frames and a RIGHT scan takes 480 / 2 = 240.
     */
    public void startCapture(Camera camera, WrapDirectionEnum direction) throws InterruptedException {
        warpDirection = direction;

        lineResolution = 2;
        lineCount = 0;
        resultBitmap = null;
        initializeImageView();
        capture = true;

    }

    // Extend Analyzer. implement function
    private class ImageCapture implements ImageAnalysis.Analyzer {
        @Override
        public void analyze(@NonNull ImageProxy imageProxy) {

            Bitmap source = null;

            // With the COMPATIBLE mode set in onCreate, the preview draws into a TextureView, so
            // the frame is read from it, scaled to 480x640. Otherwise the raw YUV image is
            // converted, turned 90 degrees and, for the front lens, flipped top to bottom.
            if (previewView.getPreviewStreamState().getValue() == PreviewView.StreamState.STREAMING && previewView.getChildAt(0).getClass() == TextureView.class)
                source = ((TextureView) previewView.getChildAt(0)).getBitmap(resolutionX, resolutionY);

            else {
                if (Objects.equals(imageProxy.getFormat(), ImageFormat.YUV_420_888)) {
                    Bitmap bitmap = toBitmap(imageProxy.getImage());
                    source = rotateBitmap(bitmap, 90);
                    if (facing == CameraSelector.LENS_FACING_FRONT) source = MirrorBitmap(source, 1, -1);
                }
            }

            // With no usable frame, the proxy must still be closed, or ImageAnalysis delivers no
            // further frames.
            if (source == null) {
                imageProxy.close();
                return;
            }
            // stop capturing when reaching at end of screen
            if (lineCount < resolutionY && warpDirection == WrapDirectionEnum.DOWN || lineCount < resolutionX && warpDirection == WrapDirectionEnum.RIGHT && facing == CameraSelector.LENS_FACING_FRONT || lineCount < resolutionX && warpDirection == WrapDirectionEnum.RIGHT && facing == CameraSelector.LENS_FACING_BACK) {

                if (capture) {
                    long startTime = System.currentTimeMillis();
                    if (resultBitmap == null) initializeImageView();

                    // Cuts the strip at the current offset across the full width (DOWN) or full
                    // height (RIGHT). With lineCount 100 in a DOWN scan, that is rows 100 to 101
                    // of the frame.
                    if (warpDirection == WrapDirectionEnum.DOWN)
                        subBitmap = Bitmap.createBitmap(source, 0, lineCount, resolutionX, lineResolution);

                    else if (warpDirection == WrapDirectionEnum.RIGHT)
                        subBitmap = Bitmap.createBitmap(source, lineCount, 0, lineResolution, resolutionY);

                    resultBitmap = overlay(resultBitmap, subBitmap, lineCount, warpDirection);

                    imageView.setImageBitmap(resultBitmap);

                    drawScanEffect(source, warpDirection, lineCount);
                    // Advances by the strip thickness, so strips tile without gaps or overlap.
                    lineCount = lineCount + lineResolution;

                    try {
                        Log.e("TAG", "analyze: "+lineSpeed);
                        // Paces the scan: each captured strip is followed by a pause of lineSpeed
                        // milliseconds on the thread running the analyzer.
                        Thread.sleep(lineSpeed);
                    } catch (InterruptedException e) {
                        Log.d(TAG, "onCreate: "+e.getMessage());
                    }

                }
            } else {
                if (capture) stopCapture();
            }
            // The live image shown on screen is this processed frame, carrying the scan line while
            // a capture runs.
            previewViewImageView.setImageBitmap(source);
            // Closing releases the frame; with KEEP_ONLY_LATEST, only the newest frame that
            // arrived meanwhile is delivered next.
            imageProxy.close();
        }

    }

    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        // Supplies CameraX with the default Camera2-based configuration when it initializes.
        return Camera2Config.defaultConfig();
    }

    @SuppressLint("RestrictedApi")
    public void bindPreview(ProcessCameraProvider cameraProvider) {

        try {
            // Unbinding first lets the lens be switched without the old use cases staying
            // attached.
            cameraProvider.unbindAll();
        }catch (Exception e){
            Log.d(TAG, "onCreate: "+e.getMessage());
        }
        preview = new Preview.Builder().setTargetResolution(new Size(resolutionX, resolutionY)).build();
        cameraSelector = new CameraSelector.Builder().requireLensFacing(facing).build();
        imageAnalysis = new ImageAnalysis.Builder()
                .setTargetResolution(new Size(resolutionX, resolutionY))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();

        // Each rebind attaches a new analyzer instance, but all of them share this activity's scan
        // fields.
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this), new ImageCapture());

        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        try {
            // The first bind yields the Camera kept in mCamera; the second binds analysis together
            // with the same preview. A failure in either is only logged, leaving mCamera as it
            // was.
            mCamera = cameraProvider.bindToLifecycle(this, cameraSelector,  preview);
            cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis, preview);
        }catch (Exception e){
            Log.d(TAG, "onCreate: "+e.getMessage());
        }
    }

    private static int mNumber;
    /**
     * Converts a YUV_420_888 frame to a Bitmap. It lays out one array as Y bytes, then the V
     * plane's bytes, then the U plane's, and treats it as NV21. The whole frame is compressed to
     * JPEG at quality 75 and decoded back.
     */
    public Bitmap toBitmap(Image image) {
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int ySize = yBuffer.remaining();
        int uSize = uBuffer.remaining();
        int vSize = vBuffer.remaining();

        // Sized to the bytes left in all three plane buffers; the get calls below drain each
        // buffer.
        byte[] nv21 = new byte[ySize + uSize + vSize];
        //U and V are swapped
        yBuffer.get(nv21, 0, ySize);
        vBuffer.get(nv21, ySize, vSize);
        uBuffer.get(nv21, ySize + vSize, uSize);
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, image.getWidth(), image.getHeight(), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 75, out);
        byte[] imageBytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    /**
     * Hands off only when the offset lands exactly on the edge: for DOWN, 320 strips of 2 px reach
     * 640. The result goes to the view model before the reset replaces resultBitmap. Otherwise
     * capture is simply switched off.
     */
    public void stopCapture() {
        if (lineCount == resolutionY && warpDirection == WrapDirectionEnum.DOWN || lineCount == resolutionX && warpDirection == WrapDirectionEnum.RIGHT) {
            presenter.getValue().setResultBitmap(resultBitmap);
            resumeToBeforeCaptureUI();
            startActivity(new Intent(CameraActivity.this, CameraResultActivity.class));
            finish();
        }
        capture = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // isVideoRecording is already true once video mode is chosen, even before recording
        // starts; stopRecord catches any resulting exception and only logs.
        if (isVideoRecording){
            stopRecord();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops onFinish from starting a capture after the screen is
        // gone.
        if (countDownTimer != null) countDownTimer.cancel();
        // Quits the background looper created in initVideo so its thread can end.
        mWorkerHandler.getLooper().quitSafely();
    }



    private CountDownTimer countDownTimer;

    private void setTimer(Long counter) {
        // Ticks once per second, showing whole seconds left (millisUntilFinished / 1000,
        // truncated). Cancelled in onDestroy, so it never captures on a closed screen.
        countDownTimer = new CountDownTimer(counter, 1000) {
            public void onTick(long millisUntilFinished) {
                // For example, a 5000 ms timer shows 4 after the first second, since 4999 / 1000
                // truncates to 4.
                binding.tvCounter.setText(millisUntilFinished / 1000 + "");
            }

            public void onFinish() {
                binding.tvCounter.setVisibility(View.GONE);
                // Clearing counter means the next shutter press captures at once unless a timer is
                // chosen again.
                CameraActivity.this.counter = 0L;
                if (isVideoRecording) startRecord();
                setCapturePress();
            }
        }.start();
    }

    private void setCapturePress() {
        try {
            // Uses the direction chosen with the tabs; an InterruptedException is only logged.
            startCapture(mCamera, warpDirection);

        } catch (InterruptedException e) {
            Log.d(TAG, "onCreate: "+e.getMessage());
        }
    }

    /**
     * Hides the controls and panels so the scan runs on a bare camera view, and also the back and
     * flash buttons.
     */
    private void invisibleViews() {
        setVisibilityGone(binding.clCapture);
        setVisibilityGone(binding.constraintLayout5);
        setVisibilityGone(binding.llSeekbarBrightness);
        setVisibilityGone(binding.llSeekbarLineSpeed);
        setVisibilityGone(binding.llTimerSelection);
        setVisibilityGone(binding.btnBackCamera);
        binding.clCapture.setVisibility(View.GONE);
        binding.btnFlash.setVisibility(View.GONE);
    }

    private Handler mMainHandler;

    private Handler mWorkerHandler;

    private ViewRecorder mViewRecorder;

    void initVideo(){
        mMainHandler = new Handler();
        // Background looper thread for mWorkerHandler, quit in onDestroy; mMainHandler is tied to
        // the main thread's looper.
        HandlerThread thread = new HandlerThread("bg_view_recorder");
        thread.start();
        mWorkerHandler = new Handler(thread.getLooper());

    }

    private void startRecord() {
        // Names the file by seconds since the epoch, e.g. 1700000000.mp4, inside the app-private
        // directory from getDir.
        ContextWrapper cw = new ContextWrapper(this);
        long time = System.currentTimeMillis() / 1000;
        String videoName = time + ".mp4";

        File directory = cw.getDir("VideoDirectory", Context.MODE_PRIVATE);
        File path = new File(directory, videoName);
        // The path goes into the view model before recording is prepared.
        presenter.getValue().setFileName(path.toString());

        // Records the view binding.innerCC through a surface source into an H.264 MP4 at 720x1280
        // and 250000 bits per second. The setters run before prepare, and prepare runs before
        // start.
        mViewRecorder = new ViewRecorder();
        mViewRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mViewRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mViewRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mViewRecorder.setVideoSize(720, 1280);
        mViewRecorder.setVideoEncodingBitRate(250000);
        mViewRecorder.setOutputFile(path.getAbsolutePath());
        mViewRecorder.setOnErrorListener(mOnErrorListener);
        mViewRecorder.setRecordedView(binding.innerCC);
        try {
            mViewRecorder.prepare();
            mViewRecorder.start();
        } catch (IOException e) {
            Log.e(TAG, "startRecord failed", e);
            return;
        }

        isVideoRecording = true;
        Log.d(TAG, "startRecord successfully!");
    }

    private final MediaRecorder.OnErrorListener mOnErrorListener = new MediaRecorder.OnErrorListener() {
        @Override
        public void onError(MediaRecorder mediaRecorder, int what, int extra) {
            Log.e(TAG, "MediaRecorder error: type = " + what + ", code = " + extra);
            // reset and release the recorder
            mViewRecorder.reset();
            mViewRecorder.release();
        }
    };

    private void stopRecord() {
        // stop record
        try {
            // Stops, resets and releases in that order. Any exception, such as no recorder having
            // been created, is logged instead of thrown.
            mViewRecorder.stop();
            mViewRecorder.reset();
            mViewRecorder.release();
        }catch (Exception e){
            Log.d(TAG, "onCreate: "+e.getMessage());
        }

        Log.d(TAG, "stopRecord successfully!");

    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation first. Only on confirm does it show an interstitial through the
        // view model, and the normal back handling runs in the ad's completion callback. The
        // lambdas return null because they stand in for Kotlin functions returning Unit.
        deleteDialog(this, getString(R.string.discard), getString(R.string.do_you_want_to_discard), () ->{
            AdsExtensionsKt.showEvenInterstitial(this,getViewmodel(),() -> {
                super.onBackPressed();
                return null;
            });
            return null;
        });
    }

}
