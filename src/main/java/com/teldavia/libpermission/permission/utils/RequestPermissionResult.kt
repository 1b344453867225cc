/*
 * Single-permission callback that reports whether the permission ended up granted.
 */
package com.teldavia.libpermission.permission.utils

interface RequestPermissionResult {
    fun permissionResult(isOpen: Boolean)
}
