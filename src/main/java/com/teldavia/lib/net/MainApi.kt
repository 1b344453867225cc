/*
 * Declares the backend endpoints as suspend Retrofit calls covering account, app configuration and
 * order payment. Parameters travel as URL query strings, even on POST. Each call returns the
 * decoded body type it declares.
 */
package com.teldavia.lib.net

import com.teldavia.lib.data.bean.AdOptionInfo
import com.teldavia.lib.data.bean.AgreementBean
import com.teldavia.lib.data.bean.GoodInfo
import com.teldavia.lib.data.bean.LoginResp
import com.teldavia.lib.data.bean.OrderResp
import com.teldavia.lib.data.bean.PayResp
import com.teldavia.lib.data.bean.UpdateInfo

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MainApi {

    /**
     * 登录接口
     */
    @POST("system/userInformation/login")
    suspend fun userLogin(
        @Query("nickName") nickName: String,
        @Query("avatarUrl") avatarUrl: String,
        @Query("code") code: String,
        @Query("openid") openid: String,
    ): LoginResp

    /**
     * A leading slash resolves from the host root, while paths without one, such as the login
     * path, resolve relative to the base URL's path. Both forms give the same URL when the base
     * URL has no path.
     */
    @GET("/system/userInformation/getAgreement")
    suspend fun getAgreement(): AgreementBean

    @POST("")
    suspend fun userLogout(): Any?

    //设置黑名单
    @POST("/system/blackList/insert")
    suspend fun addBlacklist(
        @Query("riskRange") riskRange: String,
        @Query("remark") remark: String,
    )

    /**
     * Both values are sent as query parameters on a POST, so they appear in the URL rather than in
     * a request body.
     */
    @POST("/system/feedback/getUserFeedBack")
    suspend fun feedback(
        @Query("content") content: String,
        @Query("tel") tel: String
    ): Any?

    @GET("/system/userInformation/details")
    suspend fun getUserInfo(): LoginResp

    @POST("/system/version/versionUpdate")
    suspend fun checkVersionInfo(): UpdateInfo?

    @POST("/system/userInformation/getAppConfig")
    suspend fun getAppConfig(): AdOptionInfo?

    //段位列表
    @GET("/system/member/memberList")
    suspend fun getGoodsList(): List<GoodInfo>

    //创建订单
    @POST("system/order/create")
    suspend fun createOrder(
        @Query("memberId") memberId: String,
        @Query("money") money: Double,
        @Query("oaid") oaid: String,
        @Query("imei") imei: String,
    ): OrderResp

    //联动回传接口
    @POST("/system/juLiang/attribution")
    suspend fun attribution(): Any?

    //支付订单
    @POST("system/order/pay")
    suspend fun payOrder(
        @Query("id") orderId: Int,
        @Query("payMethod") payMethod: Int
    ): PayResp?

    //支付订单
    @POST("system/order/pay")
    suspend fun payAliOrder(
        @Query("id") orderId: Int,
        @Query("payMethod") payMethod: Int
    ): String?
}
