/*
 * Handles feed ads in three separate calls. loadAd requests one or more ads through the
 * implementation resolved from the parameters. showAd then places a loaded HQAdInfoWrapper into a
 * container, and destroy releases the wrapper's ad list. showAd and destroy look up the
 * implementation again from the wrapper's adParam, so the wrapper must still carry that parameter
 * after loading. When the implementation or the parameters are missing, the loader writes a log
 * entry and calls fail with the shared error code on any given callback.
 */
package com.teldavia.libad.pri.loader

import android.app.Activity
import android.view.ViewGroup
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.api.IHQFeedAdLoader
import com.teldavia.libad.common.log.AdLogModel
import com.teldavia.libad.common.log.AdLogType
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.common.model.HQFeedAdParam
import com.teldavia.libad.pri.constant.AdConstant

/**
 * feed信息流的广告加载器
 */
internal class HQFeedAdLoader(activity: Activity) :
    HQBaseAdLoader(activity),
    IHQFeedAdLoader {
    override fun loadAd(adParam: HQFeedAdParam, logFun: (AdLogModel) -> Unit, callback: IHQAdShowCallback?) {
        val adImpl = getOrCreateAdImpl(adParam)
        if (adImpl != null) {
            val imageModeAdUtil = adImpl.getFeedAdUtil(activity)
            // The size has to be set before loadAd, because the request is built there; without
            // adSize, this call is skipped.
            adParam.adSize?.let { imageModeAdUtil.setAdSize(it.width.toFloat(), it.height.toFloat()) }
            // Unlike the draw loader, loadCount is passed, so one load can return several ads for
            // the feed.
            imageModeAdUtil.loadAd(
                adParam.adId,
                adParam.adSpaceId,
                adParam.id,
                adParam.itemPosition,
                adParam.loadCount,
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
        // Showing needs both the loaded ad and its parameters; if either is null, the call falls
        // through to the "parameters incomplete" branch.
        if (adInfo.ad != null && adInfo.adParam != null) {
            val adImpl = getOrCreateAdImpl(adInfo.adParam!!)
            if (adImpl != null) {
                val imageModeAdUtil = adImpl.getFeedAdUtil(activity)
                // The callback goes through unwrapped here, unlike loadAd, which passes it through
                // createCallback.
                imageModeAdUtil.showAd(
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
            // adParam may be null here, so the id and log parameters use safe calls and may be
            // logged as null.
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
        // The test is on the ads list, not the single ad; a null or empty list means nothing is
        // destroyed.
        if (!adInfo.ads.isNullOrEmpty() && adInfo.adParam != null) {
            val adImpl = getOrCreateAdImpl(adInfo.adParam!!)
            if (adImpl != null) {
                val imageModeAdUtil = adImpl.getFeedAdUtil(activity)
                imageModeAdUtil.destroy(adInfo.ads!!)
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
