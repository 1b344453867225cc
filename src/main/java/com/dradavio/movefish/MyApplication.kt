package com.dradavio.movefish

import android.content.pm.ApplicationInfo
import com.dradavio.movefish.di.AppModule
import com.dradavio.movefish.module.splash.SplashActivity
import com.teldavia.advertising.StoreAdvertisingPlugin
import com.teldavia.alipay.AlipayPlugin
import com.teldavia.lib.SeptenaryApplication
import com.teldavia.lib.SeptenaryConfig
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.module.splash.BaseSplashActivity
import com.teldavia.libpermission.LibPermissionApi
import com.teldavia.libpermission.LibPermissionDelegate
import com.teldavia.libpermission.module.model.PermissionFixModel
import com.teldavia.libpermission.module.model.PermissionFixType
import com.teldavia.libpermission.permission.utils.AutoLaunchPermissionUtil
import com.teldavia.libpermission.permission.utils.BackgroundPopupPermissionUtil
import com.teldavia.libpermission.permission.utils.FloatWindowPermissionUtil
import com.teldavia.libpermission.permission.utils.IgnoringBatteryOptimizationsPermissionUtil
import com.teldavia.libpermission.permission.utils.LockScreenShowPermissionUtil
import com.teldavia.libpermission.permission.utils.NotificationListenerServicePermissionUtil
import com.teldavia.log.SystemLogPlugin
import com.teldavia.wechatloginpay.WeChatPlugin
import org.koin.core.context.loadKoinModules

class MyApplication : SeptenaryApplication() {

    companion object {
        @get:JvmName("instanceProp")
        lateinit var instance: MyApplication
            private set

        fun getInstance(): MyApplication = instance

        /* No real keys exist for this build: the app ids stay placeholders. */
        private const val WECHAT_APP_ID = "wx_app_id_placeholder"
        private const val WECHAT_APP_SECRET = "wx_app_secret_placeholder"
    }

    /* The log and store-advertising plugins refuse to register before the privacy agreement. */
    private var mAgreedPluginsRegistered = false

    override fun onCreate() {
        instance = this
        super.onCreate()
        loadKoinModules(listOf(AppModule.viewModelModule, AppModule.netModule))
        SeptenaryLib.init(SeptenaryConfig(storeType = getSignStoreType()))
        SeptenaryLib.registerWechatLoginPayPlugin(WeChatPlugin(), WECHAT_APP_ID, WECHAT_APP_SECRET)
        SeptenaryLib.registerAlipayPlugin(AlipayPlugin())
        // Rows of the permission-fix screen (launcher shortcut); it drops rows this brand can't fix.
        LibPermissionApi.libPermissionDelegate = object : LibPermissionDelegate {
            override fun permissionFixData() = arrayListOf(
                PermissionFixModel(FloatWindowPermissionUtil.permissionName, "显示在其他应用的上层", PermissionFixType.FLOAT),
                PermissionFixModel(NotificationListenerServicePermissionUtil.permissionName, "读取系统通知", PermissionFixType.NOTIFICATION),
                PermissionFixModel("修改系统设置", "设置来电视频", PermissionFixType.SYSTEM_WRITE),
                PermissionFixModel(IgnoringBatteryOptimizationsPermissionUtil.permissionName, "优化机型适配", PermissionFixType.BATTERY),
                PermissionFixModel(AutoLaunchPermissionUtil.permissionName, "自启动权限", PermissionFixType.AUTO_LAUNCH),
                PermissionFixModel(LockScreenShowPermissionUtil.permissionName, "锁屏显示权限", PermissionFixType.LOCK_SCREEN),
                PermissionFixModel(BackgroundPopupPermissionUtil.permissionName, "后台弹出界面", PermissionFixType.BACKGROUND_POPUP)
            )
        }
    }

    override fun afterAgreePolicy(adOptionLoadedCallback: suspend () -> Unit) {
        if (!mAgreedPluginsRegistered && BaseSpHelper.isAgreement(this)) {
            mAgreedPluginsRegistered = true
            SeptenaryLib.registerSystemLogPlugin(SystemLogPlugin())
            SeptenaryLib.registerStoreAdvertisingPlugin(StoreAdvertisingPlugin())
        }
        super.afterAgreePolicy(adOptionLoadedCallback)
    }

    /**
     * 重新开启后台开屏广告
     */
    fun refreshBgSplashAd() {
        resumeBgSplashAd()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getSplashActivityClass(): Class<BaseSplashActivity> {
        return SplashActivity::class.java as Class<BaseSplashActivity>
    }

    override fun isDebug(): Boolean {
        return (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    @Suppress("DEPRECATION")
    override fun getVersionCode(): Int {
        return packageManager.getPackageInfo(packageName, 0).versionCode
    }

    override fun getPacketSha(): String = "packet_sha_placeholder"

    override fun getAppName(): String = getString(R.string.app_name)

    override fun getUMengAppKey(): String = "umeng_app_key_placeholder"

    override fun getToutiaoAppId(): String = "toutiao_app_id_placeholder"

    override fun getCsjAppId(): String = "csj_app_id_placeholder"
}
