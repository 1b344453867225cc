/*
 * Loads and shows full-screen draw express ads through the CSJ loader inherited from the base
 * class. loadAd builds a slot from the stored dp size, requests one ad, reports every outcome
 * through logFun, and hands the callback an HQAdInfoWrapper holding the first ad and the whole
 * list. showAd takes such a wrapper, sets an interaction listener and then calls render. The
 * rendered view joins the container only after render succeeds. destroy releases the feed or
 * express ads in a given list.
 */
package com.teldavia.libadimpl.platform.csj.draw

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
import com.teldavia.libad.pri.api.IDrawAdUtil
import com.teldavia.libad.pri.constant.AdConstant
import com.teldavia.libad.pri.util.UIUtils
import com.teldavia.libad.pri.util.ext.addTo
import com.teldavia.libad.pri.util.ext.convertTo
import com.teldavia.libadimpl.platform.csj.base.CSJBaseAdUtil
import com.teldavia.libadimpl.platform.csj.util.LogUtil

class CSJDrawCSJExpressAdUtil(var activity: Activity) : CSJBaseAdUtil(activity), IDrawAdUtil {

    /**
     * Size in dp, set to the full screen size in init. loadAd reads it only when it builds the
     * request, so setAdSize changes later requests, not one already made.
     */
    private var drawAdWidthDp = 0f
    private var drawAdHeightDp = 0f

    init {
        drawAdWidthDp = UIUtils.getScreenWidthDp(activity)
        drawAdHeightDp = UIUtils.getScreenHeightDp(this.activity)
    }

    /**
     * Returns this so it can be chained before loadAd.
     */
    override fun setAdSize(drawAdWidthDp: Float, drawAdHeightDp: Float): CSJDrawCSJExpressAdUtil {
        this.drawAdWidthDp = drawAdWidthDp
        this.drawAdHeightDp = drawAdHeightDp
        return this
    }

    override fun loadAd(adUnitId:String, adPositionId:String, dataId:String, adPosition:Int, logFun:(AdLogModel)->Unit, callback:IHQAdShowCallback?) {
        // The express view takes the dp size. The image size is converted to pixels with dp2px,
        // and its height is passed as 0.
        val adSlot = AdSlot.Builder()
            .setCodeId(adUnitId)
            .setExpressViewAcceptedSize(drawAdWidthDp, drawAdHeightDp)
            .setImageAcceptedSize(UIUtils.dp2px(activity, drawAdWidthDp), 0)
            .setAdCount(1)
            .build()
        // The request is logged before the SDK call, so a load that fails still has a request
        // entry to match.
        logFun.invoke(AdLogModel.create(adName() + "广告发起请求", AdLogType.AD_REQUEST.text, adUnitId, LogUtil.getLogParams(adUnitId, adPositionId, dataId)))
        adNativeLoader.loadExpressDrawFeedAd(adSlot, object: TTAdNative.NativeExpressAdListener {
            override fun onError(code:Int, message:String?) {
                logFun.invoke(AdLogModel.create(adName() + "加载失败,位置" + adPosition + ",code=" + code + ",msg=" + message, AdLogType.AD_LOAD_FAIL.text, adUnitId, LogUtil.getLogParams(adUnitId, adPositionId, dataId)))
                // A null SDK message is passed on as an empty string.
                callback?.fail(code, message ?: "")
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // A null or empty list counts as a load failure and reports AdConstant.ERROR_CODE
                // instead of an SDK code.
                if (ads.isNullOrEmpty()) {
                    logFun.invoke(AdLogModel.create(adName() + "加载失败,位置" + adPosition + ",返回的ads为空", AdLogType.AD_LOAD_FAIL.text, adUnitId, LogUtil.getLogParams(adUnitId, adPositionId, dataId)))
                    callback?.fail(AdConstant.ERROR_CODE, adName() + "加载失败,位置" + adPosition + ",返回的ads为空")
                    return
                }
                if (ads.size > 0) {
                    logFun.invoke(AdLogModel.create(adName() + "加载成功,位置" + adPosition, AdLogType.AD_LOAD_SUCCESS.text, adUnitId, LogUtil.getLogParams(adUnitId, adPositionId, dataId)))
                    // The wrapper's main ad is the first element, and its ads field gets a copy of
                    // every returned ad as a list of Any.
                    val drawAdObjects = arrayListOf<Any>()
                    drawAdObjects.addAll(ads)
                    callback?.loadSuccess(HQAdInfoWrapper(ads.first()).apply { this.ads = drawAdObjects })
                }
            }
        })
    }

    override fun showAd(adInfo:HQAdInfoWrapper, adUnitId:String, adPositionId:String, dataId:String, adContainer:ViewGroup, logFun:(AdLogModel)->Unit, callback:IHQAdShowCallback?) {
        // There are three outcomes: no ad fails, an ad that is not a TTNativeExpressAd fails, and
        // an express ad is rendered.
        val csjAd = adInfo.ad
        if (csjAd != null) {
            if (csjAd is TTNativeExpressAd) {
                // This stays null until onAdShow fills it. Events before that log adUnitId as the
                // slot id and pass a null ecpm to getLogParams. For example, render success
                // normally logs with adUnitId.
                var showEcpm:MediationAdEcpmInfo? = null
                csjAd.setExpressInteractionListener(object: TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onRenderSuccess(view:View?, width:Float, height:Float) {
                        logFun.invoke(AdLogModel.create(adName() + "渲染成功", AdLogType.AD_RENDER_SUCCESS.text, showEcpm?.slotId ?: adUnitId, LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)))
                        // The dislike callback is set only after a successful render. Choosing a
                        // reason logs a close and calls closeAd. Cancel and show do nothing.
                        csjAd.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback{
                            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                                logFun.invoke(AdLogModel.create(adName() + "关闭", AdLogType.AD_CLOSE.text, showEcpm?.slotId ?: adUnitId, LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)))
                                callback?.closeAd()
                            }

                            override fun onCancel() {
                            }

                            override fun onShow() {
                            }

                        })
                        // If the SDK gives a null view, nothing is added to the container, but
                        // render success is still logged.
                        view?.addTo(adContainer, true)
                    }

                    override fun onAdClicked(view:View?, type:Int) {
                        logFun.invoke(AdLogModel.create(adName() + "被点击", AdLogType.AD_CLICKED.text, showEcpm?.slotId ?: adUnitId, LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)))
                        callback?.onAdClicked()
                    }

                    override fun onRenderFail(view:View?, msg:String?, code:Int) {
                        logFun.invoke(AdLogModel.create(adName() + "渲染失败,code=$code,msg=$msg", AdLogType.AD_RENDER_FAIL.text, showEcpm?.slotId ?: adUnitId, LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)))
                        callback?.fail(code, msg ?: "")
                    }

                    override fun onAdShow(view:View?, type:Int) {
                        // If mediationManager is null, showEcpm stays null, so showSuccess gets
                        // null and later logs fall back to adUnitId.
                        showEcpm = csjAd.mediationManager?.showEcpm
                        logFun.invoke(AdLogModel.create(adName() + "展示成功", AdLogType.AD_SHOW_SUCCESS.text, showEcpm?.slotId ?: adUnitId, LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)))
                        callback?.showSuccess(showEcpm)
                    }
                })

                // Render is what fires the listener callbacks, so the listener must be set before
                // this call.
                csjAd.render()
            } else {
                logFun.invoke(AdLogModel.create(adName() + "展示失败,广告类型错误", AdLogType.AD_SHOW_FAIL.text, adUnitId, LogUtil.getLogParams(adUnitId, adPositionId, dataId)))
                callback?.fail(AdConstant.ERROR_CODE, adName() + "展示失败,广告类型错误")
            }
        } else {
            logFun.invoke(AdLogModel.create(adName() + "展示失败,未获取到广告", AdLogType.AD_SHOW_FAIL.text, adUnitId, LogUtil.getLogParams(adUnitId, adPositionId, dataId)))
            callback?.fail(AdConstant.ERROR_CODE, adName() + "展示失败,未获取到广告")
        }
    }

    /**
     * Only TTFeedAd and TTNativeExpressAd items are destroyed. Items of any other type are
     * skipped.
     */
    override fun destroy(ads:ArrayList<Any>) {
        ads.forEach {
            when (it) {
                is TTFeedAd -> it.destroy()
                is TTNativeExpressAd -> it.destroy()
            }
        }
    }
}
