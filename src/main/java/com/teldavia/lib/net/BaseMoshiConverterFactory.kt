package com.teldavia.lib.net

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.teldavia.base.net.exception.RetrofitException

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Moshi converter for the server's envelope {code, msg, data}: code 0 gives data as the declared
 * type, any other code throws [RetrofitException] carrying the envelope.
 */
class BaseMoshiConverterFactory private constructor(private val moshi: Moshi) : Converter.Factory() {

    companion object {
        fun create(moshi: Moshi): BaseMoshiConverterFactory = BaseMoshiConverterFactory(moshi)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = moshi.adapter<Any>(type)
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                val envelope = JsonReader.of(it.source()).readJsonValue() as? Map<*, *>
                val response = BaseCommonResponse(
                    (envelope?.get("code") as? Number)?.toInt(),
                    envelope?.get("msg") as? String,
                    envelope?.get("data")
                )
                if (response.code != NetConfig.RESPONSE_CODE_SUCCESS) throw RetrofitException(response)
                response.data?.let { data -> adapter.fromJsonValue(data) }
            }
        }
    }
}
