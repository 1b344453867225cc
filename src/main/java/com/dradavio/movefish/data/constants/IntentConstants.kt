/*
 * Collects the string keys used for intent extras and stored preferences, as the header comment
 * says. Every value is its constant's name in lower case. All the values are distinct, so extras
 * written under different keys into one intent never overwrite each other. Call-show and wallpaper
 * each get a matching set of category id, position and page index keys.
 */
package com.dradavio.movefish.data.constants

/**
 * Des: intent spk key 常量
 */
object IntentConstants {
    
    /**
     * intent：皮肤状态
     */
    const val KEY_SKIN_SWITCH_STATE = "key_skin_switch_state"

    /**
     * intent：当前视频[resources]页面，对应的分类ID
     */
    const val INTENT_RESOURCES_CATEGORY_ID = "intent_resources_category_id"

    /**
     * intent：来电秀详情页当前选择的来电秀,分类id
     */

    const val INTENT_CALLSHOW_DETAIL_CATEGORY_ID = "intent_callshow_detail_category_id"

    /**
     * intent：来电秀详情页当前选择的来电秀,位置
     */

    const val INTENT_CALLSHOW_DETAIL_POSITION = "intent_callshow_detail_position"

    /**
     * intent：来电秀详情页当前选择的来电秀，记录当前页数
     */
    const val INTENT_CALLSHOW_PAGE_INDEX = "intent_callshow_page_index"



    /**
     * intent：来自splash开屏页的参数
     */
    const val INTENT_FROM_SPLASH = "intent_from_splash"
    
    /**
     * intent：来自uninstall卸载页面的参数
     */
    const val INTENT_FROM_UNINSTALL = "intent_from_uninstall"
    
    
    /**
     * 视频和壁纸在列表中的位置
     */
    const val INTENT_VIDEO_UNLOCK_INDEX = "intent_video_unlock_index"
    /**
     * Wallpaper half of the list-position pair described above. It is kept separate from
     * INTENT_VIDEO_UNLOCK_INDEX so both positions can travel in the same intent.
     */
    const val INTENT_WALLPAPER_POSITION = "intent_wallpaper_position"


    /**
     * 选择当前的壁纸分类Id
     */
    const val INTENT_WALLPAPER_CATEGORY_ID = "intent_wallpaper_category_id"

    /**
     * 壁纸当前页数
     */
    const val INTENT_WALLPAPER_PAGE_INDEX = "intent_wallpaper_page_index"

    /**
     * 壁纸视频数据
     */
    const val INTENT_WALLPAPER_VIDEOBEAN = "intent_wallpaper_videobean"

    /**
     * 用于动态壁纸是否设置成功
     */
    const val INTENT_WALLPAPER_ISLIVE = "intent_wallpaper_islive"

    /**
     * 用于微信皮肤视频是否设置成功
     */
    const val INTENT_WXSKIN_ISLIVE = "intent_wxskin_islive"
    /**
     * 微信皮肤直接设置
     */
    const val INTENT_WXSKIN_VIDEO_BEAN = "intent_wxskin_video_bean"

    /**
     * 用户id
     */
    const val INTENT_USER_ID = "intent_user_id"

}
