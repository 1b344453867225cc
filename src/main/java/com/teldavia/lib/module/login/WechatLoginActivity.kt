/*
 * Opens the login screen that offers a chosen list of login channels. The two companion launchers
 * reject an empty list and then either hand the launch to a proxy from SeptenaryLib's config or
 * start this activity themselves. When they start it themselves, they use a fixed request code and
 * pass the channel names under "login_channel_list", which the view model reads back. On creation,
 * the activity binds itself and its view model into the layout.
 */
package com.teldavia.lib.module.login

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.teldavia.base.util.IntentStarter
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.data.bean.LoginChannel
import com.teldavia.lib.databinding.ActivityBaseWechatLoginBinding

class WechatLoginActivity : BaseLoginActivity<ActivityBaseWechatLoginBinding>() {

    /**
     * Gives the base class the binding's tvUser view to use as the policy text view.
     */
    override fun getPolicyTextView(): TextView {
        return mViewBinding.tvUser
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These are set after the super call, so the layout's page and viewModel variables refer
        // to this activity and its view model.
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
    }

    companion object {
        const val WECHAT_LOGIN_REQUEST_CODE = 1102

        /**
         * @param loginTypeList 展示的登录方式列表
         */
        fun start(
            any: Any,
            loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
        ) {
            // Passing emptyList() throws here before any launch or proxy call happens.
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }

            // When a proxy is configured, it takes over the launch, so the request code and extras
            // below are not applied.
            val loginActivityProxy = SeptenaryLib.getSeptenaryConfig().loginActivityProxy
            if (loginActivityProxy != null) {
                loginActivityProxy.start(any, loginTypeList)
            } else {
                IntentStarter.create(any)
                    .withRequestCode(WECHAT_LOGIN_REQUEST_CODE)
                    .withData("login_channel_list", loginTypeList.map { it.name })
                    .startActivity(WechatLoginActivity::class.java)
            }
        }

        /**
         * @param loginTypeList 展示的登录方式列表
         */
        fun startNewTask(
            any: Any,
            loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
        ) {
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }

            val loginActivityProxy = SeptenaryLib.getSeptenaryConfig().loginActivityProxy
            if (loginActivityProxy != null) {
                loginActivityProxy.startNewTask(any, loginTypeList)
            } else {
                // This is the same launch as start, plus FLAG_ACTIVITY_NEW_TASK.
                IntentStarter.create(any)
                    .withRequestCode(WECHAT_LOGIN_REQUEST_CODE)
                    .withFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withData("login_channel_list", loginTypeList.map { it.name })
                    .startActivity(WechatLoginActivity::class.java)
            }
        }
    }
}
