/*
 * A single shared object that gives the host app one entry point for login, payment, update checks
 * and analytics uploads, using plugins the app registers at runtime. WeChat login takes the
 * plugin's token and user info, sends them to the configured user proxy, and stores the result
 * through BaseSpHelper. Both payment flows need a stored user, then create an order and pay it on
 * the server, pass the result to the plugin, and refresh the stored user before reporting success.
 * Server calls made through runWithCheckAuth clear the login when the token is invalid. Plugins
 * must be registered before use, or calls report ERROR_CODE_UNREGISTER.
 */
package com.teldavia.lib

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.google.gson.Gson
import com.teldavia.base.net.exception.RetrofitException
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.data.bean.LoginChannel
import com.teldavia.lib.data.bean.LoginReq
import com.teldavia.lib.data.bean.LoginResp
import com.teldavia.lib.data.bean.OrderResp
import com.teldavia.lib.data.bean.PayChannel
import com.teldavia.lib.data.bean.PayResp
import com.teldavia.lib.data.bean.UpdateInfo
import com.teldavia.lib.data.bean.WxPayBean
import com.teldavia.lib.data.constants.SeptenaryServerConstants
import com.teldavia.lib.module.login.WechatLoginActivity
import com.teldavia.lib.net.MainApi
import com.teldavia.lib.net.Url
import com.teldavia.lib.plugin.IAliPayPlugin
import com.teldavia.lib.plugin.IQqLoginPlugin
import com.teldavia.lib.plugin.IStoreAdvertisingPlugin
import com.teldavia.lib.plugin.ISystemLogPlugin
import com.teldavia.lib.plugin.IWeChatLoginPayPlugin
import com.teldavia.lib.utils.ChannelUtil
import com.teldavia.lib.utils.TimeUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent
import org.koin.java.KoinJavaComponent.get
import org.koin.java.KoinJavaComponent.inject

import timber.log.Timber

object SeptenaryLib {

    /**
     * Codes this object passes to callbacks; on some failure paths the callback gets the plugin's
     * own errorCode instead.
     */
    const val ERROR_CODE_UNKNOWN = 10000
    const val ERROR_CODE_UNREGISTER = 10001
    const val ERROR_CODE_NOT_INSTALL = 10002
    const val ERROR_CODE_USER_CANCEL = 10003
    const val ERROR_CODE_USER_UNLOGIN = 10004
    const val ERROR_CODE_ORDER_UNKNOW = 10005

    /**
     * A default config stays in use until init supplies one; weChatLogin reads its user proxy when
     * creating the server-side user.
     */
    private var mSeptenaryConfig: SeptenaryConfig = SeptenaryConfig()

    /**
     * Caches the version check for the process lifetime; it stays null after a failed query, so
     * the next check tries again.
     */
    private var mUpdateInfo: UpdateInfo? = null

    /**
     * A null argument keeps the current config, and a later non-null call replaces it.
     */
    fun init(septenaryConfig: SeptenaryConfig? = null) {
        if (null != septenaryConfig) {
            this.mSeptenaryConfig = septenaryConfig
        }
    }

    internal fun getSeptenaryConfig(): SeptenaryConfig {
        return mSeptenaryConfig
    }

    private var mIQqLoginPlugin: IQqLoginPlugin? = null
    private var mIWeChatLoginPayPlugin: IWeChatLoginPayPlugin? = null
    private var mStoreAdvertisingPlugin: IStoreAdvertisingPlugin? = null
    private var mSystemLogPlugin: ISystemLogPlugin? = null

    private var mAlipayPlugin: IAliPayPlugin? = null

    /**
     * Replaces any earlier WeChat plugin and initialises it with the Application resolved from
     * Koin, so Koin must already provide Application.
     */
    fun registerWechatLoginPayPlugin(iWeChatLoginPayPlugin: IWeChatLoginPayPlugin, appId: String, appSecret: String) {
        mIWeChatLoginPayPlugin = iWeChatLoginPayPlugin
        mIWeChatLoginPayPlugin?.init(KoinJavaComponent.inject(Application::class.java).value, appId, appSecret)
    }

    fun registerQqLoginPlugin(iQqLoginPlugin: IQqLoginPlugin, appId: String) {
        mIQqLoginPlugin = iQqLoginPlugin
        mIQqLoginPlugin?.init(appId)
    }

    fun getUmengChannel(context: Context): String {
        return ChannelUtil.getUmengChannel(context)
    }

    /**
     * memberStatus 0 means not VIP, but a null memberStatus counts as VIP: null == 0 is false, so
     * the negation gives true. Stored user data is read twice.
     */
    fun userIsVip(context: Context): Boolean {
        return getUserInfo(context) != null && !(getUserInfo(context)?.memberStatus == 0)
    }

    fun userIsLogin(context: Context): Boolean {
        return getUserInfo(context) != null
    }

    fun getUserInfo(context: Context): LoginResp? {
        return BaseSpHelper.getUser(context)
    }

    /**
     *查询版本更新信息, 判断是否需要更新
     * @return Boolean true:需要更新 false：不需要更新
     *
     */
    suspend fun isNeedUpdateVesion(): Boolean {
        // Returns true only when update info exists and its downloadLink is not empty; a failed
        // query leaves the info null and gives false.
        queryUpdateInfo()
        if (mUpdateInfo != null && !mUpdateInfo?.downloadLink.isNullOrEmpty()) {
            return true
        }
        return false
    }

    /**
     * 查询apk升级信息接口，已有升级信息时不再查询
     */
    private suspend fun queryUpdateInfo() {
        if (mUpdateInfo != null) return
        try {
            val mainApi: MainApi by inject(MainApi::class.java)
            mUpdateInfo = mainApi.checkVersionInfo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Support depends only on whether the matching plugin has been registered, not on whether the
     * app is installed.
     */
    fun isSupportLogin(loginChannel: LoginChannel): Boolean {
        return when (loginChannel) {
            LoginChannel.WECHAT -> {
                mIWeChatLoginPayPlugin != null
            }
            LoginChannel.QQ -> {
                mIQqLoginPlugin != null
            }
        }
    }

    fun login(
        activity: Activity,
        loginChannel: LoginChannel,
        callback: (success: Boolean, loginResp: LoginResp?, errorCode: Int?, errorMsg: String?) -> Unit
    ) {
        when (loginChannel) {
            LoginChannel.QQ -> {
                qqLogin(activity, callback)
            }
            LoginChannel.WECHAT -> {
                weChatLogin(callback)
            }
        }
    }

    fun weChatLogin(callback: (success: Boolean, loginResp: LoginResp?, errorCode: Int?, errorMsg: String?) -> Unit) {
        // The cast throws if the Koin Application is not a SeptenaryApplication.
        val application = inject<Application>(Application::class.java).value as SeptenaryApplication
        mIWeChatLoginPayPlugin?.let {
            // The plugin returns a pair of token bean and WeChat user info, or a failure code and
            // throwable.
            it.weChatLogin { success, wxTokenBeanAndWxUserInfoBean, errorCode, throwable ->
                val wxTokenBean = wxTokenBeanAndWxUserInfoBean?.first
                val wxUserInfo = wxTokenBeanAndWxUserInfoBean?.second
                Timber.e("微信授权登录")
                // Both halves of the pair are needed; otherwise the plugin's errorCode is passed
                // through unchanged.
                if (success && null != wxTokenBean && null != wxUserInfo) {
                    // The server login runs in a MainScope coroutine, so the callback is invoked
                    // on the main dispatcher.
                    MainScope().launch {
                        try {
                            //create user info
                            val loginResp =
                                mSeptenaryConfig.getUserProxy().login(LoginReq(wxUserInfo.nickname?:"", wxUserInfo.headimgurl?:"", wxUserInfo.unionid?:"", wxUserInfo.openid ?: ""))
                            Timber.e("微信授权登录")
                            Timber.e(Gson().toJson(loginResp))
                            // mStatus is true unless memberStatus is exactly 0, matching
                            // userIsVip. A null loginResp throws here and is reported as
                            // ERROR_CODE_UNKNOWN by the catch below.
                            loginResp!!.mStatus = !(loginResp.memberStatus != null && loginResp.memberStatus == 0)
                            loginResp.expirationDateStr = loginResp.expirationTime?.let { TimeUtils.transToString(it) } //设置过期时间

                            // The user is saved before the callback, so userIsLogin and
                            // getUserInfo already see the new login inside the callback.
                            BaseSpHelper.setUser(application, loginResp)
                            // Only a first-time registration triggers the store register upload;
                            // that upload is a no-op without the advertising plugin.
                            if (loginResp.isRegister == true) {
                                //此判断是用户从未注册过
                                Timber.e("***storeAdvertisingUserRegisterUpload  第一次注册调用接口***")
                                storeAdvertisingUserRegisterUpload()
                            }
                            callback(true, loginResp, null, "")
                        } catch (e: Exception) {
                            Timber.d("login fail: ${e.message}")
                            callback(false, null, ERROR_CODE_UNKNOWN, e.message.toString())
                        }
                    }
                } else {
                    callback(false, null, errorCode, throwable?.message.toString())
                }
            }
        } ?: run {
            Timber.e("please register wechat plugin first!!!")
            callback(false, null, ERROR_CODE_UNREGISTER, "please register wechat plugin first!!!")
        }
    }

    fun pay(
        activity: Activity,
        payChannel: PayChannel,
        memberId: String,
        price: Double,
        callback: (success: Boolean, errorCode: Int?, errorMsg: String?) -> Unit
    ) {
        // Routes by channel; both branches take the same callback shape.
        when (payChannel) {
            PayChannel.ALIPAY -> {
                aliPay(activity, memberId, price, callback)
            }
            PayChannel.WECHATPAY -> {
                //weixin
                wePay(memberId, price, callback)
            }
        }
    }

    /**
     * Inline so the suspend action can run inside it. If a RetrofitException carries a code equal
     * to HTTP_CODE_TOKEN_INVALID, it clears the stored user and token and opens
     * WechatLoginActivity as a new task. In every case the exception is rethrown, so the caller's
     * catch still reports the failure.
     */
    suspend inline fun <R> runWithCheckAuth(action: () -> R): R {
        try {
            return action()
        } catch (e: Throwable) {
            Timber.e("######runWithCheckAuth######")
            Timber.e(Gson().toJson((e as RetrofitException).commonResponse?.code))
            // The response code is a string converted with toInt, so a non-numeric code throws
            // from inside this handler.
            val isUnLogin = e.commonResponse != null && e.commonResponse!!.code != null && e.commonResponse!!.code?.toInt() == SeptenaryServerConstants.HTTP_CODE_TOKEN_INVALID
            if (isUnLogin) {
                val context = get<Application>(Application::class.java)
                clearUserInfo(context)
                WechatLoginActivity.startNewTask(context)
            }

            throw e
        }
    }

    /**
     * Clears the stored user and sets the request token to an empty string, so userIsLogin returns
     * false afterwards.
     */
    fun clearUserInfo(context: Context) {
        BaseSpHelper.logout(context)
        BaseSpHelper.setRequestToken(context, "")
    }

    fun wePay(
        memberId: String,
        price: Double,
        callback: (success: Boolean, errorCode: Int?, errorMsg: String?) -> Unit
    ) {
        val application = inject<Application>(Application::class.java).value as SeptenaryApplication
        // 检查是否登录
        val loginResp = BaseSpHelper.getUser(application)
        Timber.e("获取用户信息")
        Timber.e(Gson().toJson(loginResp))
        // Login is checked against local storage only, before any network call.
        if (loginResp == null) {
            callback(false, ERROR_CODE_USER_UNLOGIN, "please user login first!!!")
            return
        }

        MainScope().launch {
            try {
                val mainApi: MainApi by inject(MainApi::class.java)

                // A missing OAID or IMEI is sent as an empty string rather than omitted.
                val oaidStr = BaseSpHelper.getDeviceOaid(application) ?: ""
                val imeiStr = BaseSpHelper.getDeviceIMEI(application) ?: ""
                Timber.e("create order oiad=>$oaidStr")
                Timber.e("create order imei=>$imeiStr")
                //create order
                val createOrderResp: OrderResp = runWithCheckAuth {
                    mainApi.createOrder(memberId, price, oaidStr, imeiStr)
                }
                // A response without an order id ends the flow with ERROR_CODE_ORDER_UNKNOW, and
                // no payment is attempted.
                if (createOrderResp.id == null) {
                    callback(false, ERROR_CODE_ORDER_UNKNOW, "创建订单号失败")
                    return@launch
                }

                //pay order
                val payResp: PayResp = runWithCheckAuth {
                    // Uses the created order's id; the second argument is 2 here and 1 in the
                    // Alipay flow.
                    mainApi.payOrder(createOrderResp.id!!, 2)
                }!!
                Timber.e("******微信支付******")
                Timber.e(Gson().toJson(payResp))
                // A missing WeChat plugin is only detected here, after the order has been created
                // and paid on the server.
                mIWeChatLoginPayPlugin?.let {
                    it.wePay(
                        WxPayBean(
                            payResp.appid,
                            payResp.partnerId,
                            payResp.prepayId,
                            payResp.nonceStr,
                            payResp.timestamp,
                            payResp.packageVal,
                            payResp.sign
                        )
                    ) { success, errorCode, throwable ->
                        Timber.d("pay, success: $success, throwable: $throwable")
                        // After SDK success it waits 500 ms and re-fetches the user, so stored
                        // membership data is refreshed before success is reported; a failed
                        // refresh is reported as ERROR_CODE_UNKNOWN.
                        if (success) {
                            MainScope().launch {
                                try {
                                    delay(500L)
                                    queryUserInfo(application)
                                    callback(true, null, null)
                                } catch (e: Exception) {
                                    Timber.d("order fail: ${e.message}")
                                    callback(false, ERROR_CODE_UNKNOWN, null)
                                }
                            }
                        } else {
                            callback(false, errorCode, throwable?.message)
                        }
                    }
                } ?: run {
                    callback(false, ERROR_CODE_UNREGISTER, "please register wechat plugin first!!!")
                }
            } catch (e: Exception) {
                Timber.d("wepay error: ${e.message}")
                callback(false, ERROR_CODE_UNKNOWN, e.message)
            }
        }
    }

    /**
     * Unlike the other register methods, this one stores the plugin without calling init.
     */
    fun registerAlipayPlugin(iAliPayPlugin: IAliPayPlugin) {
        mAlipayPlugin = iAliPayPlugin
    }

    fun aliPay(
        activity: Activity,
        memberId: String,
        price: Double,
        callback: (success: Boolean, errorCode: Int?, errorMsg: String?) -> Unit
    ) {
        val application = inject<Application>(Application::class.java).value as SeptenaryApplication
        // 检查是否登录
        val loginResp = BaseSpHelper.getUser(application)
        if (loginResp == null) {
            callback(false, ERROR_CODE_USER_UNLOGIN, "please login first!!!")
            return
        }
        MainScope().launch {
            try {
                val mainApi: MainApi by inject(MainApi::class.java)

                val oaidStr = BaseSpHelper.getDeviceOaid(application) ?: ""
                val imeiStr = BaseSpHelper.getDeviceIMEI(application) ?: ""
                Timber.e("create order oiad=>$oaidStr")
                Timber.e("create order imei=>$imeiStr")

                //create order
                val createOrderResp: OrderResp = runWithCheckAuth {
                    mainApi.createOrder(memberId, price, oaidStr, imeiStr)
                }

                if (createOrderResp.id == null) {
                    callback(false, ERROR_CODE_ORDER_UNKNOW, "创建订单号失败")
                    return@launch
                }
                //pay order
                val payResp: String = runWithCheckAuth {
                    mainApi.payAliOrder(createOrderResp.id!!, 1)
                }!!
                Timber.e("支付宝支付")
                Timber.e(Gson().toJson(payResp))

                // alipay
                val resultPair = withContext(Dispatchers.IO) {
                    mAlipayPlugin?.aliPay(activity, payResp)
                        ?: Pair(false, Pair(ERROR_CODE_UNREGISTER, "please register alipay plugin first!!!"))
                }

                // On failure the nested pair supplies the code and message; a null inner pair
                // gives null for both.
                if (!resultPair.first) {
                    callback(false, resultPair.second?.first, resultPair.second?.second)
                    return@launch
                }
                //query state
                delay(500L)
                queryUserInfo(application)
                callback(true, null, null)
            } catch (e: Exception) {
                Timber.d("alipay error: ${e.message}")
                // Server errors report the server's own message from commonResponse, other
                // exceptions their exception message.
                if (e is RetrofitException) {
                    callback(false, ERROR_CODE_UNKNOWN, e.commonResponse?.msg)
                }else{
                    callback(false, ERROR_CODE_UNKNOWN, e.message)
                }

            }
        }

    }

    /**
     * Fetches the user from the server and applies the same mStatus and expiry-date derivation as
     * login. It then overwrites the stored user and returns it. Errors propagate to the caller.
     * The log shows the previously stored user, not the new one.
     */
    suspend fun queryUserInfo(context: Context): LoginResp {
        val mainApi: MainApi by inject(MainApi::class.java)
        val loginResp = mainApi.getUserInfo()
        Timber.e("******queryUserInfo******")
        Timber.e(Gson().toJson(getUserInfo(context)))
        loginResp.mStatus = !(loginResp.memberStatus != null && loginResp.memberStatus == 0)
        loginResp.expirationDateStr = loginResp.expirationTime?.let { TimeUtils.transToString(it) }//设置过期时间

        BaseSpHelper.setUser(context, loginResp)
        return loginResp
    }


    fun qqLogin(activity: Activity, callback: (success: Boolean, loginResp: LoginResp?, errorCode: Int?, errorMsg: String?) -> Unit) {
    }

    /**
     * Forwards activity results to the QQ plugin; nothing happens if none is registered.
     */
    fun bindQqResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mIQqLoginPlugin?.bindActivityResult(requestCode, resultCode, data)
    }

    fun registerStoreAdvertisingPlugin(iStoreAdvertisingPlugin: IStoreAdvertisingPlugin) {
        val application: Application by inject(Application::class.java)
        if (!BaseSpHelper.isAgreement(application)) throw Throwable("please register registerStoreAdvertisingPlugin")
        mStoreAdvertisingPlugin = iStoreAdvertisingPlugin
        Timber.e("registerStoreAdvertisingPlugin release")
        mStoreAdvertisingPlugin?.init(
                application,
                Url.API_SCHEMA + "://" + Url.API_DOMAIN + if (TextUtils.isEmpty(Url.API_PORT)) "" else ":" + Url.API_PORT
        )

    }

    private suspend fun storeAdvertisingUserPayUpload() {
        Timber.d("storeAdvertisingUserPayUpload=>上传用户支付成功行为给应用商店")
        val application: Application by inject(Application::class.java)
        //如果是从未支付的
        if (BaseSpHelper.isFirstPay(application)) {
            storeAdvertisingUserActiveUpload(IStoreAdvertisingPlugin.CV_TYPE_API_PAY)
        }
    }

    /**
     * Entry point for the activation conversion, usable from elsewhere in the module.
     */
    internal suspend fun storeAdvertisingUserActiveUpload() {
        storeAdvertisingUserActiveUpload(IStoreAdvertisingPlugin.CV_TYPE_ACTIVETION)
    }

    private suspend fun storeAdvertisingUserRegisterUpload() {
        Timber.d("storeAdvertisingUserRegisterUpload=>上传用户注册的行为给应用商店")
        storeAdvertisingUserActiveUpload(IStoreAdvertisingPlugin.CV_TYPE_REGISTER)
    }

    /**
     * Every store upload goes through here and does nothing when no advertising plugin is
     * registered.
     */
    private suspend fun storeAdvertisingUserActiveUpload(action: Int, extra: Map<String, Any>? = null) {
        mStoreAdvertisingPlugin?.storeAdvertisingUserActionUpload(action, extra)
    }

    suspend fun storeAdvertisingAdEcpmUpload(action: Int, ecpm: String?, adType: Int) {
        // Sends ecpm and advertType as extras; the cast lets a null ecpm value pass as Map<String,
        // Any>.
        mStoreAdvertisingPlugin?.storeAdvertisingUserActionUpload(action, mapOf("ecpm" to ecpm, "advertType" to adType) as Map<String, Any>)
    }

    fun registerSystemLogPlugin(iSystemLogPlugin: ISystemLogPlugin) {
        val application: Application by inject(Application::class.java)
        // Same agreement guard as the advertising plugin; the base URL is built by the same port
        // rule.
        if (!BaseSpHelper.isAgreement(application)) throw Throwable("please register registerSystemLogPlugin")
        mSystemLogPlugin = iSystemLogPlugin
        Timber.e("registerStoreAdvertisingPlugin release")
        if (TextUtils.isEmpty(Url.API_PORT)) {
            mSystemLogPlugin?.init(
                    application,
                    Url.API_SCHEMA + "://" + Url.API_DOMAIN
            )
        } else {
            mSystemLogPlugin?.init(
                    application,
                    Url.API_SCHEMA + "://" + Url.API_DOMAIN + ":" + Url.API_PORT
            )
        }

    }

    /**
     * Does nothing when no system-log plugin has been registered.
     */
    suspend fun storeSystemLogActiveUpload(extra: Map<String, Any>?) {
        mSystemLogPlugin?.systemLogActionUpload(extra)
    }

}
