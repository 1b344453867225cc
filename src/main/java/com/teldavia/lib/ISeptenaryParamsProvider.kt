package com.teldavia.lib

import com.teldavia.lib.data.bean.StoreType

/**
 * 参数提供者
 */
interface ISeptenaryParamsProvider {

    /**
     * 是否是debug模式
     * @return true开启 false关闭
     */
    fun isDebug(): Boolean

    /**
     * 版本号
     * @return versionCode
     */
    fun getVersionCode(): Int

    /**
     * 打包SHA1
     */
    fun getPacketSha(): String

    /**
     * 应用名称
     * @return 应用名称
     */
    fun getAppName(): String

    /**
     * 获取应用商店类型
     * @return StoreType
     */
    fun getSignStoreType(): StoreType = StoreType.HFQJZ

    /**
     * appKey
     */
    fun getUMengAppKey(): String

    /**
     * appId
     */
    fun getToutiaoAppId(): String

    /**
     * Has no default, unlike getSignStoreType, so every provider must implement it.
     */
    fun getCsjAppId(): String
}
