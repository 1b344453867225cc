/*
 * Retrofit interface for calling any endpoint with a GET, raw-body POST or form POST, each
 * returning the untouched Response<ResponseBody> for the caller to read.
 */
package com.teldavia.lib.net

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * 通用请求接口, 统一以 Response<ResponseBody> 返回原始响应
 */

interface SimpleRequestApi {

    @GET
    suspend fun get(
        @retrofit2.http.Url url: String,
        @QueryMap map: Map<String, String>? = mapOf(),
        @HeaderMap headers: Map<String, String> = mapOf()
    ): Response<ResponseBody>

    /**
     * encoded = true keeps the slashes in url, so a multi-segment path fills the single
     * placeholder.
     */
    @POST("{path}")
    suspend fun postBody(
        @Path(value = "path", encoded = true) url: String,
        @Body requestBody: RequestBody,
        @HeaderMap headers: Map<String, String> = mapOf()
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("{path}")
    suspend fun postFormData(
        @Path(value = "path", encoded = true) url: String,
        @FieldMap map: Map<String, Any>? = mapOf(),
        @HeaderMap headers: Map<String, String> = mapOf()
    ): Response<ResponseBody>
}
