package com.dradavio.movefish.data.net

import com.teldavia.lib.net.BaseHeaderParamsInterceptor
import com.teldavia.lib.net.SeptenaryRetrofitServiceProvider
import com.teldavia.lib.net.Url

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Des: Retrofit 服务提供者
 */
class RetrofitServiceProvider : SeptenaryRetrofitServiceProvider() {


    /**
     * baseUrl
     */
    val wallpaperApi: MainApi
        get() {
            val port = Url.API_PORT
            // 端口为空时不拼接 ":port"
            return genRetrofitClient("${Url.API_SCHEMA}://${Url.API_DOMAIN}${port.takeIf { it.isNotEmpty() }?.let { ":$it" } ?: ""}/").create<MainApi>(MainApi::class.java)
        }


    /**
     * for clients, the hook to modify to build the instance of OkhttpClient
     */
    override fun addInterceptors(builder: OkHttpClient.Builder) {
        //can config basic header params
        builder.addInterceptor(BaseHeaderParamsInterceptor(com.teldavia.lib.net.NetConfig.COMMON_HEADERS))
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Level.NONE logs nothing. Because this interceptor is added after the header interceptor,
        // a higher level would show the added headers.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(httpLoggingInterceptor)

    }
}
