/*
 * Passes each request through unchanged. It only logs, at error level, a marker line and whether
 * the response carried any Set-Cookie header; no cookies are stored.
 */
package com.teldavia.lib.net

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class ReceivedCookiesInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val originalResponse = chain.proceed(chain.request())

        Timber.e("*************ReceivedCookiesInterceptor********************")
        if (originalResponse.headers("set-cookie").isNotEmpty()) {
            Timber.e("cookie=>received")
        }

        return originalResponse
    }

}
