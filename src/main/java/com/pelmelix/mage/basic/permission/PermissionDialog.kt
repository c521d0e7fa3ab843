package com.pelmelix.mage.basic.permission

import android.support.v4.app.Fragment
import android.util.Log
import com.pelmelix.mage.basic.R
import pub.devrel.easypermissions.AppSettingsDialog

/**
 * A permission the user denied for good can only be granted in the app's settings: this asks the
 * user to go there.
 */
fun showPermissionDenied(fragment: Fragment, permission: String) {
    AppSettingsDialog.Builder(fragment)
            .setRequestCode(16061)
            .setTitle(R.string.permission_denied_title)
            .setRationale(fragment.getString(R.string.permission_denied_message, permission))
            .build()
            .show()
}

/** Logs a message under the class name of the object it is about. */
fun logError(source: Any, message: String) {
    Log.e(source.javaClass.simpleName, message)
}
