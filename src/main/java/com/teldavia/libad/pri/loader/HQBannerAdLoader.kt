/*
 * Loads and shows a banner ad in one step by handing the request to the implementation resolved
 * from the ad parameters. No separate show or destroy step exists here, because the util receives
 * the container at load time. When no implementation is resolved, the loader writes a load-failure
 * entry through the caller's log function and calls fail with the shared error code.
 */
package com.teldavia.libad.pri.loader

import android.app.Activity
import android.view.ViewGroup
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.api.IHQBannerAdLoader
import com.teldavia.libad.common.log.AdLogModel
import com.teldavia.libad.common.log.AdLogType
import com.teldavia.libad.common.model.HQAdParam
import com.teldavia.libad.pri.constant.AdConstant

/**
 * banner广告加载器
 */
internal class HQBannerAdLoader(activity: Activity) :
    HQBaseAdLoader(activity),
    IHQBannerAdLoader {
    override fun loadAdAndShow(
        adParam: HQAdParam,
        adContainer: ViewGroup,
        logFun: (AdLogModel) -> Unit,
        callback: IHQAdShowCallback?,
    ) {
        val adImpl = getOrCreateAdImpl(adParam)
        if (adImpl != null) {
            val bannerAdUtil = adImpl.getBannerAdUtil(activity)
            // The size must be set on the util before loadAdAndShow so that the request can use
            // it; a null adSize skips the call.
            adParam.adSize?.let { bannerAdUtil.setAdSize(it.width.toFloat(), it.height.toFloat()) }
            bannerAdUtil.loadAdAndShow(
                adParam.adId,
                adParam.adSpaceId,
                adParam.id,
                adContainer,
                logFun,
                createCallback(adParam, callback),
            )
        } else {
            logFun.invoke(
                AdLogModel.create(
                    "${adName()}加载失败,adImpl为空",
                    AdLogType.AD_LOAD_FAIL.text,
                    adParam.adId,
                    adParam.logParams,
                ),
            )
            // The callback is optional; when it is null, only the log entry records the failure.
            callback?.fail(AdConstant.ERROR_CODE, "${adName()}加载失败,adImpl为空")
        }
    }
}
