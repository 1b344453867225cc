/*
 * Loads and shows splash ads through the CSJ ad SDK with mediation, reporting load, render, show,
 * click, close and failure outcomes to an IHQAdShowCallback. Ad size starts from the screen size
 * set in init, and setAdSize, setTimeOut and setSplashCoverAd change the state that loadAd reads,
 * so they must be called before loadAd to take effect. loadAd builds the ad slot and, once the ad
 * renders, either passes it to showAd at once when autoShow is true or returns it through
 * loadSuccess for a later showAd call. showAd attaches the display listeners and adds the ad view
 * to the container, and destroy releases the last rendered ad's mediation manager.
 */
package com.teldavia.libadimpl.platform.csj.splash

import android.app.Activity
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.teldavia.libad.common.LibAdApi
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.pri.api.ISplashAdUtil
import com.teldavia.libad.pri.constant.AdConstant
import com.teldavia.libad.pri.util.UIUtils
import com.teldavia.libad.pri.util.ext.addTo
import com.teldavia.libad.pri.util.ext.convertTo
import com.teldavia.libadimpl.platform.csj.base.CSJBaseAdUtil

import timber.log.Timber

internal class CSJSplashAdUtil(private val activity: Activity): CSJBaseAdUtil(activity),
    ISplashAdUtil {
    private var timeOut = 5000//开屏广告超时时间
    private var mIsExpress = false//是否走模板广告
    private var mIsHalfSize = false // 是否使用4/5屏幕高度
    private var mForceGoMain = false //是否设置强制进入主页面
    private var mCsjSplashAd: CSJSplashAd? = null
    private var mMediationSplashRequestInfo: MediationSplashRequestInfo? = null
    private var splashWidthDp = 0f
    private var splashHeightDp = 0f

    /**
     * Defaults the requested size to the full screen, with width in dp and height converted from
     * px to dp; mIsHalfSize is still false here, so the 4/5 branch is not taken, though it would
     * turn a 640 dp height into 512 dp.
     */
    init {
        val scrWidth = UIUtils.getScreenWidthDp(activity).toFloat()

        splashWidthDp = scrWidth
        val scrHeight = UIUtils.px2dip(activity, UIUtils.getScreenHeight(activity))
        splashHeightDp = if (mIsHalfSize) {
            scrHeight * 4 / 5f
        } else {
            scrHeight.toFloat()
        }
    }

    override fun adName(): String {
        return super<ISplashAdUtil>.adName()
    }

    override fun adTag(): String {
        return super<ISplashAdUtil>.adTag()
    }

    /**
     * Builds a new slot on every call and passes in mMediationSplashRequestInfo, which stays null
     * until setSplashCoverAd is called, with the shake button on and sound unmuted at full volume.
     */
    fun getMediationAdSlot(): MediationAdSlot {
        return MediationAdSlot.Builder()
            .setSplashShakeButton(true)
            .setMuted(false)
            .setVolume(1f)
            .setMediationSplashRequestInfo(mMediationSplashRequestInfo)
            .build()
    }

    override fun setTimeOut(splashTimeOut: Int) {
        timeOut = splashTimeOut
    }

    /**
     * Names Pangle as the network, with the given ad id and the library's CSJ app id and app name;
     * this only affects requests from later loadAd calls.
     */
    override fun setSplashCoverAd(adId: String) {
        //例如：失败回调穿山甲，传入GroMoreApi的相关数据
        mMediationSplashRequestInfo = object : MediationSplashRequestInfo(
            MediationConstant.ADN_PANGLE, adId, LibAdApi.AD_APP_ID_CSJ, LibAdApi.APP_NAME
        ) {}
    }

    /**
     * Replaces the size set in init for all later loads, and returns this so calls can be chained.
     */
    override fun setAdSize(splashWidthDp: Float, splashHeightDp: Float): ISplashAdUtil {
        this.splashWidthDp = splashWidthDp
        this.splashHeightDp = splashHeightDp
        return this
    }

    override fun loadAdAndShow(
        adUnitId: String,
        adPositionId: String,
        dataId: String,
        adContainer: ViewGroup,
        hideSkip: Boolean,
        callback: IHQAdShowCallback?
    ) {
        // Forces autoShow to true, so the ad is shown in adContainer as soon as it renders.
        loadAd(adUnitId, adPositionId, dataId, adContainer, hideSkip, callback, true)
    }

    override fun loadAd(
        adUnitId: String,
        adPositionId: String,
        dataId: String,
        adContainer: ViewGroup?,
        hideSkip: Boolean,
        callback: IHQAdShowCallback?,
        autoShow: Boolean
    ) {
        // The stored size is in dp but the SDK wants pixels, so it is converted here; for example,
        // 360 dp at density 2 gives 720 px.
        val adSlot = AdSlot.Builder()
            .setCodeId(adUnitId) //开屏广告位id
            //注意：setImageAcceptedSize方法需要传入开屏广告view宽高，单位px
            .setImageAcceptedSize(UIUtils.dp2px(activity, splashWidthDp),
                UIUtils.dp2px(activity, splashHeightDp))
            .setMediationAdSlot(getMediationAdSlot())
            .build()
        Timber.tag(adTag()).d("${adName()}广告发起请求")
        // timeOut is 5000 unless setTimeOut has changed it.
        getAdNativeLoader().loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                Timber.tag(adTag()).d("${adName()}加载成功")
                ad?.run { if (hideSkip) hideSkipButton() }
                // With autoShow the callback gets loadSuccess here at load time and the show
                // callbacks later; without autoShow, loadSuccess waits for render success so the
                // caller receives a rendered ad.
                if (autoShow) {
                    callback?.loadSuccess(HQAdInfoWrapper(ad))
                }
            }

            override fun onSplashLoadFail(error: CSJAdError?) {
                Timber.tag(adTag()).d("${adName()}加载失败,code=${error?.code},msg=${error?.msg}")
                callback?.fail(error?.code ?: AdConstant.ERROR_CODE, error?.msg ?: "")
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                if (ad == null) {
                    Timber.tag(adTag()).d("${adName()}渲染失败,返回的ad为空")
                    callback?.fail(AdConstant.ERROR_CODE, "${adName()}渲染失败,返回的ad为空")
                    return
                }
                // Keeps the rendered ad so destroy can release it, even when showing then fails
                // because the container is null.
                mCsjSplashAd = ad
                if (autoShow) {
                    if (adContainer == null) {
                        Timber.tag(adTag()).d("${adName()}渲染失败,adContainer为空")
                        callback?.fail(AdConstant.ERROR_CODE, "${adName()}渲染失败,adContainer为空")
                        return
                    }
                    Timber.tag(adTag()).d("${adName()}渲染成功")
                    showAd(HQAdInfoWrapper(ad), adUnitId, adPositionId, dataId, adContainer, callback)
                } else {
                    callback?.loadSuccess(HQAdInfoWrapper(ad))
                }
            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                Timber.tag(adTag()).d("${adName()}渲染失败,code=${error?.code},msg=${error?.msg}")
                callback?.fail(error?.code ?: AdConstant.ERROR_CODE, error?.msg ?: "")
            }
        }, timeOut)
    }

    override fun showAd(
        adInfo: HQAdInfoWrapper,
        adUnitId: String,
        adPositionId: String,
        dataId: String,
        adContainer: ViewGroup,
        callback: IHQAdShowCallback?
    ) {
        // Rejects a missing or non-CSJ ad before the cast below, so convertTo only ever sees a
        // CSJSplashAd.
        if (adInfo.ad == null) {
            Timber.tag(adTag()).d("${adName()}展示失败,未获取到广告")
            callback?.fail(AdConstant.ERROR_CODE, "${adName()}展示失败,未获取到广告")
            return
        }
        if (adInfo.ad !is CSJSplashAd) {
            Timber.tag(adTag()).d("${adName()}展示失败,广告类型错误")
            callback?.fail(AdConstant.ERROR_CODE, "${adName()}展示失败,广告类型错误")
            return
        }
        val csjSplashAd = adInfo.ad.convertTo<CSJSplashAd>()
        // Set by the listener when the ad is displayed and then passed to showSuccess; it stays
        // null if the ad or its mediation manager is null.
        var showEcpm: MediationAdEcpmInfo? = null
        csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(ad: CSJSplashAd?) {
                //广告展示时的渲染价格
                showEcpm = ad?.mediationManager?.showEcpm
                Timber.tag(adTag()).d("${adName()}展示成功")
                callback?.showSuccess(showEcpm)
            }

            override fun onSplashAdClick(ad: CSJSplashAd?) {
                Timber.tag(adTag()).d("${adName()}被点击")
                callback?.onAdClicked()
            }

            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                // Close types 1 and 3 both log as a skip and 2 as the countdown ending; every
                // close type, including ones not listed, still reaches closeAd.
                when (closeType) {
                    1 -> {
                        Timber.tag(adTag()).d("${adName()}点击跳过")
                    }
                    2 -> {
                        Timber.tag(adTag()).d("${adName()}关闭,倒计时结束关闭")
                    }
                    3 -> {
                        Timber.tag(adTag()).d("${adName()}点击跳过")
                    }
                }
                callback?.closeAd()
            }
        })
        //展示开屏广告
        val splashView = csjSplashAd.splashView
        // When the SDK returns no splash view, nothing is added to the container and no callback
        // is fired.
        if (splashView != null) splashView.addTo(adContainer, true)
    }

    override fun destroy() {
        // Releases only the most recently rendered ad, and does nothing if no ad has rendered yet.
        mCsjSplashAd?.mediationManager?.destroy()
    }
}
