/*
 * Contract for an advertising plugin that reports user actions: init receives the Application and
 * the base URL, and each upload sends one of the integer type codes below with optional extra
 * data.
 */
package com.teldavia.lib.plugin

import android.app.Application

interface IStoreAdvertisingPlugin {
    /**
     * Integer codes passed as the type argument of storeAdvertisingUserActionUpload.
     */
    companion object {
        /// 登录注册上报
        const val CV_TYPE_REGISTER = 68

        /// 激活
        const val CV_TYPE_ACTIVETION = 67

        /// api 支付成功上报
        const val CV_TYPE_API_PAY = 69

        /// 关键行为上报
        const val CV_TYPE_KEY_BEHAVIORS = 70;

        /// ecpm 上报
        const val CV_TYPE_AD_ECPM = 71
    }

    fun init(app: Application, baseUrl: String)

    /**
     * 广告商用户上报事件
     */
    suspend fun storeAdvertisingUserActionUpload(type: Int, extra: Map<String, Any>? = null)
}
