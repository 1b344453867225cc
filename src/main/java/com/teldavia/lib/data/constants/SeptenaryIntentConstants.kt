/*
 * Defines Intent extra keys; a sender and a receiver must use the same constant for a value to be
 * found.
 */
package com.teldavia.lib.data.constants

/**
 *  desc   : Intent相关常数
 */
object SeptenaryIntentConstants {
    const val INTENT_TITLE = "title"
    const val INTENT_URL = "url"
    const val INTENT_HTML = "html"
    const val INTENT_NEED_TOOLBAR = "need_toolbar"
    const val INTENT_NEED_STATUS_BAR = "need_status_bar"
    const val INTENT_CLOSE_COLOR = "close_color"
    const val INTENT_NEED_CLOSE = "need_close"
    const val INTENT_HOT_LAUNCH = "hot_launch"
    /**
     * Unlike the other keys, this value carries an intent_ prefix.
     */
    const val INTENT_UNINSTALL_LAUNCH = "intent_uninstall_launch"
    const val INTENT_LOGIN_CHANNEL_LIST = "login_channel_list"
}
