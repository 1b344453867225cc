/*
 * Holds a lazily opened MMKV store with the ID "ad" and two key names for it.
 */
package com.teldavia.libad.pri.constant

import com.tencent.mmkv.MMKV

internal object AdCache {
    /**
     * 默认的mmkv实例
     */
    val mmkv by lazy { MMKV.mmkvWithID("ad") }

    const val KEY_AD_COLLECT_INFO_ENABLE = "KEY_AD_COLLECT_INFO_ENABLE"
    const val KEY_AD_PRIVACY_CONFIG = "KEY_AD_PRIVACY_CONFIG"
}
