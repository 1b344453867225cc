/*
 * Loads and shows feed ads through the bytedance openadsdk feed API, reporting each step as an
 * AdLogModel through the caller's logFun and the outcome through an optional IHQAdShowCallback.
 * setAdSize stores a dp size that loadAd later puts into the AdSlot, so it must be called first or
 * the request carries a size of zero. loadAd wraps the returned TTFeedAd list in an
 * HQAdInfoWrapper, which the caller later hands back to showAd. showAd renders only express ads,
 * adds the rendered view to the container and ties click, show and close events to the callback.
 * destroy releases the TTFeedAd objects from a wrapper's ads list.
 */
package com.teldavia.libadimpl.platform.csj.feed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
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

class CSJFeedJHAdUtil (var activity: Activity) : CSJBaseAdUtil(activity),
    IFeedAdUtil {
    /**
     * Requested ad size in dp, 0 until setAdSize runs; loadAd passes it unchanged as the express
     * size and converts it to pixels for the image size.
     */
    private var feedAdWidthDp = 0f
    private var feedAdHeightDp = 0f

    /**
     * Returns this so the call can be chained in front of loadAd.
     */
    override fun setAdSize(feedAdWidthDp: Float, feedAdHeightDp: Float): CSJFeedJHAdUtil {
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
        logFun: (AdLogModel) -> Unit,
        callback: IHQAdShowCallback?
    ) {
        // Express size is given in dp and image size in px, so a 300 dp width is sent as 300 and
        // as dp2px(activity, 300); loadCount sets how many ads one request asks for.
        val adSlot: AdSlot =
            AdSlot.Builder().setCodeId(adUnitId).setExpressViewAcceptedSize(
                feedAdWidthDp,
                feedAdHeightDp
            ).setImageAcceptedSize(
                UIUtils.dp2px(
                    activity, feedAdWidthDp
                ), UIUtils.dp2px(
                    activity, feedAdHeightDp
                )
            ).setAdCount(loadCount).build()
        // The request is logged before the SDK call, so the log shows a request even when only
        // onError follows.
        logFun(
            AdLogModel.create(
                adName() + "广告发起请求",
                AdLogType.AD_REQUEST.text,
                adUnitId,
                LogUtil.getLogParams(adUnitId, adPositionId, dataId)
            )
        )
        // Every listener path first logs and then reports to the callback; with a null callback
        // only the log is written.
        adNativeLoader.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                logFun(
                    AdLogModel.create(
                        adName() + "加载失败,位置" + adPosition + ",code=" + code + ",msg=" + message,
                        AdLogType.AD_LOAD_FAIL.text,
                        adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId, dataId)
                    )
                )
                // A null SDK message is passed on as an empty string so fail always gets a
                // non-null text.
                callback?.fail(code, message ?: "")
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
                // A null or empty list counts as a load failure and is reported with
                // AdConstant.ERROR_CODE, because the SDK gave no error code.
                if (ads.isNullOrEmpty()) {
                    logFun(
                        AdLogModel.create(
                            adName() + "加载失败,位置" + adPosition + ",返回的ads为空",
                            AdLogType.AD_LOAD_FAIL.text,
                            adUnitId,
                            LogUtil.getLogParams(adUnitId, adPositionId, dataId)
                        )
                    )
                    callback?.fail(
                        AdConstant.ERROR_CODE,
                        adName() + "加载失败,位置" + adPosition + ",返回的ads为空"
                    )
                } else if (ads.size > 0) {
                    logFun(
                        AdLogModel.create(
                            adName() + "加载成功,位置" + adPosition,
                            AdLogType.AD_LOAD_SUCCESS.text,
                            adUnitId,
                            LogUtil.getLogParams(adUnitId, adPositionId, dataId)
                        )
                    )
                    // All loaded ads are copied into an ArrayList<Any> for the wrapper's ads
                    // field, and the first becomes its main ad; with three ads, ad is ads[0] and
                    // ads holds all three, which is the list destroy later receives.
                    val obj = arrayListOf<Any>()
                    obj.addAll(ads)
                    callback?.loadSuccess(HQAdInfoWrapper(ads.first()).apply { this.ads = obj })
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
        // Two guards run before any SDK call: a missing ad and an ad that is not a TTFeedAd each
        // log AD_SHOW_FAIL, report ERROR_CODE and return.
        if (adInfo.ad == null) {
            logFun(
                AdLogModel.create(
                    adName() + "展示失败,未获取到广告",
                    AdLogType.AD_SHOW_FAIL.text,
                    adUnitId,
                    LogUtil.getLogParams(adUnitId, adPositionId, dataId)
                )
            )
            callback?.fail(
                AdConstant.ERROR_CODE,
                adName() + "展示失败,未获取到广告"
            )
            return
        }
        if (adInfo.ad !is TTFeedAd) {
            logFun(
                AdLogModel.create(
                    adName() + "展示失败,广告类型错误",
                    AdLogType.AD_SHOW_FAIL.text,
                    adUnitId,
                    LogUtil.getLogParams(adUnitId, adPositionId, dataId)
                )
            )
            callback?.fail(
                AdConstant.ERROR_CODE,
                adName() + "展示失败,广告类型错误"
            )
            return
        }
        // The type check above ensures this conversion is applied to a TTFeedAd.
        val ad = adInfo.ad.convertTo<TTFeedAd>()
        // Stays null until onAdShow, so render events log adUnitId as the slot and no ecpm; the
        // listener closures read the shared variable, so clicks and closes after the show carry
        // the shown ecpm and slotId.
        var showEcpm: MediationAdEcpmInfo? = null
        // Only express ads are rendered; the else branch reports them as the wrong type.
        if (ad.mediationManager.isExpress) {
            ad.setExpressRenderListener(object : MediationExpressRenderListener {
                override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                    logFun(AdLogModel.create(
                        adName() + "渲染成功",
                        AdLogType.AD_RENDER_SUCCESS.text,
                        showEcpm?.slotId ?: adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)
                    ))
                    // The dislike callback is registered only after a successful render, so a
                    // close can be reported only for an ad that was rendered.
                    ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                            logFun(AdLogModel.create(
                                adName() + "关闭",
                                AdLogType.AD_CLOSE.text,
                                showEcpm?.slotId ?: adUnitId,
                                LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)
                            ))
                            // Choosing a dislike option counts as a close, whereas cancelling the
                            // dislike dialog or showing it is ignored.
                            callback?.closeAd()
                        }

                        override fun onCancel() {
                        }
                        override fun onShow() {
                        }
                    })
                    // If the ad has no view after rendering, nothing is added to the container and
                    // no failure is reported.
                    ad.adView?.addTo(adContainer, true)
                }
                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    logFun(AdLogModel.create(
                        adName() + "渲染失败,code=$code,msg=$msg",
                        AdLogType.AD_RENDER_FAIL.text,
                        showEcpm?.slotId ?: adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)
                    ))
                    // Render failures pass the SDK code and message straight to the caller, unlike
                    // the empty-load case, which uses AdConstant.ERROR_CODE.
                    callback?.fail(
                        code,
                        msg ?: ""
                    )
                }
                override fun onAdClick() {
                    logFun(AdLogModel.create(
                        adName() + "被点击",
                        AdLogType.AD_CLICKED.text,
                        showEcpm?.slotId ?: adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)
                    ))
                    callback?.onAdClicked()
                }

                override fun onAdShow() {
                    // The ecpm is read at show time and stored for all later events; a null
                    // mediationManager leaves it null.
                    showEcpm = ad.mediationManager?.showEcpm
                    logFun(AdLogModel.create(
                        adName() + "展示成功",
                        AdLogType.AD_SHOW_SUCCESS.text,
                        showEcpm?.slotId ?: adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)
                    ))
                    // The caller receives the same ecpm object that was logged, which may be null.
                    callback?.showSuccess(showEcpm)
                }
            })
            // The listener is set before render so that render success or failure reaches it.
            ad.render()
        } else {
            // Non-express ads are not rendered here; the caller is told the show failed.
            logFun(
                AdLogModel.create(
                    adName() + "展示失败,广告类型错误",
                    AdLogType.AD_SHOW_FAIL.text,
                    adUnitId,
                    LogUtil.getLogParams(adUnitId, adPositionId, dataId)
                )
            )
            callback?.fail(AdConstant.ERROR_CODE, adName() + "展示失败,广告类型错误")
        }
    }

    /**
     * Only TTFeedAd entries are destroyed; other objects are skipped, and the list itself is not
     * cleared.
     */
    override fun destroy(ads: ArrayList<Any>) {
        ads.forEach {
            if (it is TTFeedAd) {
                it.destroy()
            }
        }
    }
}
