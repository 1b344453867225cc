/*
 * Decides whether advanced features are allowed: a logged-in user whose mStatus is true qualifies,
 * and so does anyone while the app is under audit. The answer is given as LiveData that
 * re-evaluates on each user change, and as a one-off snapshot. loginAndVip hands the gating of an
 * action to a LoginAndVipDo taken from Koin.
 */
package com.dradavio.movefish.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.teldavia.lib.data.bean.LoginResp
import com.teldavia.lib.data.bean.SeptenaryGlobalLiveData
import com.teldavia.lib.data.bean.SeptenaryGlobalLiveData.SeptenaryUserLiveData
import com.teldavia.lib.utils.AdOptionUtils

import org.koin.core.context.GlobalContext

private fun getUserInfo(): LoginResp? {
    return SeptenaryGlobalLiveData.oSeptenaryUserLiveData.value
}

private fun userAdvanced(loginResp: LoginResp?): Boolean {
    // Comparing mStatus to true makes a null status count as not allowed; the audit check
    // overrides the login state.
    return (loginResp != null && loginResp.mStatus == true) || AdOptionUtils.appIsAuditing()
}

fun canUseAdvanced(): LiveData<Boolean> {
    // The audit state is read only when the user value emits, so a change in audit state alone
    // does not trigger a new emission.
    return Transformations.map(SeptenaryUserLiveData) {
        userAdvanced(it)
    }
}

fun canUseAdvancedNow(): Boolean {
    return userAdvanced(SeptenaryUserLiveData.value)
}

fun isUserLogin(): Boolean {
    return getUserInfo() != null
}

fun LifecycleOwner.loginAndVip(
    doAction: () -> Unit,
    doLoginAction: () -> Unit,
    doPayAction: () -> Unit
) {
    // Koin's get throws if no LoginAndVipDo is defined.
    GlobalContext.get().get<LoginAndVipDo>().loginAndVipDo(this, doAction, doLoginAction, doPayAction)
}
