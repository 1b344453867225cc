package com.teldavia.lib.utils

import com.teldavia.lib.SeptenaryApplication
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.data.bean.AdFunctionInfo
import com.teldavia.lib.data.bean.AdOptionInfo
import com.teldavia.lib.data.constants.SeptenaryServerConstants

/**
 * getAppConfig 下发的开关与广告配置
 */
object AdOptionUtils {

    var mAdOptionInfo: AdOptionInfo? = null

    private fun findSwitch(name: String): AdFunctionInfo? =
        mAdOptionInfo?.functionSwitch?.firstOrNull { it.switchName == name }

    /**
     * 开关是否打开；checkAd 为 true 时还要求当前用户可以展示广告（下发允许、非黑名单、非会员）
     */
    fun adIsShow(name: String, checkAd: Boolean = true): Boolean {
        if (findSwitch(name)?.switchValue != SeptenaryServerConstants.AD_OPTION_APP_STATUS_SHOW) return false
        if (!checkAd) return true
        val info = mAdOptionInfo ?: return false
        if (info.isShowAd != true || info.blackListFlag == true) return false
        val app = SeptenaryApplication.app ?: return true
        return !SeptenaryLib.userIsVip(app)
    }

    /**
     * 开关附带的数值
     */
    fun adNumValue(name: String): Int? = findSwitch(name)?.sign

    fun increaseIntValue(name: String, delta: Int) {
        findSwitch(name)?.let { it.sign = (it.sign ?: 0) + delta }
    }

    /**
     * Online unless the config says the app is under review, so what runs before the config exists is not held back
     */
    fun appIsOnline(): Boolean = mAdOptionInfo?.versionStatus != SeptenaryServerConstants.AD_OPTION_APP_STATUS_AUDITING

    fun appIsAuditing(): Boolean = mAdOptionInfo?.versionStatus == SeptenaryServerConstants.AD_OPTION_APP_STATUS_AUDITING
}
