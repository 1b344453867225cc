/*
 * Hosts the bottom-tab main screen. On creation it binds the layout to itself and the view model,
 * builds the tabs through MainTabBuild, starts the call service and requests the home
 * interstitial. Every tab change is turned into an index, stored in oTabIndex, posted as a
 * TabPositionEvent, and then an interstitial keyed by that tab is requested.
 */
package com.dradavio.movefish.module.main

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dradavio.movefish.common.SpHelper
import com.dradavio.movefish.data.event.TabPositionEvent
import com.dradavio.movefish.databinding.ActivityMainBinding
import com.dradavio.movefish.module.base.MYBaseMainActivity
import com.dradavio.movefish.utils.CallPhoneUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.teldavia.base.util.IntentStarter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class MainActivity : MYBaseMainActivity<ActivityMainBinding, MainViewModel>() {
    override val mViewModel: MainViewModel by viewModel()
    private var mHomeTabBuild: MainTabBuild? = null

    companion object {
        /**
         * With CLEAR_TOP and SINGLE_TOP, an existing instance is reused and everything above it is
         * cleared, instead of a second copy being created. formSplash rides along as the
         * "intent_from_splash" extra.
         */
        fun start(any: Any, formSplash: Boolean = false) {
            IntentStarter.create(any)
                .withFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withData("intent_from_splash", formSplash)
                .startActivity(MainActivity::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        initTab()

        startCallService()
        showHomeInterstitialAd("inters_ad_home") {
        }

    }

    private fun startCallService() {
        Timber.e("开启服务1")
        // launch does not block, so the second log prints before the service starts. If the
        // activity is destroyed during the first-run delay, lifecycleScope cancels the coroutine
        // and the service does not start then. The flag is already true by that point, so the next
        // launch starts the service at once.
        lifecycleScope.launch {
            // On the very first launch the call service is started with a 30 s delay
            val firstOpen = SpHelper.get(this@MainActivity, "firstOpen")
            if (!firstOpen) {
                SpHelper.set(this@MainActivity, "firstOpen", true)
                delay(30000)
            }
            CallPhoneUtils.startService(this@MainActivity)
        }
        Timber.e("开启服务2")
    }

    private fun initTab() {
        // The null guard builds the tabs only once per activity instance.
        if (mHomeTabBuild == null) {
            mHomeTabBuild = MainTabBuild(mViewBinding.tabhost, supportFragmentManager, this)
            mHomeTabBuild!!.buildTab()
            mHomeTabBuild!!.setOnTabChangeListener {
                // Tab ids are numeric strings, so "2" becomes 2, and parseInt throws on anything
                // else. Index 4, the call-show tab, matches no branch below, so it updates the
                // index and event but gets no interstitial.
                mViewModel.oTabIndex.value = Integer.parseInt(it)
                EventBus.getDefault().post(TabPositionEvent(Integer.parseInt(it)))
                when (it) {
                    "0" -> {
                        showTabInterstitialAd("inters_ad_home") { }
                    }
                    "1" -> {
                        showTabInterstitialAd("inters_ad_wallpaper") { }
                    }
                    "2" -> {
                        showTabInterstitialAd("inters_ad_wxskin") { }
                    }
                    "3" -> {
                        showTabInterstitialAd("inters_ad_mine") { }
                    }
                }

            }
        }
    }
}
