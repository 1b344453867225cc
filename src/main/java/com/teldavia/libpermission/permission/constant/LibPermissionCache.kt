package com.teldavia.libpermission.permission.constant

import com.tencent.mmkv.MMKV

/**
 * Store for the permission flags the user confirms by hand (auto-start, background popup).
 */
object LibPermissionCache {
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    const val AUTO_PERMISSION = "auto_permission"
    const val LOCK_BACKGROUND_POPUP_PERMISSION = "lock_background_popup_permission"
}
