/*
 * Callback for multi-permission flows that reports each permission's result in order.
 */
package com.teldavia.libpermission.permission.utils

interface PermissionResult {

    //多权限设置返回的结果 position 对应的权限顺序
    fun permissionResult(isOpen: Boolean, isLastOne: Boolean, position: Int)
}
