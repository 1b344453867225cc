/*
 * Contract for a QQ login plugin: it is initialized with an app id, and qQLogin starts from an
 * Activity and reports through a callback whose arguments may all be null.
 */
package com.teldavia.lib.plugin

import android.app.Activity
import android.content.Intent
import com.teldavia.lib.data.bean.QqLoginInfoBean

interface IQqLoginPlugin {
    fun init(appId: String)

    fun qQLogin(
        activity: Activity,
        callback: (success: Boolean?, resp: QqLoginInfoBean?, code: Int?, msg: Throwable?) -> Unit
    )

    fun bindActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
