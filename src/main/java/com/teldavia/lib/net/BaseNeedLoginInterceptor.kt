/*
 * Stops requests that carry the NEED-LOGIN header while no user is logged in, answering locally
 * with an empty 401 instead of calling the network. When a user is logged in, the marker header is
 * stripped before the request goes on. Requests without the header pass through unchanged.
 */
package com.teldavia.lib.net

import android.app.Application

import com.teldavia.lib.SeptenaryLib

import java.net.HttpURLConnection

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.internal.EMPTY_RESPONSE

import org.koin.java.KoinJavaComponent

/**
 * Login interceptor: requests marked with [HEADER_NEED_LOGIN] get a 401 response while no user is logged in.
 */
class BaseNeedLoginInterceptor : Interceptor {

    companion object {
        /**
         * Written in "name: value" form for use in a header annotation. The check below looks only
         * for the header's presence, never its value.
         */
        const val HEADER_NEED_LOGIN = "NEED-LOGIN: true"
        private const val NEED_LOGIN = "NEED-LOGIN"
    }

    private val mApp by lazy {
        KoinJavaComponent.get<Application>(Application::class.java)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return when {
            request.header(NEED_LOGIN) != null && !SeptenaryLib.userIsLogin(mApp) ->
                Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(HttpURLConnection.HTTP_UNAUTHORIZED).body(EMPTY_RESPONSE)
                    .message("must login")
                    .build()

            request.header(NEED_LOGIN) != null -> chain.proceed(request.newBuilder().removeHeader(NEED_LOGIN).build())

            else -> chain.proceed(request)
        }
    }
}
