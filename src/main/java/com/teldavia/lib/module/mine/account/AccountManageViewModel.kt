/*
 * Fetches the app config from MainApi with page-state handling. On success it saves a non-empty
 * token through BaseSpHelper and stores the whole response in AdOptionUtils.mAdOptionInfo. Errors
 * are only logged.
 */
package com.teldavia.lib.module.mine.account

import android.app.Application

import com.teldavia.base.arch.BaseViewModel
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.net.MainApi
import com.teldavia.lib.utils.AdOptionUtils

import timber.log.Timber

class AccountManageViewModel(val app: Application, private val mainApi: MainApi) : BaseViewModel(
    app
) {

    fun getAppConfigInfo() {

        executeWithPageState { mainApi.getAppConfig() }.onSuccess {

            Timber.e("refresh appconfig info success")

            if (it != null) {
                // A null or empty token leaves the previously saved token unchanged, while the ad
                // config is still replaced.
                if (!it.token.isNullOrEmpty()) {
                    //存储新的正式token
                    BaseSpHelper.setRequestToken(app, it.token.toString())
                }

                //存储广告配置
                AdOptionUtils.mAdOptionInfo = it
            }
        }.onError {
            Timber.e("refresh appconfig info error")
        }

    }

}
