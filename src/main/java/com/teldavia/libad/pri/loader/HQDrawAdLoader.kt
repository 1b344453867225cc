/*
 * Handles draw feed ads in three separate calls. loadAd fetches an ad through the implementation
 * resolved from the parameters. showAd then places a loaded HQAdInfoWrapper into a container, and
 * destroy releases the wrapper's ads. showAd and destroy resolve the implementation again from the
 * wrapper's adParam, so the wrapper must keep that parameter between load and show. A missing
 * implementation or missing parameters produce a log entry and, where a callback is given, a fail
 * call with the shared error code.
 */
package com.teldavia.libad.pri.loader

import android.app.Activity
import android.view.ViewGroup
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.api.IHQDrawAdLoader
import com.teldavia.libad.common.log.AdLogModel
import com.teldavia.libad.common.log.AdLogType
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.common.model.HQFeedAdParam
import com.teldavia.libad.pri.constant.AdConstant

/**
 * draw信息流的广告加载器
 */
internal class HQDrawAdLoader(activity: Activity) :
    HQBaseAdLoader(activity),
    IHQDrawAdLoader {
    override fun loadAd(adParam: HQFeedAdParam, logFun: (AdLogModel) -> Unit, callback: IHQAdShowCallback?) {
        val adImpl = getOrCreateAdImpl(adParam)
        if (adImpl != null) {
            val drawAdUtil = adImpl.getDrawAdUtil(activity)
            // The size must be applied before loadAd runs; a null adSize leaves the util's size
            // call out.
            adParam.adSize?.let { drawAdUtil.setAdSize(it.width.toFloat(), it.height.toFloat()) }
            // itemPosition travels with the ids; unlike the feed loader, no load count is passed.
            drawAdUtil.loadAd(
                adParam.adId,
                adParam.adSpaceId,
                adParam.id,
                adParam.itemPosition,
                logFun,
                createCallback(
                    adParam,
                    callback,
                ),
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
            callback?.fail(AdConstant.ERROR_CODE, "${adName()}加载失败,adImpl为空")
        }
    }

    override fun showAd(
        adInfo: HQAdInfoWrapper,
        adContainer: ViewGroup,
        logFun: (AdLogModel) -> Unit,
        callback: IHQAdShowCallback?,
    ) {
        // Both the loaded ad and its parameters are required; if either is null, the call takes
        // the "parameters incomplete" branch below.
        if (adInfo.ad != null && adInfo.adParam != null) {
            val adImpl = getOrCreateAdImpl(adInfo.adParam!!)
            if (adImpl != null) {
                val drawAdUtil = adImpl.getDrawAdUtil(activity)
                // Here the caller's callback is passed as given, not wrapped by createCallback as
                // it is in loadAd.
                drawAdUtil.showAd(
                    adInfo,
                    adInfo.adParam!!.adId,
                    adInfo.adParam!!.adSpaceId,
                    adInfo.adParam!!.id,
                    adContainer,
                    logFun,
                    callback,
                )
            } else {
                logFun.invoke(
                    AdLogModel.create(
                        "${adName()}展示失败,adImpl为空",
                        AdLogType.AD_SHOW_FAIL.text,
                        adInfo.adParam!!.adId,
                        adInfo.adParam!!.logParams,
                    ),
                )
                callback?.fail(AdConstant.ERROR_CODE, "${adName()}展示失败,adImpl为空")
            }
        } else {
            // adParam may be null on this branch, so the id and log parameters are read with safe
            // calls and can reach the log as null.
            logFun.invoke(
                AdLogModel.create(
                    "${adName()}展示失败,广告参数不全",
                    AdLogType.AD_SHOW_FAIL.text,
                    adInfo.adParam?.adId,
                    adInfo.adParam?.logParams,
                ),
            )
            callback?.fail(AdConstant.ERROR_CODE, "${adName()}展示失败,广告参数不全")
        }
    }

    override fun destroy(adInfo: HQAdInfoWrapper) {
        // destroy tests the ads list rather than the single ad, so a wrapper whose list is null or
        // empty is left alone even if ad is set.
        if (!adInfo.ads.isNullOrEmpty() && adInfo.adParam != null) {
            val adImpl = getOrCreateAdImpl(adInfo.adParam!!)
            if (adImpl != null) {
                val drawAdUtil = adImpl.getDrawAdUtil(activity)
                drawAdUtil.destroy(adInfo.ads!!)
            } else {
                AdLogModel.create(
                    "${adName()}销毁失败,adImpl为空",
                    AdLogType.AD_OTHER.text,
                    adInfo.adParam!!.adId,
                    adInfo.adParam!!.logParams,
                )
            }
        }
    }
}
