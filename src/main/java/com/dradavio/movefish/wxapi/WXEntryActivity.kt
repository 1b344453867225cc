/*
 * Activity whose only work at creation is passing itself to WechatUtil.create after the standard
 * onCreate.
 */
package com.dradavio.movefish.wxapi

import android.app.Activity
import android.os.Bundle

import com.teldavia.wechatloginpay.WechatUtil

class WXEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatUtil.create(this)
    }

}
