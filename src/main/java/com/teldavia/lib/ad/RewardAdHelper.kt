/*
 * Loads and shows a single rewarded video ad for the given ad data, reporting progress through
 * optional callbacks and logging each stage in fire-and-forget coroutines. If the platform SDK for
 * the data is not yet initialised, it initialises it and calls itself again with the same
 * arguments. Otherwise it builds an HQAdParam and passes it to a reward loader together with a
 * show callback and a timeout config of 20. The caller learns the outcome through successAction
 * (carrying the reward verification flag) or failAction, and through finishLoadingAction once
 * loading or showing succeeds.
 */
package com.teldavia.lib.ad

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.data.bean.AdData
import com.teldavia.lib.data.constants.SeptenaryCommonConstants
import com.teldavia.lib.plugin.IStoreAdvertisingPlugin
import com.teldavia.libad.common.HQAdPlatform
import com.teldavia.libad.common.LibAdApi
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.api.IHQTimeOutConfig
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.common.model.HQAdParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RewardAdHelper {

    fun loadRewardAd(
        activity: FragmentActivity,
        adData: AdData?,
        startLoadingAction: (() -> Unit)? = null,
        finishLoadingAction: (() -> Unit)? = null,
        successAction: ((Boolean) -> Unit)? = null,
        successWhenLoadFail: Boolean = false,
        failAction: (() -> Unit)? = null
    ) {
        // With no ad data nothing loads: successAction gets false and startLoadingAction is never
        // called.
        if (adData == null) {
            successAction?.invoke(false)
            return
        }
        startLoadingAction?.invoke()
        // Because startLoadingAction has already run above, a retry after successful
        // initialisation invokes it a second time.
        if (!LibAdApi.isInitSuccess(adData.adPlatform())) {
            // Initialise the ad platform first, then retry loading
            LibAdApi.initSDK(
                activity,
                arrayListOf(adData.adPlatform())
            ) { platform: HQAdPlatform, success: Boolean ->
                if (success) {
                    loadRewardAd(activity, adData, startLoadingAction, finishLoadingAction, successAction, successWhenLoadFail, failAction)
                } else {
                    // When initialisation fails, only successAction(false) runs; neither
                    // finishLoadingAction nor failAction is called on this path.
                    successAction?.invoke(false)
                }
            }
            return
        }
        // Logging is launched in GlobalScope, so it is not tied to the activity lifecycle and does
        // not hold up the ad request.
        GlobalScope.launch {
            SeptenaryLib.storeSystemLogActiveUpload(
                mapOf(
                    Pair("motivateVideoRequest", "1")
                )
            )
        }
        val loader = LibAdApi.createRewardAdLoader(activity)
        val param = HQAdParam()
        // Both adSpaceId and adId take the advertising space id as a string.
        param.adSpaceId = adData.advertisingSpaceId.toString()
        param.id = adData.id
        param.adId = adData.advertisingSpaceId.toString()
        param.platform = adData.advertPlatform

        loader.loadAdAndShow(param, object : IHQAdShowCallback {
            override fun rewardAdCompleted(
                adRewardVerify: Boolean,
                adRewardVideoClicked: Boolean
            ) {
                // adRewardVerify is passed straight through, so the caller's Boolean tells a
                // verified reward apart from a completed but unrewarded view.
                successAction?.invoke(adRewardVerify)
                GlobalScope.launch {
                    SeptenaryLib.storeSystemLogActiveUpload(
                        mapOf(
                            Pair("motivateVideoFillSuccess", "1")
                        )
                    )
                }
            }

            override fun showSuccess(showEcpm: MediationAdEcpmInfo?) {
                // finishLoadingAction is called from both loadSuccess and showSuccess, so one ad
                // can trigger it twice.
                finishLoadingAction?.invoke()
                GlobalScope.launch {
                    // When showEcpm or its ecpm is null, toString on the nullable value uploads
                    // the text "null".
                    SeptenaryLib.storeAdvertisingAdEcpmUpload(IStoreAdvertisingPlugin.CV_TYPE_AD_ECPM, (showEcpm?.ecpm).toString(), SeptenaryCommonConstants.ADTYPE_REWARD)
                    SeptenaryLib.storeSystemLogActiveUpload(
                        mapOf(
                            Pair("motivateVideoShowSuccess", "1")
                        )
                    )
                }
            }

            override fun loadSuccess(ad: HQAdInfoWrapper?) {
                finishLoadingAction?.invoke()
                GlobalScope.launch {
                    SeptenaryLib.storeSystemLogActiveUpload(
                        mapOf(
                            Pair("motivateVideoLoadingSuccess", "1")
                        )
                    )
                }
            }

            override fun fail() {
                // successWhenLoadFail lets a caller treat a failed load as an unrewarded success,
                // so the flow continues through successAction(false).
                if (successWhenLoadFail) {
                    successAction?.invoke(false)
                } else {
                    failAction?.invoke()
                }
            }

            override fun fail(code: Int, msg: String) {
                // The interface default calls fail(), which picks failAction or an unrewarded
                // successAction by successWhenLoadFail.
                super.fail(code, msg)
                // The SDK's failure message is logged as the value of motivateVideoFillFail.
                GlobalScope.launch {
                    SeptenaryLib.storeSystemLogActiveUpload(
                        mapOf(
                            Pair("motivateVideoFillFail", msg)
                        )
                    )
                }
            }
        }, object : IHQTimeOutConfig {
            override var timeout = 20
            // The config supplies the activity's lifecycleScope, which is cancelled when the
            // activity is destroyed.
            override var coroutineScope: CoroutineScope = activity.lifecycleScope
            override fun onTimeout() {
                GlobalScope.launch {
                    SeptenaryLib.storeSystemLogActiveUpload(
                        mapOf(
                            Pair("motivateVideoFillFail", "获取广告超时，请重试")
                        )
                    )
                }
                // On timeout, only failAction runs, whatever successWhenLoadFail is set to, unlike
                // the fail() path.
                failAction?.invoke()
            }
        })
    }
}
