/*
 * Shows a permission screen whose allow button runs a request chain that depends on the Android
 * version, then opens MainActivity. From API 33 onward, requestPermissionTIRAMISU runs first, and
 * its callback then asks for POST_NOTIFICATIONS. Older versions use requestPermission alone. The
 * deny button closes the task.
 */
package com.example.timewarpscan.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.timewarpscan.utils.onSingleClick
import com.example.timewarpscan.utils.openActivity
import com.example.timewarpscan.utils.requestMPermissions
import com.example.timewarpscan.utils.requestPermission
import com.example.timewarpscan.utils.requestPermissionTIRAMISU
import com.example.timewarpscan.utils.setVisibilityGone
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding.ActivityPermissionBinding

class PermissionActivity : AppCompatActivity() {
    private val binding by lazy { ActivityPermissionBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The three views are shown only from API 33, the same check that selects the notification
        // request below. On older versions they are removed from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            binding.imageView15.visibility = View.VISIBLE
            binding.textView39.visibility = View.VISIBLE
            binding.textView42.visibility = View.VISIBLE
        } else {
            binding.imageView15.setVisibilityGone()
            binding.textView39.setVisibilityGone()
            binding.textView42.setVisibilityGone()
        }
        binding.btnPermissionAllow.onSingleClick {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionTIRAMISU(this, this){
                    // A full grant (isAllGranted true) and any denial both lead to MainActivity.
                    // isAllGranted with false leaves the user on this screen.
                    requestMPermissions(this, this, arrayOf(
                        Manifest.permission.POST_NOTIFICATIONS),
                        isAllGranted = {
                            if (it) {
                                openActivity(MainActivity::class.java)
                                // Finishing removes this screen from the back stack, so Back from
                                // MainActivity does not return here.
                                finish()
                            }
                        }, isAnyDenied = {
                            openActivity(MainActivity::class.java)
                            finish()
                        })
                }
            } else {
                // Below API 33 only isSuccess moves on. No failure callback is passed, so the
                // screen stays unless that helper reports success.
                requestPermission(this, this, isSuccess = {
                    openActivity(MainActivity::class.java)
                    finish()
                })
            }
        }
        binding.btnPermissionDeny.onSingleClick {
            // finishAffinity also finishes the activities below this one in the same task.
            finishAffinity()
        }
    }
}
