/*
 * Holds the library's settings: store type, status bar color and darkness, and an optional login
 * activity proxy. getUserProxy builds a user proxy whose calls each look up MainApi through Koin
 * and forward to its login, logout and user info requests.
 */
package com.teldavia.lib

import com.teldavia.lib.data.bean.LoginReq
import com.teldavia.lib.data.bean.LoginResp
import com.teldavia.lib.data.bean.StoreType
import com.teldavia.lib.net.MainApi
import org.koin.java.KoinJavaComponent.inject

/**
 * 配置信息
 */
data class SeptenaryConfig(
    var storeType: StoreType = StoreType.HFQJZ,
    var statusBgColor: Int? = 0,
    var statusIsDark: Boolean = false,
    var loginActivityProxy: ILoginActivityProxy? = null
) {
    /**
     * Each call returns a new proxy object, which keeps no state of its own.
     */
    fun getUserProxy(): IUserProxy {
        return object : IUserProxy {
            override suspend fun login(loginReq: LoginReq): LoginResp? {
                // The lookup is lazy, so MainApi is resolved only when mainApi is first read in
                // the return expression.
                val mainApi by inject<MainApi>(MainApi::class.java)
                return mainApi.userLogin(
                    loginReq.nickName,
                    loginReq.avatarUrl,
                    loginReq.code,
                    loginReq.openid
                )
            }

            override suspend fun logout(): Any? {
                val mainApi by inject<MainApi>(MainApi::class.java)
                return mainApi.userLogout()
            }

            override suspend fun getUserInfo(): LoginResp? {
                val mainApi by inject<MainApi>(MainApi::class.java)
                return mainApi.getUserInfo()
            }

        }
    }

}
