/*
 * Shows a screen that tries to keep the user from uninstalling, and sends a log entry for each
 * action taken on it. Each button first calls addLog, then opens another screen: the splash
 * screen, this app's system details page, the purchase screen or feedback. addLog builds a request
 * with device and app headers and sends it through SimpleRequestApi, choosing GET, form data or a
 * JSON body. It then parses the reply into BaseConfigResult, and only a success is written to the
 * log. onSplashClosed, an override of the base class, chooses between a second splash ad and an
 * interstitial based on AdOptionUtils flags.
 */
package com.dradavio.movefish.module.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import com.dradavio.movefish.MyApplication
import com.dradavio.movefish.R
import com.dradavio.movefish.data.bean.BaseConfigResult
import com.dradavio.movefish.module.mine.vip.BuyFragment
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.teldavia.base.net.convert.TypeHelper
import com.teldavia.base.util.DevicesIdUtils
import com.teldavia.base.util.IntentStarter
import com.teldavia.lib.ad.InterstitialAdHelper
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.data.constants.SeptenaryAdConstants
import com.teldavia.lib.module.dialog.CommonDialogKtx
import com.teldavia.lib.module.mine.feedback.FeedbackFragment
import com.teldavia.lib.module.uninstall.BaseUninstallRetainActivity
import com.teldavia.lib.net.SimpleRequestApi
import com.teldavia.lib.net.Url
import com.teldavia.lib.utils.AdOptionUtils
import com.teldavia.lib.utils.ChannelUtil
import com.teldavia.lib.utils.SimpleHttpUtil
import com.squareup.moshi.Moshi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import retrofit2.Response
import timber.log.Timber

class UninstallRetainActivity : BaseUninstallRetainActivity() {
    companion object {
        /**
         * TAB is sent as the "tab" parameter of every log entry from this screen, and each
         * DESCRIPTION constant is the behaviorDescription of one action.
         */
        const val TAB = "uninstall"
        const val DESCRIPTION_1 = "进入卸载页面"
        const val DESCRIPTION_2 = "点击了免广告"
        const val DESCRIPTION_3 = "点击了产品功能问题反馈"
        const val DESCRIPTION_4 = "点击了其他问题反馈"
        const val DESCRIPTION_5 = "点击了暂不卸载"
        const val DESCRIPTION_6 = "点击了继续卸载"
        
        /**
         * Takes Any and passes it straight to IntentStarter.create, so this method puts no limit
         * on the caller's type.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startActivity(
                UninstallRetainActivity::class.java
            )
        }
        
        /**
         * Delegates to the base class's helper of the same name.
         */
        fun startPreloadSplashAd(splashActivity: SplashActivity) {
            BaseUninstallRetainActivity.startPreloadSplashAd(splashActivity)
        }
    }
    
    private fun addLog(tab: String, behaviorDescription: String) {
        // GlobalScope is not tied to this activity's lifecycle, so a log launched just before
        // finish() still runs afterwards, and the headers below read from the activity inside the
        // coroutine.
        GlobalScope.launch {            // 请求json数据
            val request = SimpleHttpUtil
                .postBody("${Url.API_SCHEMA}://${Url.API_DOMAIN}:${Url.API_PORT}/system/productPoint/memberAddSave")
                .addHeader("pkg", MyApplication.getInstance().packageName)
                .addHeader("appKey", MyApplication.getInstance().getPacketSha())
                .addHeader("appSystem", "1")
                .addHeader("deviceId", DevicesIdUtils.getDeviceId(this@UninstallRetainActivity))
                .addHeader("channel", ChannelUtil.getUmengChannel(this@UninstallRetainActivity))
                .addHeader("versionCode", MyApplication.getInstance().getVersionCode().toString())
                .addHeader("Authorization", BaseSpHelper.getRequestToken(this@UninstallRetainActivity) ?: "")
                .addParam("tab", tab)
                .addParam("behaviorDescription", behaviorDescription)
            // Moshi and SimpleRequestApi are looked up from Koin on every call, not cached.
            val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
            // runCatching swallows every failure (network errors, the null-body Throwable, or a
            // null from fromJson that trips the !!), so a failed log is silent.
            runCatching {
                // GET sends params as query strings, otherwise as form data or a JSON body
                val response: Response<ResponseBody> = if (request.method == SimpleHttpUtil.SimpleRequestMethod.Get) {
                    KoinJavaComponent.inject<SimpleRequestApi>(SimpleRequestApi::class.java).value.get(
                        request.url,
                        request.paramsMap.mapValues { it.value.toString() },
                        request.headerMap
                    )
                } else if (!request.body) {
                    KoinJavaComponent.inject<SimpleRequestApi>(SimpleRequestApi::class.java).value.postFormData(
                        request.url,
                        request.paramsMap,
                        request.headerMap
                    )
                } else {
                    // The anonymous TypeHelper subclass keeps the generic Map<String, Any> type,
                    // so Moshi can pick an adapter for the parameter map.
                    val json = moshi.adapter<Map<String, Any>>(object : TypeHelper<Map<String, Any>>() {}.type)
                        .toJson(request.paramsMap)
                    KoinJavaComponent.inject<SimpleRequestApi>(SimpleRequestApi::class.java).value.postBody(
                        request.url,
                        json.toRequestBody("application/json".toMediaTypeOrNull()),
                        request.headerMap
                    )
                }
                val responseStr = response.body()?.string() ?: throw Throwable("response body is null")
                // The parsed result is only used to prove that the reply parses, and a literal
                // JSON null makes the !! throw into runCatching.
                moshi.adapter(BaseConfigResult::class.java).fromJson(responseStr)!!
            }.onSuccess {
                // Both lines use error level, so they show up even under strict log filters.
                Timber.e("##########addLog###########")
                Timber.e("add log =>$tab , $behaviorDescription")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs each time onCreate runs, before the status bar is set up.
        addLog(TAB, DESCRIPTION_1)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        // The close icon leaves without logging anything.
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_quit).setOnClickListener {
            // 暂不卸载
            addLog(TAB, DESCRIPTION_5)
            // The splash screen is started before finish(), so the app stays in the foreground.
            SplashActivity.start(this@UninstallRetainActivity)
            finish()
        }

        findViewById<TextView>(R.id.tv_go_on).setOnClickListener {
            // 继续卸载
            addLog(TAB, DESCRIPTION_6)
            // Opens the system details page for this package, where uninstalling happens, and this
            // activity is not finished.
            val localIntent = Intent()
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            localIntent.setData(Uri.fromParts("package", packageName, null))
            startActivity(localIntent)
        }

        findViewById<QMUIRoundButton>(R.id.btn_remove_ad).setOnClickListener {
            // 点击了免广告
            addLog(TAB, DESCRIPTION_2)
            BuyFragment.start(this@UninstallRetainActivity)
        }

        findViewById<QMUIRoundButton>(R.id.btn_product_question).setOnClickListener {
            // 点击了产品功能问题反馈
            addLog(TAB, DESCRIPTION_3)
            FeedbackFragment.start(this@UninstallRetainActivity)
        }

        findViewById<QMUIRoundButton>(R.id.btn_other_question_fk).setOnClickListener {
            // 点击了其他问题反馈
            addLog(TAB, DESCRIPTION_4)
            FeedbackFragment.start(this@UninstallRetainActivity)
        }
    }

    override fun onSplashClosed() {
        // On a hot launch nothing happens after the splash closes.
        if (!isHotLaunch) {
            // The flag is set before the ad shows, so the next call to onSplashClosed, after that
            // second splash, skips this branch and can reach the interstitial. At most one second
            // splash is shown per activity instance.
            if (AdOptionUtils.adIsShow("uninstall_operation_second_splash") && !mSecondSplashAdShowed) {
                mSecondSplashAdShowed = true
                realShowSplashAd()
            } else if (AdOptionUtils.adIsShow("uninstall_inters_ad")) {
                // The loading dialog is shown by the first callback and hidden by the second and
                // fourth, and the third does nothing.
                mIntersAdHelper.loadAndShow({
                    with(CommonDialogKtx) { showLoadingDialog() }
                }, {
                    with(CommonDialogKtx) { hideLoadingDialog() }
                }, {}, {
                    with(CommonDialogKtx) { hideLoadingDialog() }
                })
            }
        }
    }

    // 代理其它插屏广告
    private val mIntersAdHelper by lazy {
        // Lazy, so the helper is built only when the interstitial branch is first reached.
        InterstitialAdHelper.newInstance(
            this,
            SeptenaryAdConstants.mIntersAdData,
            InterstitialAdHelper.Companion.AdType.main
        )
    }

    /**
     * Supplies the layout to the base class.
     */
    override fun getLayoutId(): Int = R.layout.activity_uninstall_retain
}
