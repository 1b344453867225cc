/*
 * Builds the Retrofit services for the main API from a base URL made of Url.API_SCHEMA,
 * Url.API_DOMAIN and an optional Url.API_PORT. genRetrofitClient passes that URL to the base
 * class, and the hooks overridden here add a Moshi converter, HTTPS settings, and request
 * interceptors.
 */
package com.teldavia.lib.net

import android.app.Application
import android.text.TextUtils
import com.teldavia.base.net.BaseRetrofitServiceProvider
import com.teldavia.lib.SeptenaryApplication
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

open class SeptenaryRetrofitServiceProvider : BaseRetrofitServiceProvider() {


    /**
     * 按 host 保存 Cookie
     */
    private val cookie = object : CookieJar {
        private val map = HashMap<String, List<Cookie>>()

        override fun loadForRequest(url: HttpUrl): List<Cookie> = map[url.host] ?: ArrayList()

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            map[url.host] = cookies
        }
    }

    fun getMainApi(): MainApi = genRetrofitClient().create(MainApi::class.java)

    open fun getSeptenaryBaseUrl(): String = when (TextUtils.isEmpty(Url.API_PORT)) {
        true -> Url.API_SCHEMA + "://" + Url.API_DOMAIN
        else -> Url.API_SCHEMA + "://" + Url.API_DOMAIN + ":" + Url.API_PORT
    }

    protected fun genRetrofitClient(): Retrofit = genRetrofitClient(getSeptenaryBaseUrl())

    /**
     * Registers a converter rather than a call adapter: bodies are parsed by
     * BaseMoshiConverterFactory using the inherited moshi instance.
     */
    override fun addCallAdapterFactories(builder: Retrofit.Builder) {
        builder.addConverterFactory(BaseMoshiConverterFactory.create(moshi))
    }

    override fun addInterceptors(builder: OkHttpClient.Builder) {
        // The custom hostname verifier and socket factory apply only when the scheme is exactly
        // "https", so plain http keeps OkHttp's defaults.
        if (Url.API_SCHEMA == "https") {
            builder.hostnameVerifier(getVerifyHostnameVerifier())
            builder.sslSocketFactory(getTrustSSLSocketFactory(), getTrustManager())
        }
        // OkHttp runs application interceptors in the order they are added, so the logger added
        // last sees the common headers.
        builder.addInterceptor(BaseNeedLoginInterceptor())
        builder.addInterceptor(BaseHeaderParamsInterceptor(NetConfig.COMMON_HEADERS))
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level =
                when ((KoinJavaComponent.inject<Application>(Application::class.java).value as SeptenaryApplication).isDebug()) {
                    true -> HttpLoggingInterceptor.Level.BODY
                    else -> HttpLoggingInterceptor.Level.NONE
                }
        }
        builder.addInterceptor(loggingInterceptor)
    }
}
