/*
 * Declares suspending login, logout and user info calls; each default body returns null, so an
 * implementation overrides only the calls it supports.
 */
package com.teldavia.lib

import com.teldavia.lib.data.bean.LoginReq
import com.teldavia.lib.data.bean.LoginResp

/**
 * 用户代理接口
 */
interface IUserProxy {

    /**
     * 登录
     * @param loginReq LoginReq
     * @return LoginResp?
     */
    suspend fun login(loginReq: LoginReq): LoginResp? {
        return null
    }

    /**
     * 退出登录
     */
    suspend fun logout(): Any? {
        return null
    }

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): LoginResp? {
        return null
    }

}
