/*
 * Groups compile-time constants for channel names, upper-case device brands, app store package
 * names and integer ad type codes.
 */
package com.teldavia.lib.data.constants

/**
 *  desc   : 常数
 */
object SeptenaryCommonConstants {
    /**
     * 渠道
     */
    const val CHANNEL_TEST = "test"
    const val CHANNEL_TOUTIAO = "jl_toutiao"
    const val CHANNEL_QQ = "qq"
    const val CHANNEL_HUAWEI = "huawei"
    const val CHANNEL_OPPO = "oppo"
    const val CHANNEL_VIVO = "vivo"
    const val CHANNEL_XIAOMI = "xiaomi"
    const val CHANNEL_HONOR = "honor"
    /**
     * This has the same value as CHANNEL_TOUTIAO, so a string comparison against either constant
     * matches the same channel.
     */
    const val CHANNEL_JL_TOUTIAO = "jl_toutiao"
    const val CHANNEL_KUAISHOU = "kuaishou"

    /**
     * 品牌
     */
    const val BRAND_XIAOMI = "XIAOMI"
    /**
     * Brand values are upper case, and string equality is case-sensitive, so input must be
     * upper-cased before it is compared.
     */
    const val BRAND_REDMI = "REDMI"
    const val BRAND_HUAWEI = "HUAWEI"
    const val BRAND_HONOR = "HONOR"
    const val BRAND_OPPO = "OPPO"
    const val BRAND_VIVO = "VIVO"
    const val BRAND_REALME = "REALME"
    const val BRAND_ONEPLUS = "ONEPLUS"

    /**
     * 应用市场包名
     */
    const val PACKAGE_NAME_QQ_STORE = "com.tencent.android.qqdownloader"
    const val PACKAGE_NAME_HUAWEI_STORE = "com.huawei.appmarket"
    const val PACKAGE_NAME_OPPO_STORE = "com.oppo.market"
    const val PACKAGE_NAME_VIVO_STORE = "com.bbk.appstore"
    const val PACKAGE_NAME_XIAOMI_STORE = "com.xiaomi.market"
    const val PACKAGE_NAME_BAIDU_STORE = "com.baidu.appsearch"
    /**
     * 广告类型
     */
    const val ADTYPE_SPLASH = 61
    /**
     * Ad type codes run consecutively from 61 for splash up to 66 for other.
     */
    const val ADTYPE_INTERS = 62
    const val ADTYPE_REWARD = 63
    const val ADTYPE_NATIVE = 64
    const val ADTYPE_BANNER = 65
    const val ADTYPE_OTHER = 66
}
