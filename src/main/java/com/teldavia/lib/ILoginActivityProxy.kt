/*
 * Lets the host app open its login screen with a list of login channels, in place or in a new
 * task, and name the login activity class.
 */
package com.teldavia.lib

import com.teldavia.lib.data.bean.LoginChannel
import com.teldavia.lib.module.login.BaseLoginActivity

/**
 * 登录页代理接口
 */
interface ILoginActivityProxy {
    fun start(any: Any, loginTypeList: List<LoginChannel>)
    fun startNewTask(any: Any, loginTypeList: List<LoginChannel>)
    fun getLoginActivity(): Class<out BaseLoginActivity<*>>?
}
