/*
 * Checks runtime permissions and requests only the missing ones, using one shared instance. The
 * callback is kept until the activity passes the result to onRequestPermissionsResult, which
 * answers it once.
 */
package com.ralbenex.logodesign.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions and reports the answer; BaseActivity hands the results back here.
 */
class PermissionsUtils private constructor() {

    interface IPermissionsResult {
        fun passPermission()
        fun prohibitPermission()
    }

    private var permissionsResult: IPermissionsResult? = null

    fun chekPermissions(context: Activity, permissions: Array<String>, permissionsResult: IPermissionsResult) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        // If every permission is already granted, the callback fires at once and no request is
        // made.
        if (missing.isEmpty()) {
            permissionsResult.passPermission()
        } else {
            // Only one callback is held, so a second request made before the first result comes
            // back replaces it.
            this.permissionsResult = permissionsResult
            ActivityCompat.requestPermissions(context, missing.toTypedArray(), REQUEST_CODE)
        }
    }

    fun onRequestPermissionsResult(context: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val result = permissionsResult ?: return
        permissionsResult = null
        // An empty result, as when the request is interrupted, counts as denied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            result.passPermission()
        } else {
            result.prohibitPermission()
        }
    }

    companion object {
        private const val REQUEST_CODE = 100
        private val instance = PermissionsUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
