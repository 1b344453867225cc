package com.teldavia.libpermission.permission.utils

/**
 * Description 显示在其他应用上权限
 */
class FloatWindowPermissionEvent
