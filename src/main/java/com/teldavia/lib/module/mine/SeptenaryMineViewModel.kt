/*
 * View model for the mine screen: it exposes stored user info and an update flag as LiveData and
 * starts the update check once, at construction, only when online. It also maps a store type to a
 * contact email.
 */
package com.teldavia.lib.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teldavia.base.util.NetworkUtils
import com.teldavia.lib.SeptenaryApplication
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.data.bean.LoginResp
import com.teldavia.lib.data.bean.StoreType
import com.teldavia.lib.module.base.SeptenaryViewModel

/**
 * 抽象出我的界面ViewModel
 */
open class SeptenaryMineViewModel(app: Application) : SeptenaryViewModel(app) {

    /**
     * 用户信息
     */
    val oUser = MutableLiveData<LoginResp>(SeptenaryLib.getUserInfo(app))

    /**
     * 是否需要更新版本
     */
    val oIsNeedUpdate = MutableLiveData(false)

    init {
        if (NetworkUtils.isOnline(app)) {
            execute {
                SeptenaryLib.isNeedUpdateVesion()
            }.onSuccess {
                // A null result counts as no update; offline, the flag keeps its initial false.
                oIsNeedUpdate.value = it ?: false
            }
        }
    }

    open fun getContactEmail(storeType: StoreType? = null): String {
        // An explicit argument wins over the application's store type; the cast throws unless the
        // app is a SeptenaryApplication.
        val type = storeType ?: (getApp() as SeptenaryApplication).getSignStoreType()
        return when (type) {
            StoreType.HFQJZ -> {
                "contact1@mail.example"
            }

            StoreType.HFCG -> {
                "contact2@mail.example"
            }
            StoreType.HFQSC -> {
                "contact3@mail.example"
            }
            null -> {
                "contact1@mail.example"
            }
        }
    }

    open fun refreshUserInfo() {
        oUser.value = SeptenaryLib.getUserInfo(getApp())
    }

}
