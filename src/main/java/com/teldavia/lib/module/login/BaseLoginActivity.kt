/*
 * Provides a base login screen that connects WechatLoginViewModel to UI actions, and a lifecycle
 * observer plus helper that let other screens launch a login activity and get a success or failure
 * callback. On creation the activity fills the model's app name and icon, then installs the
 * agreement-dialog action, the shared result callback and the QQ login action, which reports
 * through that callback. Callers register the observer with a lifecycle before calling start,
 * either directly or through executeAfterLogin.
 */
package com.teldavia.lib.module.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.teldavia.base.arch.BaseVMActivity
import com.teldavia.base.ktx.longToast
import com.teldavia.base.util.IntentUtils
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.data.bean.LoginChannel
import com.teldavia.lib.data.bean.LoginResp
import com.teldavia.lib.data.event.UserLoginEvent
import com.teldavia.lib.module.policy.PrivacyPolicyDialog
import com.teldavia.lib.utils.ChannelUtil
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

abstract class BaseLoginActivity<VB : ViewDataBinding> : BaseVMActivity<VB, WechatLoginViewModel>() {

    /**
     * The intent extras are passed as a Koin parameter when the model is created.
     */
    override val mViewModel: WechatLoginViewModel by viewModel { parametersOf(intent.extras) }

    /**
     * This view is first used during onActivityCreated, so it must already be available then.
     */
    abstract fun getPolicyTextView(): TextView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Lets data-bound layout expressions observe the model values that are set below.
        mViewBinding.lifecycleOwner = this
        mViewModel.oAppName.value = appName
        mViewModel.oAppIcon.value = appIconRes

        // Accepting marks oIsAgree true and calls login with the argument this action received. No
        // cancel callback is given, so declining only closes the dialog.
        mViewModel.mShowAgreeTipDialogAction = {
            ClockUserDialog().show(this@BaseLoginActivity, null, {
                mViewModel.oIsAgree.value = true
                mViewModel.login(it)
            })
        }
        // This is the single outcome handler for every path that calls it. On failure, errType
        // picks the toast text, and resp and errMsg are not read here.
        mViewModel.mLoginResultCallback = { isSuccess: Boolean, resp: LoginResp?, errType: Int?, errMsg: String? ->
            if (isSuccess) {
                EventBus.getDefault().post(UserLoginEvent())
                IntentUtils.success(this@BaseLoginActivity)
            } else {
                // Any errType other than the three listed codes, including null, gets the generic
                // retry message.
                when (errType) {
                    SeptenaryLib.ERROR_CODE_UNREGISTER -> this.longToast("登录插件未注册")
                    SeptenaryLib.ERROR_CODE_NOT_INSTALL -> this.longToast("请先安装应用")
                    SeptenaryLib.ERROR_CODE_USER_CANCEL -> this.longToast("取消登录")
                    else -> this.longToast("登录失败，请稍后再试")
                }

                IntentUtils.fail(this@BaseLoginActivity)
            }
        }
        // The QQ result goes through mLoginResultCallback, so it is handled like any other
        // channel. The ?. call skips the callback if it is null.
        mViewModel.mQqLoginAction = {
            SeptenaryLib.qqLogin(this@BaseLoginActivity) { isSuccess: Boolean, resp: LoginResp?, errType: Int?, errMsg: String? ->
                Timber.e("qq login :$isSuccess")
                Timber.e(Gson().toJson(resp))
                mViewModel.mLoginResultCallback?.invoke(isSuccess, resp, errType, errMsg)
            }
        }

        initPolicyTextView()
    }

    open fun initPolicyTextView() {
        getPolicyTextView().apply {
            // LinkMovementMethod makes the appended link spans clickable, and clearing the text
            // first stops repeated calls from adding the links twice.
            movementMethod = LinkMovementMethod.getInstance()
            text = ""
            append("我已阅读并同意")
            append(PrivacyPolicyDialog.generateSpan(this@BaseLoginActivity, "《用户协议》", ChannelUtil.getUserUrl(), null))
            append("和")
            append(PrivacyPolicyDialog.generateSpan(this@BaseLoginActivity, "《隐私政策》", ChannelUtil.getPrivacyUrl(), null))
        }
    }

    fun onClickBack(view: View) {
        onToolbarBackPress()
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    open val appName: String
        get() {
            // Any failure is printed and yields an empty name instead of crashing
            // onActivityCreated.
            try {
                val pm = this.packageManager
                val pi = pm.getApplicationInfo(this.packageName, PackageManager.GET_META_DATA)
                return pi.loadLabel(pm).toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

    open val appIconRes: Int
        get() = this.applicationInfo.icon

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also handed to SeptenaryLib.bindQqResult after the base handling.
        SeptenaryLib.bindQqResult(requestCode, resultCode, data)
    }

    /**
     * 通过 ActivityResultRegistry 启动登录页，并回调登录结果
     */
    class LoginResultLauncherLifecycleObserver constructor(private val mActivityResultRegistry: ActivityResultRegistry) : DefaultLifecycleObserver {
        /**
         * Set in onCreate. Calling start before the owner reaches onCreate throws, because this
         * lateinit is still unset.
         */
        private lateinit var mGetResultLauncher: ActivityResultLauncher<Intent>
        /**
         * A non-null success callback marks a login in progress. Both callbacks are cleared once
         * any result arrives.
         */
        private var mSuccessCallback: (() -> Unit)? = null
        private var mFailCallback: (() -> Unit)? = null

        override fun onCreate(owner: LifecycleOwner) {
            // The key includes the owner's toString, so different owners register under different
            // keys. Any result other than RESULT_OK, such as a back-press, counts as failure.
            mGetResultLauncher = mActivityResultRegistry.register("BaseLoginActivity$owner", owner, ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    mSuccessCallback?.invoke()
                } else {
                    mFailCallback?.invoke()
                }
                mSuccessCallback = null
                mFailCallback = null
            }
        }

        /**
         * 尝试去登录
         * 只能一个存在，如果存在了。需要等待
         * @param successCallback Function0<Unit>
         * @param failCallback Function0<Unit>?
         * @param loginTypeList List<LoginChannel>
         * @param extras Bundle?
         */
        fun start(
            context: Context,
            loginClass: Class<*>,
            successCallback: () -> Unit,
            failCallback: (() -> Unit)? = null,
            loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ),
            extras: Bundle? = null
        ) {
            if (loginTypeList.isEmpty()) throw Exception("loginTypeList must not empty")
            // Only one login may be pending at a time. A second call made while waiting is
            // dropped, and its callbacks never run.
            if (mSuccessCallback != null) {
                Timber.d("please wait for the login result")
                return
            }
            mSuccessCallback = successCallback
            mFailCallback = failCallback
            val intent = Intent(context, loginClass).apply {
                // Channels are sent as enum names; for example, the default list becomes
                // ["WECHAT", "QQ"].
                putStringArrayListExtra("login_channel_list", ArrayList(loginTypeList.map { it.name }))
            }
            // Extras are added after the channel list, so an extras entry with the key
            // login_channel_list would replace it.
            if (extras != null) intent.putExtras(extras)
            mGetResultLauncher.launch(intent)
        }
    }

    companion object {
        /**
         * 需要登录才能执行的任务 通用方法
         * @param loginResultLauncherLifecycleObserver LoginResultLauncherLifecycleObserver
         * @param context Context
         * @param needLoginToastMsg String?
         * @param extras Bundle?
         * @param failCallback Function0<Unit>?
         * @param successCallback Function0<Unit>
         */
        fun executeAfterLogin(
            loginResultLauncherLifecycleObserver: LoginResultLauncherLifecycleObserver,
            context: Context,
            needLoginToastMsg: String? = "请登录后使用该功能~",
            extras: Bundle? = null,
            failCallback: (() -> Unit)? = null,
            successCallback: () -> Unit
        ) {
            // If the user is already logged in, the success callback runs at once on the calling
            // thread, with no toast shown and no activity launched.
            if (!SeptenaryLib.userIsLogin(context)) {
                needLoginToastMsg?.run { context.longToast(this) }
                // The login screen comes from the configured proxy and falls back to
                // WechatLoginActivity; the default WeChat and QQ channels are used.
                loginResultLauncherLifecycleObserver.start(
                    context,
                    SeptenaryLib.getSeptenaryConfig().loginActivityProxy?.getLoginActivity() ?: WechatLoginActivity::class.java,
                    successCallback,
                    failCallback,
                    extras = extras
                )
                return
            }
            successCallback()
        }
    }
}
