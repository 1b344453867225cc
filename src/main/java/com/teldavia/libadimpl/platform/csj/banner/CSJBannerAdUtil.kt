/*
 * Loads one banner express ad through the CSJ ad loader, renders it and puts its view into a
 * caller-supplied container. Each stage is reported to a log function and an optional show
 * callback. The size set through setAdSize is read when loadAdAndShow builds the slot, so it must
 * be set before loading. After a load, the first returned ad is kept in bannerAd and passed to
 * showAd, which attaches listeners and then renders. The view joins the container only after
 * rendering succeeds, and destroy releases the kept ad.
 */
package com.teldavia.libadimpl.platform.csj.banner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.log.AdLogModel
import com.teldavia.libad.common.log.AdLogType
import com.teldavia.libad.pri.api.IBannerAdUtil
import com.teldavia.libad.pri.constant.AdConstant
import com.teldavia.libad.pri.util.UIUtils
import com.teldavia.libadimpl.platform.csj.base.CSJBaseAdUtil
import com.teldavia.libadimpl.platform.csj.util.LogUtil

//横幅
class CSJBannerAdUtil(private val activity: Activity) : IBannerAdUtil, CSJBaseAdUtil(activity) {

    /**
     * Assigned from the first ad of a non-empty load result, and read by destroy(); a later load
     * replaces it.
     */
    internal var bannerAd: TTNativeExpressAd? = null

    /**
     * Defaults of 320 x 70 dp apply when setAdSize is never called.
     */
    private var bannerWidthDp = 320f //横幅宽 dp
    private var bannerHeightDp = 70f // 横幅高 dp

    /**
     * Returns this so calls can be chained; the values are not checked and only affect loads
     * started afterwards.
     */
    override fun setAdSize(bannerWidthDp: Float, bannerHeightDp: Float): IBannerAdUtil {
        this.bannerWidthDp = bannerWidthDp
        this.bannerHeightDp = bannerHeightDp
        return this
    }

    override fun loadAdAndShow(
        adUnitId: String,
        adPositionId: String,
        dataId: String,
        adContainer: ViewGroup,
        logFun: (AdLogModel) -> Unit,
        callback: IHQAdShowCallback?,
    ) {
        //这个是显示的宽 dp
        val c1 = bannerWidthDp

        val c2 = bannerHeightDp

        // The express view size is passed in dp, while the image size is converted to px with
        // UIUtils.dp2px, both from the same width and height.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(adUnitId)
            .setExpressViewAcceptedSize(c1, c2)
            .setImageAcceptedSize(
                UIUtils.dp2px(activity, bannerWidthDp),
                UIUtils.dp2px(activity, bannerHeightDp)
            )
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMediationNativeToBannerListener(object :
                        MediationNativeToBannerListener() {
                        // Builds no banner view from the native ad info.
                        override fun getMediationBannerViewFromNativeAd(adInfo: IMediationNativeAdInfo): View? {
                            return null
                        }
                    })
                    .build()
            )
            .build()
        // The request is logged before loading starts, so every later load, render or close log
        // follows this entry.
        logFun.invoke(
            AdLogModel.create(
                adName() + "广告发起请求",
                AdLogType.AD_REQUEST.text,
                adUnitId,
                LogUtil.getLogParams(adUnitId, adPositionId, dataId)
            )
        )
        getAdNativeLoader().loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {

            override fun onError(code: Int, message: String?) {
                logFun.invoke(
                    AdLogModel.create(
                        adName() + "加载失败,code=$code,msg=$message",
                        AdLogType.AD_LOAD_FAIL.text,
                        adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId, dataId)
                    )
                )
                // A null SDK message becomes an empty string, so fail always gets a non-null text.
                callback?.fail(code, message ?: "")
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // A null or empty list is treated as a load failure with AdConstant.ERROR_CODE,
                // because there is no ad to show.
                if (ads.isNullOrEmpty()) {
                    val msg = adName() + "加载失败,返回的ads为空"
                    logFun.invoke(
                        AdLogModel.create(
                            msg,
                            AdLogType.AD_LOAD_FAIL.text,
                            adUnitId,
                            LogUtil.getLogParams(adUnitId, adPositionId, dataId)
                        )
                    )
                    callback?.fail(AdConstant.ERROR_CODE, msg)
                    return
                }

                logFun.invoke(
                    AdLogModel.create(
                        adName() + "加载成功",
                        AdLogType.AD_LOAD_SUCCESS.text,
                        adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId, dataId)
                    )
                )
                // loadSuccess is reported before rendering, so a caller can still receive fail
                // afterwards if rendering fails.
                callback?.loadSuccess()

                // Only the first ad is kept and shown; any further ads in the list are ignored.
                bannerAd = ads[0]
                bannerAd?.let {
                    showAd(
                        it,
                        adUnitId,
                        adPositionId,
                        dataId,
                        logFun,
                        adContainer,
                        callback,
                    )
                }

            }

        })
    }

    fun showAd(
        ad: TTNativeExpressAd,

        adUnitId: String,
        adPositionId: String,
        dataId: String,

        logFun: (AdLogModel) -> Unit,
        adContainer: ViewGroup,
        callback: IHQAdShowCallback?,
    ) {
        // Shared by all listener closures below; it stays null until onAdShow fills it, so logs
        // written before a show fall back to adUnitId as the slot id.
        var showEcpm: MediationAdEcpmInfo? = null
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                logFun.invoke(
                    AdLogModel.create(
                        adName() + "被点击",
                        AdLogType.AD_CLICKED.text,
                        showEcpm?.slotId ?: adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)
                    )
                )
                callback?.onAdClicked()
            }


            override fun onAdShow(view: View?, type: Int) {
                // When mediationManager is null, showEcpm stays null and showSuccess receives
                // null.
                showEcpm = ad.mediationManager?.showEcpm
                logFun.invoke(
                    AdLogModel.create(
                        adName() + "展示成功",
                        AdLogType.AD_SHOW_SUCCESS.text,
                        showEcpm?.slotId ?: adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)
                    )
                )
                callback?.showSuccess(showEcpm)
            }


            override fun onRenderFail(
                view: View?,
                msg: String?,
                code: Int
            ) {
                logFun.invoke(
                    AdLogModel.create(
                        adName() + "渲染失败,code=$code,msg=$msg",
                        AdLogType.AD_RENDER_FAIL.text,
                        showEcpm?.slotId ?: adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)
                    )
                )

                callback?.fail(code, msg ?: "")
            }


            override fun onRenderSuccess(
                view: View?,
                width: Float,
                height: Float
            ) {
                logFun.invoke(
                    AdLogModel.create(
                        adName() + "渲染成功",
                        AdLogType.AD_RENDER_SUCCESS.text,
                        showEcpm?.slotId ?: adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)
                    )
                )
                // Existing children are removed so the container holds only this ad's view; an
                // exception here is printed and not reported to the callback.
                try {
                    adContainer.removeAllViews()
                    adContainer.addView(ad.expressAdView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })


        // Choosing a dislike option closes the banner: it is logged, the container is cleared and
        // closeAd is called. Cancelling or showing the dialog does nothing.
        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(
                position: Int,
                value: String?,
                enforce: Boolean
            ) {
                logFun.invoke(
                    AdLogModel.create(
                        adName() + "关闭",
                        AdLogType.AD_CLOSE.text,
                        showEcpm?.slotId ?: adUnitId,
                        LogUtil.getLogParams(adUnitId, adPositionId, dataId, showEcpm)
                    )
                )
                adContainer.removeAllViews()
                callback?.closeAd()
            }

            override fun onCancel() {

            }

            override fun onShow() {
            }

        })

        // render comes after both listeners are set, so every render result reaches them.
        ad.render()
    }


    override fun destroy() {
        // Does nothing when no load has produced an ad; the field is not reset afterwards.
        bannerAd?.destroy()
    }


}
