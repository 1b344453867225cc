/*
 * Declares how system-level log events are uploaded. An implementation is set up through init with
 * the Application and a base URL string. After that, systemLogActionUpload is called for each
 * event as a suspend function, taking only an optional map of extra fields. The companion object
 * holds the event names as string constants. Each constant's name is its value upper-cased with
 * the LOG_ACTION_ prefix added; for example, "payFail" becomes LOG_ACTION_PAYFAIL. Eight ad
 * placements each get five events: request, fill success, fill fail, loading success and show
 * success.
 */
package com.teldavia.lib.plugin

import android.app.Application

/**
 * 系统日志
 * 上传系统性日志
 */
interface ISystemLogPlugin {

    /**
     * Takes the Application rather than a plain Context, so an implementation can hold an object
     * that lives as long as the process. baseUrl is passed as a bare String, and this signature
     * does not check or parse it. The interface itself imposes no call order between init and
     * systemLogActionUpload, and it does not stop init from being called more than once. Whether
     * an upload before init is rejected, dropped or queued depends only on the implementing class,
     * so any caller that needs a guarantee must arrange the order itself.
     */
    fun init(app: Application, baseUrl: String)

    /**
     * Suspends the calling coroutine, so it can only be called from a coroutine or from another
     * suspend function, and the caller resumes once the implementation returns. Nothing is
     * returned, so the caller gets no result and no error value from this signature. extra is the
     * only per-call input, and both the map and its values may be null. The default of null
     * belongs to the interface. Kotlin does not let an overriding function declare its own
     * default, so every implementation inherits null when the argument is left out.
     */
    suspend fun systemLogActionUpload(
        extra: Map<String, Any?>? = null
    )

    /**
     * Every member is a const val String, so its value is copied into each call site at compile
     * time, and a callers' module must be recompiled to see a changed value. The eight five-event
     * ad placements are hotStart, firstScreen, secondScreen, tabScreen, tableScreen,
     * motivateVideo, homepageScreen and informationAdvert. The tabScreen and tableScreen groups
     * differ by only a few letters but are separate values, for example "tabScreenFillFail" versus
     * "tableScreenFillFail". The remaining constants cover membership pages and retention, payment
     * results, user navigation and login, ad SDK and general initialization, privacy consent, and
     * the app going to the background or being killed.
     */
    companion object {

        /**
         * "hotStartRequest"	热启动广告请求
         */
        const val LOG_ACTION_HOTSTARTREQUEST = "hotStartRequest"

        /**
         * "hotStartFillSuccess"	热启动广告填充成功
         */
        const val LOG_ACTION_HOTSTARTFILLSUCCESS = "hotStartFillSuccess"

        /**
         * "hotStartFillFail"	热启动广告填充失败
         */
        const val LOG_ACTION_HOTSTARTFILLFAIL = "hotStartFillFail"

        /**
         * "hotStartLoadingSuccess"	热启动广告加载成功
         */
        const val LOG_ACTION_HOTSTARTLOADINGSUCCESS = "hotStartLoadingSuccess"

        /**
         * "hotStartShowSuccess"	热启动广告展示
         */
        const val LOG_ACTION_HOTSTARTSHOWSUCCESS = "hotStartShowSuccess"

        /**
         * "firstScreenRequest"	首页弹屏广告请求
         */
        const val LOG_ACTION_FIRSTSCREENREQUEST = "firstScreenRequest"

        /**
         * "firstScreenFillSuccess"	首页弹屏广告填充成功
         */
        const val LOG_ACTION_FIRSTSCREENFILLSUCCESS = "firstScreenFillSuccess"

        /**
         * "firstScreenFillFail"	首页弹屏广告填充失败
         */
        const val LOG_ACTION_FIRSTSCREENFILLFAIL = "firstScreenFillFail"

        /**
         * "firstScreenLoadingSuccess"	首页弹屏广告加载成功
         */
        const val LOG_ACTION_FIRSTSCREENLOADINGSUCCESS = "firstScreenLoadingSuccess"

        /**
         * "firstScreenShowSuccess"	首页弹屏广告展示
         */
        const val LOG_ACTION_FIRSTSCREENSHOWSUCCESS = "firstScreenShowSuccess"

        /**
         * "secondScreenRequest"	首页信息流广告请求
         */
        const val LOG_ACTION_SECONDSCREENREQUEST = "secondScreenRequest"

        /**
         * "secondScreenFillSuccess"	首页-信息流广告填充成功
         */
        const val LOG_ACTION_SECONDSCREENFILLSUCCESS = "secondScreenFillSuccess"

        /**
         * "secondScreenFillFail"	首页-信息流广告填充失败
         */
        const val LOG_ACTION_SECONDSCREENFILLFAIL = "secondScreenFillFail"

        /**
         * "secondScreenLoadingSuccess"	信息流广告加载成功
         */
        const val LOG_ACTION_SECONDSCREENLOADINGSUCCESS = "secondScreenLoadingSuccess"

        /**
         * "secondScreenShowSuccess"	首页-信息流广告展示
         */
        const val LOG_ACTION_SECONDSCREENSHOWSUCCESS = "secondScreenShowSuccess"

        /**
         * "memberRetentionShow"	会员留存弹窗显示
         */
        const val LOG_ACTION_MEMBERRETENTIONSHOW = "memberRetentionShow"

        /**
         * "memberRetentionClickOpen"	会员留存点击开通
         */
        const val LOG_ACTION_MEMBERRETENTIONCLICKOPEN = "memberRetentionClickOpen"

        /**
         * "tabScreenRequest"	tab切屏广告请求
         */
        const val LOG_ACTION_TABSCREENREQUEST = "tabScreenRequest"

        /**
         * "tabScreenFillSuccess"	tab切屏广告填充成功
         */
        const val LOG_ACTION_TABSCREENFILLSUCCESS = "tabScreenFillSuccess"

        /**
         * "tabScreenFillFail"	tab切屏广告填充失败
         */
        const val LOG_ACTION_TABSCREENFILLFAIL = "tabScreenFillFail"

        /**
         * "tabScreenLoadingSuccess"	tab切屏广告加载成功
         */
        const val LOG_ACTION_TABSCREENLOADINGSUCCESS = "tabScreenLoadingSuccess"

        /**
         * "tabScreenShowSuccess"	tab切屏广告展示
         */
        const val LOG_ACTION_TABSCREENSHOWSUCCESS = "tabScreenShowSuccess"

        /**
         * "tableScreenRequest"	二级界面广告请求
         */
        const val LOG_ACTION_TABLESCREENREQUEST = "tableScreenRequest"

        /**
         * "tableScreenFillSuccess"	二级界面广告填充成功
         */
        const val LOG_ACTION_TABLESCREENFILLSUCCESS = "tableScreenFillSuccess"

        /**
         * "tableScreenFillFail"	二级界面广告填充失败
         */
        const val LOG_ACTION_TABLESCREENFILLFAIL = "tableScreenFillFail"

        /**
         * "tableScreenLoadingSuccess"	二级界面广告加载成功
         */
        const val LOG_ACTION_TABLESCREENLOADINGSUCCESS = "tableScreenLoadingSuccess"

        /**
         * "tableScreenShowSuccess"	二级界面广告展示
         */
        const val LOG_ACTION_TABLESCREENSHOWSUCCESS = "tableScreenShowSuccess"

        /**
         * "userActive"	用户活跃
         */
        const val LOG_ACTION_USERACTIVE = "userActive"

        /**
         * "userClickOpenButton"	用户点击开通按钮
         */
        const val LOG_ACTION_USERCLICKOPENBUTTON = "userClickOpenButton"

        /**
         * "payPageOpen"	支付页面打开
         */
        const val LOG_ACTION_PAYPAGEOPEN = "payPageOpen"

        /**
         * "paySuccess"	支付成功
         */
        const val LOG_ACTION_PAYSUCCESS = "paySuccess"

        /**
         * "payFail"	支付失败
         */
        const val LOG_ACTION_PAYFAIL = "payFail"

        /**
         * "exitMemberPage"	退出会员页面
         */
        const val LOG_ACTION_EXITMEMBERPAGE = "exitMemberPage"

        /**
         * "advertSdkInitialize"	广告sdk初始化
         */
        const val LOG_ACTION_ADVERTSDKINITIALIZE = "advertSdkInitialize"

        /**
         * "initializeTimeout"	广告sdk初始化超时
         */
        const val LOG_ACTION_INITIALIZETIMEOUT = "initializeTimeout"

        /**
         * "motivateVideoRequest"	激励视频请求
         */
        const val LOG_ACTION_MOTIVATEVIDEOREQUEST = "motivateVideoRequest"

        /**
         * "motivateVideoFillSuccess"	激励视频填充成功
         */
        const val LOG_ACTION_MOTIVATEVIDEOFILLSUCCESS = "motivateVideoFillSuccess"

        /**
         * "motivateVideoFillFail"	激励视频填充失败
         */
        const val LOG_ACTION_MOTIVATEVIDEOFILLFAIL = "motivateVideoFillFail"

        /**
         * "motivateVideoLoadingSuccess"	激励视频加载成功
         */
        const val LOG_ACTION_MOTIVATEVIDEOLOADINGSUCCESS = "motivateVideoLoadingSuccess"

        /**
         * "motivateVideoShowSuccess"	激励视频展示
         */
        const val LOG_ACTION_MOTIVATEVIDEOSHOWSUCCESS = "motivateVideoShowSuccess"

        /**
         * "appKillProcess"	app杀进程
         */
        const val LOG_ACTION_APPKILLPROCESS = "appKillProcess"

        /**
         * "homepageScreenRequest"	首页各种弹屏广告请求
         */
        const val LOG_ACTION_HOMEPAGESCREENREQUEST = "homepageScreenRequest"

        /**
         * "homepageScreenFillSuccess"	首页各种弹屏广告填充成功
         */
        const val LOG_ACTION_HOMEPAGESCREENFILLSUCCESS = "homepageScreenFillSuccess"

        /**
         * "homepageScreenFillFail"	首页各种弹屏广告填充失败
         */
        const val LOG_ACTION_HOMEPAGESCREENFILLFAIL = "homepageScreenFillFail"

        /**
         * "homepageScreenLoadingSuccess"	首页各种弹屏广告加载成功
         */
        const val LOG_ACTION_HOMEPAGESCREENLOADINGSUCCESS = "homepageScreenLoadingSuccess"

        /**
         * "homepageScreenShowSuccess"	首页各种弹屏广告展示
         */
        const val LOG_ACTION_HOMEPAGESCREENSHOWSUCCESS = "homepageScreenShowSuccess"

        /**
         * "informationAdvertRequest"	二级页面信息流广告请求
         */
        const val LOG_ACTION_INFORMATIONADVERTREQUEST = "informationAdvertRequest"

        /**
         * "informationAdvertFillSuccess"	二级页面信息流广告填充成功
         */
        const val LOG_ACTION_INFORMATIONADVERTFILLSUCCESS = "informationAdvertFillSuccess"

        /**
         * "informationAdvertFillFail"	二级页面信息流广告填充失败
         */
        const val LOG_ACTION_INFORMATIONADVERTFILLFAIL = "informationAdvertFillFail"

        /**
         * "informationAdvertLoadingSuccess"	二级页面信息流广告加载成功
         */
        const val LOG_ACTION_INFORMATIONADVERTLOADINGSUCCESS = "informationAdvertLoadingSuccess"

        /**
         * "informationAdvertShowSuccess"	二级页面信息流广告展示
         */
        const val LOG_ACTION_INFORMATIONADVERTSHOWSUCCESS = "informationAdvertShowSuccess"

        /**
         * "memberPageShow"	会员页面展示
         */
        const val LOG_ACTION_MEMBERPAGESHOW = "memberPageShow"

        /**
         * "userSwitchTab"	用户切换tab
         */
        const val LOG_ACTION_USERSWITCHTAB = "userSwitchTab"

        /**
         * "userClickFunction"	用户点击功能
         */
        const val LOG_ACTION_USERCLICKFUNCTION = "userClickFunction"

        /**
         * "userHomepage"	用户主页
         */
        const val LOG_ACTION_USERHOMEPAGE = "userHomepage"

        /**
         * "userEntetX"	用户进入
         */
        const val LOG_ACTION_USERENTETX = "userEntetX"

        /**
         * "userLogin"	用户登录
         */
        const val LOG_ACTION_USERLOGIN = "userLogin"

        /**
         * "userLoginSuccess"	登录成功
         */
        const val LOG_ACTION_USERLOGINSUCCESS = "userLoginSuccess"

        /**
         * "initializeSuccess"	初始化成功
         */
        const val LOG_ACTION_INITIALIZESUCCESS = "initializeSuccess"

        /**
         * "initializeFail"	初始化失败
         */
        const val LOG_ACTION_INITIALIZEFAIL = "initializeFail"

        /**
         * "appEnterBackend"	APP退后台
         */
        const val LOG_ACTION_APPENTERBACKEND = "appEnterBackend"

        /**
         * "agreePrivacyPolicy"	同意隐私政策
         */
        const val LOG_ACTION_AGREEPRIVACYPOLICY = "agreePrivacyPolicy"
    }

}
