/*
 * Process-wide entry point for the permission library: it keeps the host-supplied delegate and a
 * flag in mutable singleton state, and forwards guide requests to PermissionGuideActivity.
 */
package com.teldavia.libpermission

import android.app.Activity

import androidx.fragment.app.Fragment

import com.teldavia.libpermission.permission.PermissionGuideActivity

object LibPermissionApi {

    var libPermissionDelegate: LibPermissionDelegate? = null

    var PERMISSION_AUTO_SET = false

    /**
     * Both overloads pass the arguments through unchanged; only the result receiver differs.
     */
    fun startActivityForResult(fragment: Fragment, typeFlag: Int, description: String) {
        PermissionGuideActivity.startActivityForResult(fragment, typeFlag, description)
    }

    fun startActivityForResult(context: Activity, typeFlag: Int, description: String) {
        PermissionGuideActivity.startActivityForResult(context, typeFlag, description)
    }
}
