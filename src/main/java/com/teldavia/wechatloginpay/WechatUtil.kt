/*
 * Wraps the WeChat open SDK for login and payment, keeping the registered IWXAPI, app credentials,
 * the pending login state and the result callbacks in one process-wide object. init must run
 * first, because until it does api is null and every request is treated as WeChat not installed.
 * login and pay store their callbacks and send a request. The activity WeChat opens passes its
 * intent to create, which hands the result to onResp. A successful login then chains
 * getAccessToken into getUserInfo over HTTP, and the outcome reaches the stored callbacks on the
 * main thread.
 */
package com.teldavia.wechatloginpay

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import com.google.gson.Gson
import com.teldavia.base.net.convert.TypeHelper
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.data.bean.WxPayBean
import com.teldavia.lib.data.bean.WxTokenBean
import com.teldavia.lib.data.bean.WxUserInfoBean
import com.teldavia.lib.net.SimpleRequestApi
import com.teldavia.lib.utils.SimpleHttpUtil
import com.squareup.moshi.Moshi
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.java.KoinJavaComponent

import timber.log.Timber

import java.security.SecureRandom

/**
 * Being an object, it holds one pending login and one pending payment at a time, and a newer call
 * replaces the older callbacks.
 */
object WechatUtil : IWXAPIEventHandler {
    /**
     * appid and secret are only read in getAccessToken; reading them before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appid: String
    private lateinit var secret: String
    /**
     * Null until init; every use goes through ?., so before init requests are silently not sent.
     */
    private var api: IWXAPI? = null
    /**
     * Set by login just before sending, and cleared by the first auth response that arrives,
     * whether it succeeds or fails.
     */
    private var loginState: String? = null
    private val stateRandom = SecureRandom()

    /**
     * Turns 16 random bytes into two hex digits each, giving 32 characters; a byte of -1 formats
     * as "ff" and 10 as "0a", so each byte keeps its width.
     */
    private fun newLoginState(): String {
        val bytes = ByteArray(16)
        stateRandom.nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * The receiver re-registers the app id whenever WeChat broadcasts a refresh. It is attached to
     * the application context so it outlives the given context, and each init call adds another
     * receiver.
     */
    fun init(context: Context, appID: String, secret: String) {
        this.secret = secret
        this.appid = appID
        api = WXAPIFactory.createWXAPI(context, appID, true)
        Timber.d("register app success:${api?.registerApp(appID)}")
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                api?.registerApp(appID)
            }
        }
        // 广播来自微信应用，API 33 起须声明为导出
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.applicationContext.registerReceiver(receiver, IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP), Context.RECEIVER_EXPORTED)
        } else {
            context.applicationContext.registerReceiver(receiver, IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP))
        }
    }

    /**
     * Returns false when init has not run, so login and pay fail fast with ERROR_CODE_NOT_INSTALL.
     */
    private fun isInstallWeChat(): Boolean {
        api?.let {
            return it.isWXAppInstalled
        } ?: return false
    }

    /**
     * @param  success (登陆成功获取用户信息的回调)
     * @param  failed  (登陆失败的回调(失败码,失败响应))
     */
    fun login(
        success: (user: Pair<WxTokenBean, WxUserInfoBean>, accessToken: String) -> Unit,
        failed: (code: Int, e: Throwable) -> Unit
    ) {
        // Checked before any state is stored, so the failure is reported synchronously and earlier
        // callbacks are left in place.
        if (!isInstallWeChat()) {
            failed.invoke(SeptenaryLib.ERROR_CODE_NOT_INSTALL, Throwable("wx is not install"))
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state is saved before sendReq so that onResp can compare it with the value WeChat
        // echoes back.
        val state = newLoginState()
        req.state = state
        loginState = state
        // Overwrites any callbacks from an earlier login that has not finished.
        actionWeChatLoginFailed = failed
        actionWeChatLoginSuccess = success
        api?.sendReq(req)
    }

    /**
     * Replaced on each pay call and left set after a response.
     */
    private var actionWeChatPayCallback: ((Boolean, Int?, Throwable?) -> Unit)? = null
    fun pay(
        info: WxPayBean,
        //第一个参数 true成功，false失败
        //第二个参数 失败码（用户取消为 10003）
        //第三个参数 sdk支付错误
        weChatPayCallback: (
            success: Boolean,
            errCode: Int?,
            throwable: Throwable?
        ) -> Unit
    ) {
        if (!isInstallWeChat()) {
            weChatPayCallback.invoke(
                false,
                SeptenaryLib.ERROR_CODE_NOT_INSTALL,
                Throwable("wx is not install")
            )
            return
        }
        // Stored only after the install check passes; a failed check reports through the argument
        // directly.
        actionWeChatPayCallback = weChatPayCallback
        Timber.d("发起微信支付")
        // 发起微信支付
        val req = PayReq()
        // Every field is copied unchanged from the server-prepared WxPayBean, and the signature is
        // passed through without being computed here.
        req.appId = info.appId
        req.partnerId = info.partnerId
        req.prepayId = info.prepayId
        req.packageValue = info.packageVal
        req.nonceStr = info.nonceStr
        req.timeStamp = info.timeStamp
        req.sign = info.sign

        Timber.e("微信支付2")
        Timber.e(Gson().toJson(req))
        api?.sendReq(req)
    }

    /**
     * handleIntent runs before finish so the activity's intent is still available, and it
     * dispatches the result to onReq or onResp on this object.
     */
    fun create(act: Activity) {
        api?.handleIntent(act.intent, this)
        act.finish()
    }

    override fun onReq(req: BaseReq) {
        Timber.d("req:$req")
    }

    override fun onResp(resp: BaseResp) {
        Timber.d("wechat resp errorCode:${resp.errCode} type:${resp.type}")
        // Only auth and pay responses are handled, and any other type is ignored.
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                // The state is taken out and cleared first, so a second response for the same
                // login finds null and fails as a mismatch.
                val expectedState = loginState
                loginState = null
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    val res = resp as SendAuth.Resp
                    // For example, if login sent state "a1…" and the response carries another
                    // value or none, failed receives ERROR_CODE_UNKNOWN and no token request is
                    // made.
                    if (expectedState == null || res.state != expectedState) {
                        Timber.d("微信登录失败: state mismatch")
                        actionWeChatLoginFailed?.invoke(
                            SeptenaryLib.ERROR_CODE_UNKNOWN,
                            Throwable("state mismatch")
                        )
                        return
                    }
                    val code: String = res.code
                    Timber.d("微信登录成功")
                    getAccessToken(code)
                } else {
                    Timber.d("微信登录失败:${resp}")
                    actionWeChatLoginFailed?.invoke(
                        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) SeptenaryLib.ERROR_CODE_USER_CANCEL else resp.errCode,
                        Throwable("code:${resp.errCode}")
                    )
                }
            }
            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    actionWeChatPayCallback?.invoke(true, null, null)
                } else {
                    actionWeChatPayCallback?.invoke(
                        false,
                        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) SeptenaryLib.ERROR_CODE_USER_CANCEL else resp.errCode,
                        Throwable("code:${resp.errCode}")
                    )
                }
            }
        }
    }

    private var actionWeChatLoginFailed: ((code: Int, e: Throwable) -> Unit)? = null

    private var actionWeChatLoginSuccess: ((user: Pair<WxTokenBean, WxUserInfoBean>, token: String) -> Unit)? =
        null

    /************************************* 获取用户数据 *****************************************/

    /**
     * 获取 access_token
     */
    private fun getAccessToken(code: String) {
        // Each call creates a new MainScope that is not kept, so nothing here can cancel the
        // request.
        val scope = MainScope()
        scope.launch {
            // The query exchanges the one-time auth code, together with appid and secret, for a
            // token.
            val request = SimpleHttpUtil.get(WX_LOGIN_API)
                .addParam("appid", appid)
                .addParam("secret", secret)
                .addParam("grant_type", "authorization_code")
                .addParam("code", code)
            // Moshi and SimpleRequestApi are looked up from Koin at call time, so the Koin modules
            // must already be started.
            val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
            val result = runCatching {
                // GET 参数转成字符串，POST 按表单或 JSON 提交
                val response = if (request.method == SimpleHttpUtil.SimpleRequestMethod.Get) {
                    KoinJavaComponent.inject<SimpleRequestApi>(SimpleRequestApi::class.java).value
                        .get(request.url, request.paramsMap.mapValues { it.value.toString() }, request.headerMap)
                } else if (!request.body) {
                    KoinJavaComponent.inject<SimpleRequestApi>(SimpleRequestApi::class.java).value
                        .postFormData(request.url, request.paramsMap, request.headerMap)
                } else {
                    val json: String = moshi.adapter<Map<String, Any>>(object : TypeHelper<Map<String, Any>>() {}.type)
                        .toJson(request.paramsMap)
                    KoinJavaComponent.inject<SimpleRequestApi>(SimpleRequestApi::class.java).value
                        .postBody(request.url, json.toRequestBody("application/json".toMediaTypeOrNull()), request.headerMap)
                }
                // A missing body is turned into a throw, so it reaches onFailure and is reported
                // as ERROR_CODE_UNKNOWN.
                val responseStr = response.body()?.string() ?: throw Throwable("response body is null")
                // The raw text is returned only when the target class is String; otherwise it is
                // parsed, and !! makes a null parse result a failure inside runCatching.
                if (WxTokenBean::class.java.name == String::class.java.name) {
                    responseStr as WxTokenBean
                } else {
                    moshi.adapter(WxTokenBean::class.java).fromJson(responseStr)!!
                }
            }
            result.onSuccess {
                Timber.d("get access token :expires_in=${it.expires_in}")
                // Success is judged only by expires_in equal to 7200. An error reply carrying
                // errcode "40029" lacks expires_in, so failed gets 40029. A non-numeric errcode
                // becomes ERROR_CODE_UNKNOWN.
                if (it.expires_in == WX_TOKEN_EXPIRES_IN_SECONDS) {
                    Timber.d("get access token success")
                    getUserInfo(it)
                } else {
                    Timber.d("get access token failed: 错误码:${it.errcode} ${it.errmsg}")
                    Timber.d("https://developers.weixin.qq.com/doc/oplatform/Return_codes/Return_code_descriptions_new.html")
                    withContext(Dispatchers.Main) {
                        actionWeChatLoginFailed?.invoke(
                            it.errcode?.toIntOrNull() ?: SeptenaryLib.ERROR_CODE_UNKNOWN,
                            Throwable("err_msg:${it.errmsg}")
                        )
                    }
                }
            }
            // Network, HTTP and parse exceptions all map to ERROR_CODE_UNKNOWN, and the original
            // throwable is passed along.
            result.onFailure {
                Timber.d("get access token failed:$it")
                Timber.d("get access token failed: 错误信息:${it.message}")
                withContext(Dispatchers.Main) {
                    actionWeChatLoginFailed?.invoke(
                        SeptenaryLib.ERROR_CODE_UNKNOWN,
                        it
                    )
                }
            }
        }
    }


    //微信请求自己的用户信息
    private fun getUserInfo(wxTokenBean: WxTokenBean) {
        val scope = MainScope()
        scope.launch {
            // A missing access_token or openid is sent as an empty string rather than stopping the
            // request.
            val request = SimpleHttpUtil.get(WX_USER_INFO_API)
                .addParam("access_token", wxTokenBean.access_token ?: "")
                .addParam("openid", wxTokenBean.openid ?: "")
            val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
            val result = runCatching {
                // GET 参数转成字符串，POST 按表单或 JSON 提交
                val response = if (request.method == SimpleHttpUtil.SimpleRequestMethod.Get) {
                    KoinJavaComponent.inject<SimpleRequestApi>(SimpleRequestApi::class.java).value
                        .get(request.url, request.paramsMap.mapValues { it.value.toString() }, request.headerMap)
                } else if (!request.body) {
                    KoinJavaComponent.inject<SimpleRequestApi>(SimpleRequestApi::class.java).value
                        .postFormData(request.url, request.paramsMap, request.headerMap)
                } else {
                    val json: String = moshi.adapter<Map<String, Any>>(object : TypeHelper<Map<String, Any>>() {}.type)
                        .toJson(request.paramsMap)
                    KoinJavaComponent.inject<SimpleRequestApi>(SimpleRequestApi::class.java).value
                        .postBody(request.url, json.toRequestBody("application/json".toMediaTypeOrNull()), request.headerMap)
                }
                val responseStr = response.body()?.string() ?: throw Throwable("response body is null")
                if (WxUserInfoBean::class.java.name == String::class.java.name) {
                    responseStr as WxUserInfoBean
                } else {
                    moshi.adapter(WxUserInfoBean::class.java).fromJson(responseStr)!!
                }
            }
            result.onSuccess {
                Timber.d("user info:$it")
                withContext(Dispatchers.Main) {
                    // The token bean goes back alongside the user info, and the access token is
                    // passed a second time, or as "" if it is null.
                    actionWeChatLoginSuccess?.invoke(Pair(wxTokenBean, it), wxTokenBean.access_token ?: "")
                }
            }
            result.onFailure {
                Timber.d("get user info failed:$it")
                withContext(Dispatchers.Main) {
                    actionWeChatLoginFailed?.invoke(
                        SeptenaryLib.ERROR_CODE_UNKNOWN,
                        it
                    )
                }
            }
        }
    }


}

// 微信开放平台接口地址，系统属性 wx.api 可改指其它地址（如本机测试服务），每次请求时读取
private val WX_API: String get() = System.getProperty("wx.api", "https://api.weixin.qq.com")
/**
 * Both endpoints re-read WX_API on every access, so changing the system property affects the next
 * request.
 */
private val WX_LOGIN_API get() = "$WX_API/sns/oauth2/access_token?"
private val WX_USER_INFO_API get() = "$WX_API/sns/userinfo?"
/**
 * Used in getAccessToken as the only marker that a token reply succeeded.
 */
private const val WX_TOKEN_EXPIRES_IN_SECONDS: Int = 7200
