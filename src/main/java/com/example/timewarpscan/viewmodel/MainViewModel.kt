/*
 * Holds a result bitmap and file name that outlive configuration changes; both start unset.
 */
package com.example.timewarpscan.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel

class MainViewModel(application: Application) : AndroidViewModel(
    application
) {
    var resultBitmap: Bitmap? = null
    var fileName: String = ""
}
