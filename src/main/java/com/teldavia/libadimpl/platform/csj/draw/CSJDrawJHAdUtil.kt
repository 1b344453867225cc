/*
 * Loads and shows full-screen draw-feed ads through the CSJ ad SDK's mediation layer, reporting
 * each step through a caller-supplied log function and an optional callback. Width and height
 * fields, set by the default values or by setAdSize, feed the request that loadAd builds. loadAd
 * wraps the first returned ad in an HQAdInfoWrapper, which the caller later passes to showAd.
 * showAd supports only template-rendered draw ads; it attaches the ad view to the container once
 * rendering succeeds. The listeners share a captured eCPM value, so logs written after the show
 * event carry the mediation slot id instead of the unit id.
 */
package com.teldavia.libadimpl.platform.csj.draw

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.log.AdLogModel
import com.teldavia.libad.common.log.AdLogType
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.pri.api.IDrawAdUtil
import com.teldavia.libad.pri.constant.AdConstant
import com.teldavia.libad.pri.util.UIUtils
import com.teldavia.libad.pri.util.ext.addTo
import com.teldavia.libad.pri.util.ext.convertTo
import com.teldavia.libadimpl.platform.csj.base.CSJBaseAdUtil
import com.teldavia.libadimpl.platform.csj.util.LogUtil

class CSJDrawJHAdUtil(
        var activity: Activity
) : CSJBaseAdUtil(activity), IDrawAdUtil {

    //宽度尺寸，单位dp
    private var drawAdWidthDp = UIUtils.getScreenWidthDp(activity)

    //高度尺寸，单位dp
    private var drawAdHeightDp = UIUtils.getScreenHeightDp(activity)


    /**
     * Returns this so size setting can be chained before loadAd. Ads that have already loaded keep
     * the size they were requested with.
     */
    override fun setAdSize(drawAdWidthDp: Float, drawAdHeightDp: Float): CSJDrawJHAdUtil {
        this.drawAdWidthDp = drawAdWidthDp
        this.drawAdHeightDp = drawAdHeightDp
        return this
    }

    override fun loadAd(
            adUnitId: String,
            adPositionId: String,
            dataId: String,
            adPosition: Int,
            logFun: (AdLogModel) -> Unit,
            callback: IHQAdShowCallback?
    ) {
        // The express size is passed in dp, but the image size takes pixels, so only the width is
        // converted and the height is given as 0. For example, 360dp at density 3 becomes 1080.
        val adSlot = AdSlot.Builder()
                .setCodeId(adUnitId)
                //期望模板广告view的size
                .setExpressViewAcceptedSize(drawAdWidthDp, drawAdHeightDp)
                .setImageAcceptedSize(UIUtils.dp2px(activity, drawAdWidthDp), 0)
                .setAdCount(1) // 请求广告数量为1条
                .build()

        logFun(AdLogModel.create(
                adName() + "广告发起请求", AdLogType.AD_REQUEST.text, adUnitId,
                LogUtil.getLogParams(adUnitId, adPositionId, dataId)
        ))
        // The SDK answers asynchronously. Either onError or onDrawFeedAdLoad ends up calling the
        // callback, with fail or loadSuccess.
        getAdNativeLoader().loadDrawFeedAd(adSlot, object : TTAdNative.DrawFeedAdListener {
            override fun onError(errCode: Int, errMsg: String?) {
                logFun(AdLogModel.create(
                        adName() + "加载失败,位置$adPosition,code=${errCode},msg=${errMsg}", AdLogType.AD_LOAD_FAIL.text, adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId, dataId)
                ))
                // A null SDK message is passed on as an empty string, so the callback never
                // receives null.
                callback?.fail(errCode, errMsg ?: "")
            }

            override fun onDrawFeedAdLoad(ads: List<TTDrawFeedAd>?) {
                // A null or empty list is reported as a load failure with AdConstant.ERROR_CODE.
                // The second branch therefore covers every non-empty result.
                when {
                    ads == null || ads.isEmpty() -> {
                        logFun(
                            AdLogModel.create(
                                adName() + "加载失败,位置$adPosition,返回的ads为空",
                                AdLogType.AD_LOAD_FAIL.text,
                                adUnitId,
                                LogUtil.getLogParams(adUnitId, adPositionId, dataId)
                            )
                        )
                        callback?.fail(AdConstant.ERROR_CODE,adName() + "加载失败,位置$adPosition,返回的ads为空")
                    }
                    ads.size>0 -> {
                        logFun(
                                AdLogModel.create(
                                        adName() + "加载成功,位置" + adPosition,
                                        AdLogType.AD_LOAD_SUCCESS.text, adUnitId,
                                        LogUtil.getLogParams(adUnitId, adPositionId, dataId)
                        ))
                        // Even with an ad count of 1, every returned ad is copied into an
                        // ArrayList<Any> on the wrapper, while the first ad becomes its primary
                        // ad. A list of this type is what destroy accepts.
                        val adsNew = arrayListOf<Any>()
                        adsNew.addAll(ads)
                        callback?.loadSuccess(HQAdInfoWrapper(ads.first()).also {
                            it.ads =adsNew
                        })
                    }
                }
            }

        })

    }

    override fun showAd(
            adInfo: HQAdInfoWrapper,
            adUnitId: String,
            adPositionId: String,
            dataId: String,
            adContainer: ViewGroup,
            logFun: (AdLogModel) -> Unit,
            callback: IHQAdShowCallback?
    ) {
        // Guards against a wrapper whose load never produced an ad. Without this check, the type
        // tests below would report a misleading type error.
        if (adInfo.ad == null) {
            logFun(AdLogModel.create(
                    adName() + "展示失败,未获取到广告", AdLogType.AD_SHOW_FAIL.text, adUnitId,
                    LogUtil.getLogParams(adUnitId, adPositionId, dataId)
            ))
            callback?.fail(AdConstant.ERROR_CODE,adName() + "展示失败,未获取到广告")
            return
        }

        //展示Draw广告
        if (adInfo.ad is TTDrawFeedAd) {
            // The is check above guarantees that this conversion targets the right type.
            val ad: TTDrawFeedAd = adInfo.ad.convertTo()
            // Only template (express) rendering is handled. A non-express draw ad fails with the
            // same type-error message as a non-draw ad.
            if (ad.mediationManager.isExpress) {//判断是否模版渲染
                // This value is shared by all listener callbacks and stays null until onAdShow.
                // Any event logged before that falls back to adUnitId and passes a null eCPM to
                // the log parameters.
                var showEcpm: MediationAdEcpmInfo? = null
                ad.setExpressRenderListener(object : MediationExpressRenderListener {


                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        logFun(
                            AdLogModel.create(
                                adName() + "渲染失败,code=$code,msg=$msg",
                                AdLogType.AD_RENDER_FAIL.text, showEcpm?.slotId ?: adUnitId,
                                LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)
                            )
                        )
                        callback?.fail(code, msg ?: "")
                    }

                    override fun onAdShow() {
                        // Captured here so that later click and close logs can report the
                        // mediation slot id and eCPM actually shown.
                        showEcpm = ad.mediationManager?.showEcpm
                        logFun(
                            AdLogModel.create(
                                adName() + "展示成功", AdLogType.AD_SHOW_SUCCESS.text, showEcpm?.slotId
                                    ?: adUnitId,
                                LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)
                            )
                        )
                        callback?.showSuccess(showEcpm)
                    }

                    override fun onAdClick() {
                        logFun(
                            AdLogModel.create(
                                adName() + "被点击", AdLogType.AD_CLICKED.text,
                                showEcpm?.slotId ?: adUnitId,
                                LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)
                            )
                        )
                        callback?.onAdClicked()
                    }

                    // The view is added to the container only here, after rendering succeeds. A
                    // render failure leaves the container untouched and reports fail instead.
                    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                        logFun(AdLogModel.create(
                                adName() + "渲染成功", AdLogType.AD_RENDER_SUCCESS.text, showEcpm?.slotId
                                ?: adUnitId,
                                LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)
                        ))

                        // The dislike callback is registered on each render success. Only a
                        // selection counts as a close and triggers closeAd; showing or cancelling
                        // the dislike dialog is ignored.
                        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                            override fun onShow() {

                            }

                            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                                logFun(AdLogModel.create(
                                        adName() + "关闭", AdLogType.AD_CLOSE.text,
                                        showEcpm?.slotId ?: adUnitId,
                                        LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)
                                ))
                                callback?.closeAd()
                            }

                            override fun onCancel() {

                            }
                        })

                        //把adView添加到adContainer
                        ad.adView?.addTo(adContainer, true)
                    }
                })
                //调用render开始渲染广告
                ad.render()
            }else{
                logFun(AdLogModel.create(
                        adName() + "展示失败,广告类型错误", AdLogType.AD_SHOW_FAIL.text, adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId, dataId)
                ))
                callback?.fail(AdConstant.ERROR_CODE, adName() + "展示失败,广告类型错误")
            }

        } else {
            logFun(AdLogModel.create(
                    adName() + "展示失败,广告类型错误", AdLogType.AD_SHOW_FAIL.text, adUnitId,
                    LogUtil.getLogParams(adUnitId, adPositionId, dataId)
            ))
            callback?.fail(AdConstant.ERROR_CODE, adName() + "展示失败,广告类型错误")
        }

    }

    /**
     * Releases each element that is a TTFeedAd and skips all other elements. An empty list does
     * nothing.
     */
    override fun destroy(ads: ArrayList<Any>) {
        ads.forEach {
            if (it is TTFeedAd) {
                it.destroy()
            }
        }
    }

}
