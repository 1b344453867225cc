package com.dradavio.movefish.data.constants

/**
 * Des: 基础常量
 */
object CommonConstants {
    
    /**
     * 首页视频解锁标记
     */
    const val HOME_VIDEO_UNLOCK_RES = 101



    /**
     * 自动权限标记
     */
    const val AUTO_PERMISSION = "auto_permission"



    /**
     * app静态壁纸视频解锁标记
     */
    const val WALLPAPER_VIDEO_UNLOCK_RES = 102

    /**
     * app 微信皮肤视频解锁标记
     */
    const val WXSKIN_VIDEO_UNLOCK_RES = 103

    /**
     * app 用户个人中心视频解锁标记
     */
    const val USERCENTER_WALLPAPER_VIDEO_UNLOCK_RES = 104

    /**
     * app来电秀视频解锁标记
     */
    const val CALL_SHOW_UNLOCK_RES = 105


    /**
     * app 皮肤的类型
     *
     *  0:代表拉取皮肤是为视频
     *  1:代表拉取皮肤是为图片
     */
    const val SKIN_TYPE_VIDEO = 0
    /**
     * This is paired with SKIN_TYPE_VIDEO (0), and the two must stay distinct. The unlock codes
     * above (101–105) form a separate range.
     */
    const val SKIN_TYPE_IMAGE = 1
}
