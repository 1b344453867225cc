/*
 * Holds the logged-in user as one app-wide LiveData, loaded from SeptenaryLib on first access and
 * changed only from within the module.
 */
package com.teldavia.lib.data.bean

import android.content.Context
import androidx.lifecycle.LiveData
import com.teldavia.lib.SeptenaryLib
import org.koin.core.context.GlobalContext

object SeptenaryGlobalLiveData {
    /*********************************************************
     * @brief 用户信息相关
     *********************************************************/
    val oSeptenaryUserLiveData = SeptenaryUserLiveData

    object SeptenaryUserLiveData : LiveData<LoginResp>() {
        init {
            // Koin must already be started with a Context bound before first access, or the
            // GlobalContext lookup fails.
            val user = SeptenaryLib.getUserInfo(GlobalContext.get().get<Context>())
            postValue(user)
        }

        internal fun setUserInfo(user: LoginResp?) {
            postValue(user)
        }
    }
}
