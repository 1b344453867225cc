/*
 * Holds compile-time string keys for ad switches, payment and membership flags, and the per-screen
 * interstitial ad placements named in the doc comments. Every value is its constant's name in
 * lower case, and a const val is inlined where it is used, so changing a value changes the key
 * that readers compare against, not just a label.
 */
package com.dradavio.movefish.data.constants

/**
 * Des: 广告配置常量
 */
object AdConstants {
    /**
     * 是否使用穿山甲广告
     */
    const val AD_LOCAL_CONFIG_CSJ = "ad_local_config_csj"

    /**
     * 是否是微信支付
     */
    const val SHOW_WECHAT_PAY = "show_wechat_pay"

    /**
     * 用户购买按钮点击
     */
    const val MEMBER_NOW_BUY = "member_now_buy"

    /**
     * 开屏广告-第二次开屏广告请求开关
     */
    const val SECOND_SPLASH_AD = "second_splash_ad"

    /**
     * 首页去会员按钮
     */
    const val VIP_GUIDE = "vip_guide"


    /**
     * 开屏页跳转到主页
     */
    const val SPLASH_NEXT_MAIN = "splash_next_main"

    /**
     * 首页激励解锁资源
     */
    const val REWARD_AD_UNLOCK_RES = "reward_ad_unlock_res"

    /**
     * 是否显示卸载菜单
     */
    const val SHOW_UNINSTALL_MENU = "show_uninstall_menu"

    /**
     * 插屏广告-首页
     */
    const val INTERS_AD_HOME = "inters_ad_home"

    /**
     * 插屏广告-首页滑动
     */
    const val INTERS_AD_HOME_SCROLL = "inters_ad_home_scroll"

    /**
     * 插屏广告-我的
     */
    const val INTERS_AD_MINE = "inters_ad_mine"

    /**
     * 插屏广告-静态壁纸
     */
    const val INTERS_AD_WALLPAPER = "inters_ad_wallpaper"

    /**
     * Scroll variant of INTERS_AD_WALLPAPER, using the same _SCROLL suffix as
     * INTERS_AD_HOME_SCROLL.
     */
    const val INTERS_AD_WALLPAPER_SCROLL = "inters_ad_wallpaper_scroll"

    /* 插屏广告-动态壁纸预览页*/
    const val INTERS_AD_WALLPAPER_PREVIEW = "inters_ad_wallpaper_preview"

    /**微信皮肤插屏广告 */
    const val INTERS_AD_WXSKIN = "inters_ad_wxskin"
    /**
     * Detail-page variant of INTERS_AD_WXSKIN, using the same _DETAIL suffix as the wallpaper and
     * call-show detail keys below.
     */
    const val INTERS_AD_WXSKIN_DETAIL = "inters_ad_wxskin_detail"

    /**静态壁纸详情页的广告*/
    const val INTERS_AD_WALLPAPER_DETAIL = "inters_ad_wallpaper_detail"
    /**静态壁纸单独页面*/
    const val INTERS_AD_WALLPAPER_GRID_SCROLL = "inters_ad_wallpaper_grid_scroll"

    /**来电秀 */
    const val INTERS_AD_CALLSHOW="inters_ad_callshow"
    /**来电秀滑动切换*/
    const val INTERS_AD_CALLSHOW_SCROLL = "inters_ad_callshow_scroll"
    /**插屏广告 来电秀详情页面*/
    const val INTERS_AD_CALLSHOW_DETAIL="inters_ad_callshow_detail"

}
