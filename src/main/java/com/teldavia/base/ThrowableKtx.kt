package com.teldavia.base

import com.teldavia.base.net.exception.RetrofitException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Text shown to the user for an error: the server's message for a [RetrofitException], a network
 * hint for connection failures, otherwise the exception's own message.
 */
fun Throwable.toShowMsg(): String? = when (this) {
    is RetrofitException -> commonResponse?.msg ?: message
    is SocketTimeoutException -> "网络连接超时，请稍后重试"
    is UnknownHostException, is IOException -> "网络异常，请检查网络后重试"
    else -> message
}
