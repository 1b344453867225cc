/*
 * OkHttp interceptor that copies each entry of the given map onto every outgoing request as a
 * header. It then passes the rebuilt request on down the chain.
 */
package com.dradavio.movefish.data.net

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Des: header拦截器，添加公共header参数
 */
internal class HeaderParamsInterceptor(//header参数
    private val mNetParas: Map<String, Any>
) : Interceptor {
    
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        //处理公共参数
        return chain.proceed(processToHeader(request))
    }
    
    /**
     * 添加公共Header参数
     *
     */
    private fun processToHeader(request: Request): Request {
        val builder: Request.Builder = request.newBuilder()
        try {
            val paramsKeys = mNetParas.keys
            for (key in paramsKeys) {
                // addHeader appends rather than replaces, so a name already on the request is sent
                // twice. toString turns a null map value into the text null.
                builder.addHeader(key, mNetParas[key].toString())
            }
            return buildRequest(builder)
        } catch (e: Exception) {
            e.printStackTrace()
            // Wrapping any failure in IOException matches the @Throws contract, so callers see it
            // as an ordinary network error.
            throw IOException("make header fail-->${e.message}")
        }
    }
    
    /**
     * 构建request
     */
    private fun buildRequest(builder: Request.Builder): Request {
        return builder.build()
    }
}
