/*
 * Gathers helpers that Android screens share: starting screens with a fade, debouncing clicks,
 * toggling visibility, asking for runtime permissions through PermissionX, saving bitmaps,
 * building share, mail and store intents, showing delete, rate-us and exit dialogs, and checking
 * the device. The rate-us dialog passes written feedback to feedbackListener, which hands it to
 * sendMail, while a five-star rating goes through listenerFiveRating to goToPlayStore. Each
 * permission helper builds the same PermissionX chain: explain the denied permissions, send
 * permanently denied ones to settings, then report the result. The plain functions at the end
 * forward to the extensions so callers can pass the receiver as an argument.
 */
package com.example.timewarpscan.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.permissionx.guolindev.PermissionX
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding.DialogExitBottomSheatBinding
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding.DialogeRateUsBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.sqrt

/**
 * Top-level mutable flags shared by the whole process; a reader sees whatever value was written
 * last, from any screen.
 */
var isVideo = false
var isVideoView = false
/**
 * Holds at most one file callback; assigning a new one replaces the previous one, and null means
 * no listener is set.
 */
var itemDeleted: ((File) -> Unit)? = null

fun <T> Activity.openActivity(className: Class<T>) {
    startActivity(Intent(this, className))
    // Called after startActivity so that the fade applies to the transition this call just
    // started.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

// Ignores clicks that arrive within debounceTime milliseconds of the last handled click.
fun View.onSingleClick(debounceTime: Long = 1200L, action: (View) -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        // Starts at zero so the first click always passes, since elapsed realtime since boot is
        // far above the default window.
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Example with the 1200 ms default: a click handled at 5000 ms and the next at 5800 ms
            // gives 800 < 1200, so the second click is ignored; a click at 6300 ms passes.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action(v)

            // The time is taken after action returns, so a slow action pushes the window out past
            // its own end.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Toggles: VISIBLE becomes GONE, and both INVISIBLE and GONE become VISIBLE.
 */
fun View.setViewVisibility() {
    if (visibility == View.VISIBLE) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
    }
}

/**
 * Only hides a VISIBLE view; an INVISIBLE view stays INVISIBLE instead of being set to GONE.
 */
fun View.setVisibilityGone() {
    if (visibility == View.VISIBLE) {
        visibility = View.GONE
    }
}

fun Context.requestPermissionTIRAMISU(
    activity: FragmentActivity,
    click: ((Boolean) -> Unit)? = null
) {
    // Requests the same three permissions with the same dialogs and handling as requestPermission
    // below.
    PermissionX.init(activity)
        .permissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                getString(R.string.permission_request_explain_msg),
                getString(R.string.ok),
                "Cancel"
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                getString(R.string.permission_denied_msg),
                getString(R.string.ok),
                "Cancel"
            )
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                // The callback only ever receives true; on denial it is not called and only the
                // toast is shown.
                click?.invoke(true)
            } else {
                showToast(getString(R.string.permission_setting_msg))
            }
        }
}

fun Context.requestPermission(activity: FragmentActivity, click: ((Boolean) -> Unit)? = null) {
    PermissionX.init(activity)
        .permissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                getString(R.string.permission_request_explain_msg),
                getString(R.string.ok),
                "Cancel"
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                getString(R.string.permission_denied_msg),
                getString(R.string.ok),
                "Cancel"
            )
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                // click is only invoked with true, so callers that need the denied case must use
                // requestMPermissions.
                click?.invoke(true)
            } else {
                showToast(getString(R.string.permission_setting_msg))
            }
        }
}

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * All three permissions must be granted; the && chain stops at the first one that is not.
 */
fun Context.checkPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.READ_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED
}

fun Context.requestMPermissions(
    activity: FragmentActivity,
    permissions: Array<String>,
    click: ((Boolean) -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
) {
    // The caller's array is spread into PermissionX's varargs, so an empty array requests nothing.
    PermissionX.init(activity)
        .permissions(*permissions)
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                getString(R.string.permission_request_explain_msg),
                getString(R.string.allow),
                getString(R.string.cancel)
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                getString(R.string.permission_denied_msg),
                getString(R.string.allow),
                getString(R.string.cancel)
            )
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                click?.invoke(true)
            } else {
                showToast(getString(R.string.permission_setting_msg))
                // Runs after the toast, once per request that ends with any permission not
                // granted.
                onCancel?.invoke()
            }
        }
}

fun Activity.saveToInternalStorage(bitmapImage: Bitmap): String {
    // Wrapping the application context ties the folder to the app rather than to this activity.
    val wrapper = ContextWrapper(applicationContext)
    val currentTimeMillis = System.currentTimeMillis()
    // getDir creates the private folder when it is missing and returns it.
    var file = wrapper.getDir("imageDir", Context.MODE_PRIVATE)
    // Files are named by whole seconds: 12345678 ms gives 12345.jpg, so two saves in the same
    // second write to the same file.
    file = File(file, "${currentTimeMillis / 1000}.jpg")
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(file)
        // JPEG at quality 100; a failure is only printed, so the path is returned whether or not
        // the bitmap was written.
        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            // Closes the stream in finally so it is released even when compress throws.
            fos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return file.path
}

fun Context.deleteDialog(title: String, msg: String, onDeleteClick: () -> Unit) {
    val view = LayoutInflater.from(this).inflate(R.layout.delete_dialog_content, null)
    // The custom view is inflated with no parent and set on the dialog, so the title and message
    // are filled in before show().
    val dialog = AlertDialog.Builder(this).create()
    dialog.setView(view)
    view.findViewById<TextView>(R.id.dialog_txt).text = msg
    view.findViewById<TextView>(R.id.tvTitleDeleteDialog).text = title
    val btnOk = view.findViewById<View>(R.id.btnYesDeleteDialog)
    btnOk.onSingleClick {
        // Dismisses before running the callback, so the callback runs with the dialog already
        // closed.
        dialog.dismiss()
        onDeleteClick.invoke()
    }
    val btnCancel = view.findViewById<View>(R.id.btnNoDeleteDialog)
    btnCancel.onSingleClick {
        dialog.cancel()
    }
    dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // A transparent window background lets the inflated layout's own shape and corners show.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.show()
}

fun Context.shareApp() {
    val i: Intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        // trimIndent drops the blank first and last lines and the common indentation, leaving the
        // recommendation and store link.
        val shareMessage = ("\n            " +
                "\nLet me recommend you this application Time Wrap Scan\n\n" +
                "https://play.google.com/store/apps/details?id=com.fenrerel.timewarpscanner.timewarp.filter.photo.video\n            \n            \n            ")
            .trimIndent()
        putExtra(Intent.EXTRA_TEXT, shareMessage)
    }
    startActivity(Intent.createChooser(i, "choose one"))
}

fun Activity.openWebUrl(url: String?) {
    val uriUrl: Uri = Uri.parse(url)
    val launchBrowser = Intent(Intent.ACTION_VIEW, uriUrl)
    try {
        // When no installed app can open the URI, nothing happens and no error is shown.
        if (launchBrowser.resolveActivity(this.packageManager) != null) {
            this.startActivity(launchBrowser)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.rateUsDialog() {
    val binding = DialogeRateUsBinding.inflate(layoutInflater)
    // The window background is made transparent so the sheet's themed background shows through.
    val dialog = BottomSheetDialog(this, R.style.BottomSheetTheme)

    val window = dialog.window
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    dialog.setCancelable(true)
    dialog.setContentView(binding.root)
    // This first handler only applies until the rating changes; the rating listener below replaces
    // it.
    binding.btnYes.onSingleClick {
        val feedbackMsg = binding.editTextRate.text.toString()
        feedbackListener(feedbackMsg, dialog)
    }
    binding.btnNo.onSingleClick {
        dialog.dismiss()
    }

    // A five-star rating sends the user to the store; lower ratings ask for written feedback.
    binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
        if (rating.toInt() == 5) {
            binding.editTextRate.visibility = View.GONE
            binding.btnYes.text = "Continue"
            // Installs a plain listener with no debounce in place of the feedback handler.
            binding.btnYes.setOnClickListener(listenerFiveRating(dialog))
        } else {
            binding.editTextRate.visibility = View.VISIBLE
            binding.btnYes.text = getString(R.string.feedback)
            // Sets a new debounced listener with fresh click-time state each time the rating drops
            // below five.
            binding.btnYes.onSingleClick {
                val feedbackMsg = binding.editTextRate.text.toString()
                feedbackListener(feedbackMsg, dialog)
            }
        }
    }
    dialog.show()
}

private fun Activity.feedbackListener(
    feedbackMsg: String,
    dialog: BottomSheetDialog
) {
    // Only an empty string is refused; a message of only spaces passes and is mailed.
    if (feedbackMsg.isEmpty()) {
        showToast("Please Enter Feedback message")
    } else {
        // Dismisses before opening the mail chooser, so the sheet is gone when the user returns.
        dialog.dismiss()
        sendMail(getString(R.string.app_name), feedbackMsg)
    }
}

fun Context.listenerFiveRating(
    dialog: Dialog?,
): View.OnClickListener {
    return View.OnClickListener {
        // Opens the store before dismissing, so the store is launched even if the dialog is
        // already gone.
        goToPlayStore()
        if (dialog != null) dialog.dismiss()
    }
}

fun Context.sendMail(title: String, bodyMessage: String) {
    // The selector limits the chooser to e-mail apps.
    val selectorIntent = Intent(Intent.ACTION_SENDTO)
    selectorIntent.data = Uri.parse("mailto:")
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@example.com"))
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: $title")
    emailIntent.putExtra(Intent.EXTRA_TEXT, bodyMessage)
    // The message content stays on the ACTION_SEND intent; the selector only decides which apps
    // are offered.
    emailIntent.selector = selectorIntent
    startActivity(Intent.createChooser(emailIntent, "Send email..."))
}

fun Context.goToPlayStore() {
    val applicationPackageName = this.packageName
    try {
        // Resolves the store app named by the launch-package constant; null means it is not
        // installed or has no launcher entry.
        var i = packageManager.getLaunchIntentForPackage(Constants.PLAY_STORE_LAUNCH_PKG)
        if (i != null) {
            // Targets that app's component directly so the market URI opens there and not in a
            // chooser.
            i.component = ComponentName(
                Constants.PLAY_STORE_LAUNCH_PKG,
                Constants.PLAY_STORE_LAUNCH_URL
            )
            i.data = Uri.parse(Constants.PLAY_STORE_MARKET_URL + applicationPackageName)
        } else {
            // Without the store app, a generic VIEW intent lets any handler of the market URI open
            // it.
            i = Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAY_STORE_MARKET_URL + applicationPackageName))
        }
        startActivity(i)
    } catch (e: ActivityNotFoundException) {
        // If neither intent resolves, falls back to the web page URL built from the same package
        // name.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(Constants.PLAY_STORE_WEB_URL + applicationPackageName)
            )
        )
    }
}

fun Activity.exitBottomSheetHandling() {
    val dialog = BottomSheetDialog(this, R.style.BottomSheetTheme)
    val view = DialogExitBottomSheatBinding.inflate(layoutInflater)
    dialog.setContentView(view.root)
    view.CancelBtn.setOnClickListener {
        dialog.dismiss()
    }
    view.exitBtn.setOnClickListener {
        dialog.dismiss()
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity.
        finishAffinity()
    }
    dialog.show()
}

fun Activity.shareFile(
    path: File,
    title: String
) {
    // The authority must match a FileProvider declared for the app, and the file must sit under
    // one of its configured paths, or getUriForFile throws IllegalArgumentException.
    val photoURI = FileProvider.getUriForFile(
        this,
        "com.fenrerel.timewarpscanner.timewarp.filter.photo.video.fileProvider",
        path
    )
    val sharingIntent = Intent(Intent.ACTION_SEND)
    // The MIME type is always image/jpg, whatever the file actually holds.
    sharingIntent.type = "image/jpg"
    sharingIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
    startActivity(Intent.createChooser(sharingIntent, "Share $title using"))
}

fun getPicDirectory(): File {
    // The folder sits in the shared public Pictures directory under the app's own name.
    var dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Time Warp Scan")
    if (!dir.exists()) {
        // The result of mkdirs is ignored, so the File is returned even if it could not be
        // created.
        dir.mkdirs()
    }
    return dir
}

fun getVideoDirectory(): File {
    // Same as getPicDirectory, but in the public Movies directory.
    var dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),"Time Warp Scan")
    if (!dir.exists()) {
        dir.mkdirs()
    }
    return dir
}

fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    var activeNetwork: NetworkInfo? = cm!!.activeNetworkInfo
    // Returns false when there is no active network or when it is not yet connected.
    return activeNetwork != null && activeNetwork.isConnected
}

fun FragmentActivity.checkAndRequestPermissions(
    permissionList: ArrayList<String>,
    message: String = "You need to allow necessary permissions in Settings manually",
    restrictionPermission: Boolean = false,
    onPermissionStatus: (() -> Unit)? = null
) {
    PermissionX.init(this)
        .permissions(permissionList)
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                "Please Allow Permissions",
                "OK",
                "Cancel"
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                message, "OK", "Cancel"
            )
        }
        .request { allGranted, _, _ ->
            if (restrictionPermission) {
                if (allGranted) {
                    onPermissionStatus?.invoke()
                }
            } else {
                onPermissionStatus?.invoke()
            }
        }
}

/**
 * Checks one permission only; a denied or not-yet-requested permission both give false.
 */
fun Activity.checkPermissions(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Reads metrics through the context argument, not the receiver. Example: 1080×1920 px at 480 dpi
 * gives 2.25 and 4.0 inches, so the diagonal is sqrt(21.0625) ≈ 4.59.
 */
fun Context.getScreenSizeInInches(context: Context): Double {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    val width = displayMetrics.widthPixels
    val height = displayMetrics.heightPixels
    val dens = displayMetrics.densityDpi.toDouble()
    val widthInches = width / dens
    val heightInches = height / dens
    return sqrt(widthInches * widthInches + heightInches * heightInches)
}

// The screens call these helpers with the receiver as the first argument; each form hands on to
// the extension above. @JvmName keeps them apart from the extensions' own JVM signatures.
@JvmName("openActivityFrom")
fun <T> openActivity(activity: Activity, className: Class<T>) = activity.openActivity(className)

/**
 * Forwards to the extension that requires camera, read and write storage to all be granted.
 */
@JvmName("checkPermissionOf")
fun checkPermission(context: Context) = context.checkPermission()

@JvmName("isNetworkConnectedOf")
fun isNetworkConnected(context: Context) = context.isNetworkConnected()

@JvmName("requestPermissionTIRAMISUFrom")
fun requestPermissionTIRAMISU(context: Context, activity: FragmentActivity, click: ((Boolean) -> Unit)? = null) =
    context.requestPermissionTIRAMISU(activity, click)

@JvmName("requestPermissionFrom")
fun requestPermission(context: Context, activity: FragmentActivity, isSuccess: ((Boolean) -> Unit)? = null) =
    context.requestPermission(activity, isSuccess)

/**
 * isAllGranted becomes click and isAnyDenied becomes onCancel in the extension.
 */
@JvmName("requestMPermissionsFrom")
fun requestMPermissions(
    context: Context, activity: FragmentActivity, permissions: Array<String>,
    isAllGranted: ((Boolean) -> Unit)? = null, isAnyDenied: (() -> Unit)? = null,
) = context.requestMPermissions(activity, permissions, isAllGranted, isAnyDenied)

@JvmName("showToastOn")
fun showToast(context: Context, msg: String) = context.showToast(msg)

@JvmName("shareAppFrom")
fun shareApp(context: Context) = context.shareApp()

@JvmName("rateUsDialogOn")
fun rateUsDialog(activity: Activity) = activity.rateUsDialog()

@JvmName("openWebUrlFrom")
fun openWebUrl(activity: Activity, url: String?) = activity.openWebUrl(url)

@JvmName("deleteDialogOn")
fun deleteDialog(context: Context, title: String, msg: String, onDeleteClick: () -> Unit) =
    context.deleteDialog(title, msg, onDeleteClick)

/**
 * Returns the saved path from the extension; an empty file or no file there means the write
 * failed.
 */
@JvmName("saveToInternalStorageFrom")
fun saveToInternalStorage(activity: Activity, bitmapImage: Bitmap) = activity.saveToInternalStorage(bitmapImage)
