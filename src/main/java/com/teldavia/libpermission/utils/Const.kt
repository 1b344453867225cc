/*
 * Exposes one compile-time string constant, AUTO_PERMISSION, through a singleton object.
 */
package com.teldavia.libpermission.utils

object Const {
    const val AUTO_PERMISSION = "auto_permission"
}
