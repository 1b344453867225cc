package com.dradavio.movefish.module.splash

import com.dradavio.movefish.R
import com.dradavio.movefish.module.main.MainActivity
import com.teldavia.base.util.IntentStarter
import com.teldavia.lib.module.splash.BaseSplashActivity
import com.teldavia.lib.utils.AdOptionUtils

class SplashActivity : BaseSplashActivity() {

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startActivity(SplashActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    /**
     * A hot launch only covers the screen the user left, so it just closes again.
     */
    override fun goToMainActivity() {
        if (!isHotLaunch) {
            UninstallRetainActivity.startPreloadSplashAd(this)
            MainActivity.start(this, true)
        }
        finish()
    }

    override fun onSplashClosed() {
        // A cold launch may follow the first splash with the second one, once.
        if (!isHotLaunch && AdOptionUtils.adIsShow("second_splash_ad") && !mSecondSplashAdShowed) {
            mSecondSplashAdShowed = true
            realShowSplashAd()
        } else {
            goToMainActivity()
        }
    }
}
