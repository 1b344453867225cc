/*
 * Builds and sends simple HTTP requests. get, postFormData and postBody each return a
 * SimpleRequest, and chained addHeader and addParam calls fill it before request sends it. request
 * resolves Moshi and SimpleRequestApi through Koin. It then sends a GET with query values, a JSON
 * body or a form post, depending on method and body, and reads the reply as text. That text is
 * returned as is when T is String and is otherwise parsed by Moshi into T. Errors inside the try
 * come back as Result.failure instead of being thrown.
 */
package com.teldavia.lib.utils

import com.teldavia.base.net.convert.TypeHelper
import com.teldavia.lib.net.SimpleRequestApi
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import retrofit2.Response

/**
 * 简单的 HTTP 请求封装
 * ```
 *         //example
 *         SimpleHttpUtil.get("http://127.0.0.1:8080/api")
 *             .addParam("aa", "bb")
 *             .addParam("cc", "dd")
 *             .addHeader("user-agent", "test")
 *             .request<String>()
 * ```
 */
object SimpleHttpUtil {

    fun get(url: String): SimpleRequest {
        return SimpleRequest(url, SimpleRequestMethod.Get, false)
    }

    /**
     * content-type: formData
     */
    fun postFormData(url: String): SimpleRequest {
        return SimpleRequest(url, SimpleRequestMethod.Post, false)
    }

    /**
     * content-type: application/json
     */
    fun postBody(url: String): SimpleRequest {
        return SimpleRequest(url, SimpleRequestMethod.Post, true)
    }

    class SimpleRequest(
            val url: String,
            val method: SimpleRequestMethod,
            val body: Boolean = false,
    ) {
        /**
         * Both maps keep one value per key, so adding an existing key replaces its earlier value.
         * They stay public because the inline request reads them at the call site.
         */
        var headerMap = mutableMapOf<String, String>()
        var paramsMap = mutableMapOf<String, Any>()
        fun addHeader(key: String, value: String): SimpleRequest {
            headerMap[key] = value
            return this
        }

        fun addParam(key: String, value: Any): SimpleRequest {
            paramsMap[key] = value
            return this
        }

        suspend inline fun <reified T : Any> request(): Result<T> {
            // Moshi is resolved outside the try, so a failure to resolve it is thrown, not
            // returned as a failure.
            val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
            try {
                val response: Response<out ResponseBody>

                // GET is checked first, so body only chooses between the JSON post and the form
                // post.
                when {
                    method == SimpleRequestMethod.Get -> {
                        val api by KoinJavaComponent.inject(SimpleRequestApi::class.java)
                        // Query values are sent as their toString text, so addParam("n", 5) sends
                        // "5".
                        response = api.get(url, paramsMap.mapValues { it.value.toString() }, headerMap)
                    }

                    body -> {
                        val api by KoinJavaComponent.inject(SimpleRequestApi::class.java)
                        // The whole parameter map becomes one JSON object, so addParam("aa", "bb")
                        // yields {"aa":"bb"}.
                        val json: String = moshi.adapter<Map<String, Any>>(
                                object : TypeHelper<Map<String, Any>>() {}.getType()
                        ).toJson(paramsMap)
                        val requestBody = json.toRequestBody(contentType = "application/json".toMediaTypeOrNull())
                        response = api.postBody(url, requestBody, headerMap)
                    }
                    else -> {
                        val api by KoinJavaComponent.inject(SimpleRequestApi::class.java)
                        response = api.postFormData(url, paramsMap, headerMap)
                    }
                }
                // Retrofit gives a null body for unsuccessful responses, so those end up as the
                // failure below.
                val responseBody = response.body()?.string()
                return if (responseBody != null) {
                    // 如果返回值是字符串则不解析
                    val res: T = if(T::class.java.name == String::class.java.name) {
                        responseBody as T
                    }else {
                        // The !! turns a JSON null reply into a NullPointerException, which the
                        // catch returns as a failure.
                        moshi.adapter<T>(T::class.java).fromJson(responseBody)!!
                    }
                    Result.success(res)
                } else {
                    throw Throwable("response body is null")
                }
            } catch (e: Throwable) {
                return Result.failure(e)
            }
        }
    }

    enum class SimpleRequestMethod {
        Get, Post
    }
}
