/*
 * Requests one express feed ad through the SDK's native loader and later renders it into a
 * caller's container. setAdSize has to run before loadAd, because the stored dp sizes go into the
 * AdSlot, and both sizes stay 0 until it is called. loadAd wraps the first returned ad in an
 * HQAdInfoWrapper that also holds the whole result list. The caller passes that wrapper to showAd
 * and hands the list to destroy. showAd checks the wrapped ad, attaches an interaction listener
 * and starts rendering. The listener reports each event to logFun first and then to the optional
 * callback, sharing the eCPM info captured when the ad is shown.
 */
package com.teldavia.libadimpl.platform.csj.feed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.log.AdLogModel
import com.teldavia.libad.common.log.AdLogType
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.pri.api.IFeedAdUtil
import com.teldavia.libad.pri.constant.AdConstant
import com.teldavia.libad.pri.util.UIUtils
import com.teldavia.libad.pri.util.ext.addTo
import com.teldavia.libad.pri.util.ext.convertTo
import com.teldavia.libadimpl.platform.csj.base.CSJBaseAdUtil
import com.teldavia.libadimpl.platform.csj.util.LogUtil

class CSJFeedCSJExpressAdUtil(var activity: Activity) : CSJBaseAdUtil(activity),
    IFeedAdUtil {

    /**
     * Sizes are kept in dp and stay 0 until setAdSize is called; loadAd reads them when it builds
     * the AdSlot.
     */
    private var feedAdWidthDp: Float = 0f
    private var feedAdHeightDp: Float = 0f

    /**
     * Returns this so the size can be chained straight into loadAd.
     */
    override fun setAdSize(feedAdWidthDp: Float, feedAdHeightDp: Float): CSJFeedCSJExpressAdUtil {
        this.feedAdWidthDp = feedAdWidthDp
        this.feedAdHeightDp = feedAdHeightDp
        return this
    }

    override fun loadAd(
        adUnitId: String,
        adPositionId: String,
        dataId: String,
        adPosition: Int,
        loadCount: Int,
        logFun: (log: AdLogModel) -> Unit,
        callback: IHQAdShowCallback?
    ) {
        val codeId = adUnitId
        // The express view size is passed in dp, while the image size goes through UIUtils.dp2px
        // first; only one ad is requested.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setExpressViewAcceptedSize(feedAdWidthDp, feedAdHeightDp)
            .setImageAcceptedSize(
                UIUtils.dp2px(activity, feedAdWidthDp),
                UIUtils.dp2px(activity, feedAdHeightDp)
            )
            .setAdCount(1)
            .build()

        // The request is logged before the load call, so every attempt is recorded whether it
        // later succeeds or fails.
        logFun.invoke(
            AdLogModel.create(
                adName() + "广告发起请求",
                AdLogType.AD_REQUEST.text,
                adUnitId,
                LogUtil.getLogParams(adUnitId, adPositionId,dataId)
            )
        )

        getAdNativeLoader().loadNativeExpressAd(
            adSlot,
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, msg: String?) {
                    logFun.invoke(
                        AdLogModel.create(
                            adName() + "加载失败,位置${adPosition},code=${code},msg=${msg}",
                            AdLogType.AD_LOAD_FAIL.text,
                            adUnitId,
                            LogUtil.getLogParams(adUnitId, adPositionId,dataId)
                        )
                    )
                    // A null SDK message is reported as an empty string, so the callback always
                    // gets a non-null text.
                    callback?.fail(code, msg ?: "")
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    // A null or empty result counts as a load failure with AdConstant.ERROR_CODE;
                    // the return stops the success branch from running.
                    if (ads.isNullOrEmpty()) {
                        logFun.invoke(
                            AdLogModel.create(
                                adName() + "加载失败,位置${adPosition},返回的ads为空",
                                AdLogType.AD_LOAD_FAIL.text,
                                adUnitId,
                                LogUtil.getLogParams(adUnitId, adPositionId,dataId)
                            )
                        )
                        callback?.fail(
                            AdConstant.ERROR_CODE,
                            adName() + "加载失败,位置${adPosition},返回的ads为空"
                        )
                        return
                    }
                    if (ads.size > 0) {
                        logFun.invoke(
                            AdLogModel.create(
                                adName() + "加载成功,位置${adPosition}",
                                AdLogType.AD_LOAD_SUCCESS.text,
                                adUnitId,
                                LogUtil.getLogParams(adUnitId, adPositionId,dataId)
                            )
                        )
                        // The ads are copied into an ArrayList<Any>, the type destroy accepts, so
                        // the caller can later release every returned ad and not just the first.
                        val adsList = arrayListOf<Any>()
                        adsList.addAll(ads)
                        // 广告加载成功回调
                        val adInfo = HQAdInfoWrapper(ads.first())
                        adInfo.ads = adsList
                        callback?.loadSuccess(adInfo)
                    }
                }
            }
        )
    }


    override fun showAd(
        adInfo:HQAdInfoWrapper,
        adUnitId: String,
        adPositionId: String,
        dataId: String,
        adContainer: ViewGroup,
        logFun: (log: AdLogModel) -> Unit,
        callback: IHQAdShowCallback?
    ) {
        // Two guards run before anything is shown: a missing ad and an ad of another type both
        // fail with AdConstant.ERROR_CODE, and both log an empty unit id.
        if (null == adInfo.ad) {
            logFun.invoke(
                AdLogModel.create(
                    adName() + "展示失败,未获取到广告",
                    AdLogType.AD_SHOW_FAIL.text,
                    "",
                    LogUtil.getLogParams(adUnitId, adPositionId,dataId)
                )
            )
            callback?.fail(AdConstant.ERROR_CODE, adName() + "展示失败,未获取到广告")
            return
        }
        if(adInfo.ad !is TTNativeExpressAd){
            logFun.invoke(
                AdLogModel.create(
                    adName() + "展示失败,广告类型错误",
                    AdLogType.AD_SHOW_FAIL.text,
                    "",
                    LogUtil.getLogParams(adUnitId, adPositionId,dataId)
                )
            )
            callback?.fail(AdConstant.ERROR_CODE, adName() + "展示失败,广告类型错误")
            return
        }

        // The cast only runs after the type check above has passed.
        val ad = (adInfo.ad).convertTo<TTNativeExpressAd>()
        // Shared by all listener methods; it stays null until onAdShow, so render or click logs
        // before that fall back to adUnitId for the slot.
        var showEcpm: MediationAdEcpmInfo? = null
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdShow(v: View?, p1: Int) {
                showEcpm = ad?.mediationManager?.showEcpm
                logFun.invoke(
                    AdLogModel.create(
                        adName() + "展示成功",
                        AdLogType.AD_SHOW_SUCCESS.text,
                        showEcpm?.slotId ?: adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId,dataId, showEcpm)
                    )
                )
                callback?.showSuccess(showEcpm)
            }

            override fun onAdClicked(v: View?, p1: Int) {
                logFun.invoke(
                    AdLogModel.create(
                        adName() + "被点击",
                        AdLogType.AD_CLICKED.text,
                        showEcpm?.slotId ?: adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId,dataId, showEcpm)
                    )
                )
                callback?.onAdClicked()
            }

            // A render failure reaches the same fail callback as a load failure, with a null
            // message turned into an empty string.
            override fun onRenderFail(v: View?, msg: String?, code: Int) {
                logFun.invoke(
                    AdLogModel.create(
                        adName() + "渲染失败,code=$code,msg=$msg",
                        AdLogType.AD_RENDER_FAIL.text,
                        showEcpm?.slotId ?: adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId,dataId, showEcpm)
                    )
                )
                callback?.fail(code,msg?:"")
            }

            override fun onRenderSuccess(v: View?, p1: Float, p2: Float) {
                logFun.invoke(
                    AdLogModel.create(
                        adName() + "渲染成功",
                        AdLogType.AD_RENDER_SUCCESS.text,
                        showEcpm?.slotId ?: adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId,dataId, showEcpm)
                    )
                )
                // The dislike callback is attached only after a successful render, so a close
                // event can only follow a rendered ad.
                ad?.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                    override fun onShow() {
                    }

                    override fun onSelected(
                        position: Int,
                        value: String?,
                        enforce: Boolean
                    ) {
                        // Choosing any option in the dislike dialog is reported as a close; onShow
                        // and onCancel do nothing.
                        logFun.invoke(
                            AdLogModel.create(
                                adName() + "关闭",
                                AdLogType.AD_CLOSE.text, showEcpm?.slotId ?: adUnitId,
                                LogUtil.getLogParams(adUnitId, adPositionId,dataId, showEcpm)
                            )
                        )
                        callback?.closeAd()
                    }

                    override fun onCancel() {
                    }
                })
                // The rendered view replaces whatever the container already holds, because
                // removeOthers is true.
                v?.addTo(adContainer,removeOthers = true)
            }
        })
        // render starts the flow that leads to onRenderSuccess or onRenderFail, so the listener
        // has to be set before this call.
        ad?.render()
    }

    /**
     * Destroys both feed and express ads in the list; items of any other type are skipped.
     */
    override fun destroy(ads: ArrayList<Any>) {
        ads.forEach {
            if(it is TTFeedAd){
            it.destroy()
            } else if(it is TTNativeExpressAd){
            it.destroy()
            }
        }
    }
}
