/*
 * Base for CSJ ad helpers: builds one TTAdNative loader from the activity and exposes it to
 * subclasses.
 */
package com.teldavia.libadimpl.platform.csj.base

import android.app.Activity

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

open class CSJBaseAdUtil(activity: Activity) {

    @JvmField
    protected val adNativeLoader: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)

    protected fun getAdNativeLoader() = adNativeLoader
}
