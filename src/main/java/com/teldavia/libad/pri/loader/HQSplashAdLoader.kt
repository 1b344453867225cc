/*
 * Loads and shows splash ads through whichever platform implementation getOrCreateAdImpl returns
 * for the ad parameters. loadAd checks its inputs and gets a splash util bound to this loader's
 * activity. It copies the optional settings from HQAdParam onto that util, then hands loading to
 * it, either showing straight away or only loading. showAd later displays an ad already held in
 * HQAdInfoWrapper. On each failed check, the loader logs, reports AdConstant.ERROR_CODE through
 * callback.fail and returns without loading anything.
 */
package com.teldavia.libad.pri.loader

import android.app.Activity
import android.view.ViewGroup

import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.api.IHQSplashAdLoader
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.common.model.HQAdParam
import com.teldavia.libad.pri.constant.AdConstant

import timber.log.Timber

class HQSplashAdLoader(activity: Activity) : HQBaseAdLoader(activity), IHQSplashAdLoader {

    /**
     * 加载并展示
     */
    override fun loadAdAndShow(adParam: HQAdParam, callback: IHQAdShowCallback?) {
        // Always passes autoShow = true, so this path fails unless adParam.adContainer is set.
        loadAd(adParam, callback, true)
    }

    /**
     * 加载广告或展示
     */
    override fun loadAd(adParam: HQAdParam, callback: IHQAdShowCallback?, autoShow: Boolean) {
        // A container is needed only when showing at once; a load-only call may pass none and give
        // one to showAd later.
        if (autoShow && adParam.adContainer == null) {
            Timber.tag(adTag()).d("${adName()}加载失败,adContainer为空")
            callback?.fail(AdConstant.ERROR_CODE, "${adName()}加载失败,adContainer为空")
            return
        }
        val iAdImpl = getOrCreateAdImpl(adParam)
        if (iAdImpl == null) {
            Timber.tag(adTag()).d("${adName()}加载失败,adImpl为空")
            callback?.fail(AdConstant.ERROR_CODE, "${adName()}加载失败,adImpl为空")
            return
        }
        // Every call asks for a splash util again; the CSJ implementation builds a new
        // CSJSplashAdUtil each time, so load and show do not share one util there.
        val splashAdUtil = iAdImpl.getSplashAdUtil(activity)
        with(adParam) {
            splashCoverAdId?.let {
                splashAdUtil.setSplashCoverAd(it)
            }
            adSize?.let {
                splashAdUtil.setAdSize(it.width.toFloat(), it.height.toFloat())
            }
            // A timeout of zero or less is never passed on, so the util keeps whatever timeout it
            // already has.
            if (splashTimeOut > 0) {
                splashAdUtil.setTimeOut(splashTimeOut)
            }
            // The caller's callback is wrapped by createCallback together with adParam before the
            // util sees it.
            splashAdUtil.loadAd(
                adUnitId = adId,
                adPositionId = adSpaceId,
                dataId = id,
                adContainer = adContainer,
                hideSkip = splashHideSkip,
                callback = createCallback(adParam, callback),
                autoShow = autoShow
            )
        }
    }

    /**
     * 展示广告
     */
    override fun showAd(adInfo: HQAdInfoWrapper, adContainer: ViewGroup, callback: IHQAdShowCallback?) {
        // Both the loaded ad and its parameters are needed, because the parameters choose the
        // implementation and supply the ids.
        if (adInfo.ad == null || adInfo.adParam == null) {
            Timber.tag(adTag()).d("${adName()}展示失败,广告参数不全")
            callback?.fail(AdConstant.ERROR_CODE, "${adName()}展示失败,广告参数不全")
            return
        }
        // adParam was checked non-null above; the return inside this inline let leaves showAd
        // itself.
        adInfo.adParam?.let { adParam ->
            val iAdImpl = getOrCreateAdImpl(adParam)
            if (iAdImpl == null) {
                Timber.tag(adTag()).d("${adName()}展示失败,adImpl为空")
                callback?.fail(AdConstant.ERROR_CODE, "${adName()}展示失败,adImpl为空")
                return
            }
            // Unlike loadAd, the caller's callback goes to the util as it is, without
            // createCallback.
            iAdImpl.getSplashAdUtil(activity).showAd(
                adInfo = adInfo,
                adUnitId = adParam.adId,
                adPositionId = adParam.adSpaceId,
                dataId = adParam.id,
                adContainer = adContainer,
                callback = callback
            )
        }
    }

}
