/*
 * Requests and checks gallery read access, choosing READ_MEDIA_IMAGES on API 33 (Tiramisu) and
 * later and READ_EXTERNAL_STORAGE below it. Both methods branch on the running device's API level,
 * so a request and a check on one device always concern the same permission.
 */
package com.almerel.passenger.imagepicker.util

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat

object PermissionUtil {
    /**
     * Only starts the request; the user's answer arrives later in the activity's permission result
     * callback, tagged with this requestCode.
     */
    fun requestGalleryPermission(activity: Activity, requestCode: Int) {
        val targetSdkVersion = Build.VERSION.SDK_INT
        if (targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(READ_MEDIA_IMAGES),
                    requestCode
            )
        } else {
            ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(READ_EXTERNAL_STORAGE),
                    requestCode
            )
        }
    }

    /**
     * Reports through the callback instead of a return value; it is called once, synchronously,
     * with true when the permission is not granted.
     */
    fun hasGalleryPermissionDenied(context: Context, isDenied: (Boolean) -> Unit) {
        val targetSdkVersion = Build.VERSION.SDK_INT
        if (targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            isDenied(
                    ActivityCompat.checkSelfPermission(
                            context,
                            READ_MEDIA_IMAGES
                    ) != PackageManager.PERMISSION_GRANTED
            )
        } else {
            isDenied(
                    ActivityCompat.checkSelfPermission(
                            context,
                            READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
            )
        }
    }
}
