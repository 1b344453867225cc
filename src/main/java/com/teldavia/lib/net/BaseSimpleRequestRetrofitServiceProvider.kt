/*
 * Builds the SimpleRequestApi Retrofit service against a base URL assembled from Url's scheme,
 * domain and optional port, and adds an HTTP logging interceptor to its client.
 */
package com.teldavia.lib.net

import android.app.Application

import com.teldavia.base.net.BaseRetrofitServiceProvider
import com.teldavia.lib.SeptenaryApplication

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.java.KoinJavaComponent

import retrofit2.Retrofit

class BaseSimpleRequestRetrofitServiceProvider : BaseRetrofitServiceProvider() {

    fun getSimpleRequestApi(): SimpleRequestApi = genRetrofitClient("${Url.API_SCHEMA}://${Url.API_DOMAIN}" + if (Url.API_PORT.isNullOrEmpty()) "" else ":${Url.API_PORT}")
        .create(SimpleRequestApi::class.java)

    override fun addInterceptors(builder: OkHttpClient.Builder) {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        val mApp by KoinJavaComponent.inject<Application>(Application::class.java)
        val debug = (mApp as SeptenaryApplication).isDebug()
        // Full bodies are logged only when the application reports debug mode; otherwise the
        // logger stays attached but records nothing.
        httpLoggingInterceptor.level = if (debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(httpLoggingInterceptor)
    }

    override fun addCallAdapterFactories(builder: Retrofit.Builder) {
    }

}
