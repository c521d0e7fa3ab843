/*
 * Two top-level helpers for the permission flow. The first maps a denied permission to a rationale
 * text and a request code and shows EasyPermissions' settings dialog from the fragment. The second
 * forwards an error message to LogUtils.
 */
package com.pelmelix.mage.basic.permission

import android.Manifest
import android.support.v4.app.Fragment
import com.pelmelix.mage.basic.R
import com.pelmelix.mage.basic.log.LogUtils
import pub.devrel.easypermissions.AppSettingsDialog

/**
 * After a permission was denied for good, asks the user to allow it in the app's settings. The
 * request code names the permission group: location 100, storage 101, camera 102.
 */
fun showPermissionDenied(fragment: Fragment, permission: String) {
    // Both location permissions share one text, the string resource named for Bluetooth; an
    // unlisted permission gets an empty rationale.
    val rationale = when (permission) {
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION ->
            fragment.getString(R.string.permission_bluetooth_rationale)
        Manifest.permission.CAMERA -> fragment.getString(R.string.permission_not_granted_camera)
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE ->
            fragment.getString(R.string.permission_not_granted_storage)
        else -> ""
    }
    // Any other permission gets 16061, outside the three group codes.
    val requestCode = when (permission) {
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION -> 100
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> 101
        Manifest.permission.CAMERA -> 102
        else -> 16061
    }
    // The request code comes back with the result to the fragment once the user returns from
    // settings.
    AppSettingsDialog.Builder(fragment)
            .setRequestCode(requestCode)
            .setTitle(R.string.permission_forbidden_title)
            .setRationale(rationale)
            .build()
            .show()
}

/**
 * Only forwards to LogUtils, so Kotlin callers need no direct import of it.
 */
fun logError(owner: Any, message: String) {
    LogUtils.logError(owner, message)
}
