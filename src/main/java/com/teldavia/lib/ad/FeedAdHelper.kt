/*
 * Splices native feed ads into a page of list items. newInstance stores the activity and ad
 * record, and initAdUtil creates a loader only when the global native ad data is set. insertFeedAd
 * requests one ad per triggerFrequency items, suspends until the loader calls back, inserts
 * delegate-built models into the given list and returns it. Every loaded ad is also pooled so that
 * onDestroy can release it through the loader.
 */
package com.teldavia.lib.ad

import android.app.Activity
import android.util.Size
import android.view.ViewGroup
import com.teldavia.lib.data.bean.AdData
import com.teldavia.lib.data.constants.SeptenaryAdConstants
import com.teldavia.libad.common.LibAdApi
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.api.IHQFeedAdLoader
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.common.model.HQFeedAdParam
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FeedAdHelper<T : AdData> {

    var feedAdLoader: IHQFeedAdLoader? = null


    var activity: Activity? = null
    var adData: AdData? = null
    /**
     * Number of content items between ads; 0 turns off insertion in insertFeedAd and
     * getRequestSize.
     */
    var triggerFrequency = 0
    /**
     * Collects the ads from every successful load, with the adParam of the first load; onDestroy
     * passes it to the loader's destroy.
     */
    var cacheAdInfoWrapper: HQAdInfoWrapper? = null
    private var feedAdDelegate: FeedAdADelegate<T>? = null
    protected var adPosition: Int = 0


    /**
     * Needs activity to be set first; otherwise the loader stays null and showAd does nothing.
     */
    fun initAdUtil() {
        if (isAdEnable() && activity != null) {
            feedAdLoader = LibAdApi.createFeedAdLoader(activity!!)
        }
    }

    /**
     * 是否启用广告
     */
    fun isAdEnable(): Boolean {
        return SeptenaryAdConstants.mNativeAdData != null
    }


    suspend fun insertFeedAd(newItems: List<T>): List<T> {

        if (!isAdEnable() || triggerFrequency == 0) return newItems

        // One ad per full group of items: 10 items with frequency 3 request 3 ads, and a page
        // shorter than one group gets none.
        val countSize = newItems.size / triggerFrequency


        if (countSize == 0) return newItems

        return suspendCoroutine { continuation ->

            val adData = adData!!
            feedAdLoader?.run {

                HQFeedAdParam().apply {
                    id = adData.id
                    adId = adData.id
                    adSpaceId = adData.advertisingSpaceId.toString()
                    platform = adData.advertPlatform
                    loadCount = countSize
                }.apply {
                    feedAdDelegate?.getFeedSize()?.let {
                        this.adSize = it
                    }
                }.let {
                    loadAd(it, {
                    }, object : IHQAdShowCallback {
                        override fun loadSuccess(adInfoWrapper: HQAdInfoWrapper?) {
                            super.loadSuccess(adInfoWrapper)
                            adInfoWrapper?.ads?.let {
                                it.forEachIndexed { index, obj ->
                                    feedAdDelegate?.run {
                                        // Each ad goes after every triggerFrequency items,
                                        // counting the ads already inserted. With frequency 3 the
                                        // indexes are 3, 7 and 11, so a 10-item list becomes 13.
                                        // The list is changed in place and must support add.
                                        // Without a delegate, nothing is inserted.
                                        createModelWithAppAd().let { appAd ->
                                            val triggerAdPosition =
                                                index * (triggerFrequency + 1) + triggerFrequency
                                            HQAdInfoWrapper(obj).apply {
                                                adParam = adInfoWrapper.adParam
                                            }.also {
                                                appAd.adInfoWrapper = it
                                                adPosition = triggerAdPosition
                                            }.also {
                                                (newItems as MutableList<T>).add(
                                                    triggerAdPosition,
                                                    appAd
                                                )
                                            }

                                        }
                                    }
                                }

                                // The first successful load creates the pool; later loads only
                                // append their ads to it.
                                if (cacheAdInfoWrapper == null) {
                                    cacheAdInfoWrapper = HQAdInfoWrapper(null)
                                    cacheAdInfoWrapper?.adParam = adInfoWrapper.adParam
                                    cacheAdInfoWrapper?.ads = ArrayList()

                                }
                                if (it.isNotEmpty()) {
                                    cacheAdInfoWrapper?.ads?.addAll(adInfoWrapper.ads!!)
                                }
                            }

                            continuation.resume(newItems)
                        }

                        // A failed load returns the page without ads rather than raising an error.
                        override fun fail(code: Int, msg: String) {
                            continuation.resume(newItems)
                        }
                    })
                }
            }

        }
    }


    fun showAd(
        adInfoWrapper: HQAdInfoWrapper,
        adContainer: ViewGroup,
        callback: IHQAdShowCallback? = null
    ) {
        feedAdLoader?.showAd(adInfo = adInfoWrapper,
            adContainer = adContainer,
            logFun = {

            },
            callback = callback
        )
    }


    fun setAdDelegate(feedAdADelegate: FeedAdADelegate<T>) {
        this.feedAdDelegate = feedAdADelegate
    }

    fun getRequestSize(defaultPage: Int): Int {
        if (isAdEnable() && triggerFrequency != 0) {
            // Rounds the page size down to a multiple of triggerFrequency: 20 with frequency 3
            // becomes 18.
            return defaultPage / triggerFrequency * triggerFrequency
        }
        return defaultPage
    }

    fun onDestroy() {
        cacheAdInfoWrapper?.let {
            feedAdLoader?.destroy(it)
        }
    }

    companion object {
        /**
         * activity is assigned before initAdUtil runs, because the loader is built from it.
         */
        fun <T : AdData> newInstance(activity: Activity, adData: AdData?): FeedAdHelper<T> {
            return FeedAdHelper<T>().apply {
                this.activity = activity
                this.adData = adData
            }.also {
                it.initAdUtil()
            }
        }
    }


    /**
     * Supplies an optional ad size for requests and the empty list item that carries each ad.
     */
    interface FeedAdADelegate<T> {
        fun getFeedSize(): Size?  // feed尺寸大小

        fun createModelWithAppAd(): T // 拼装广告model
    }

}
