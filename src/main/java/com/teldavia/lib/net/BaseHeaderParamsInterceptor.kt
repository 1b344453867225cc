/*
 * OkHttp interceptor that rebuilds each outgoing request with shared headers. It adds every
 * non-null entry of the supplied map, the stored token, a device id, the app key, system, channel
 * and version code, a timestamp, and an AES-encrypted content value derived from that timestamp.
 * Any exception while building is rethrown as an IOException, so OkHttp reports it as a failed
 * call.
 */
package com.teldavia.lib.net

import android.app.Application
import android.util.Base64

import com.teldavia.base.util.DevicesIdUtils
import com.teldavia.lib.ISeptenaryParamsProvider
import com.teldavia.lib.SeptenaryApplication
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.common.BaseSpHelper

import java.io.IOException

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.koin.java.KoinJavaComponent

import timber.log.Timber

class BaseHeaderParamsInterceptor(private val mNetParas: MutableMap<String, Any?>) : Interceptor {
    private val mApp by lazy { KoinJavaComponent.inject<Application>(Application::class.java).value }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(processToHeader(chain.request()))

    /**
     * addHeader appends rather than replaces, so a name already on the request, or one repeated
     * across these steps, is sent with more than one value.
     */
    private fun processToHeader(request: Request): Request {
        val builder = request.newBuilder()
        try {
            //common header set
            for (s in mNetParas.keys) {
                val o = mNetParas[s]
                // Null map values are skipped, so a key whose value is still null adds no header
                // at all.
                if (o != null) {
                    builder.addHeader(s, o.toString())
                }
            }

            val mApp by KoinJavaComponent.inject<Application>(Application::class.java)
            val application = mApp as SeptenaryApplication
            val requestToken = BaseSpHelper.getRequestToken(application)
            requestToken?.let {
                builder.addHeader(NetConfig.HEADER_AUTHORIZATION, requestToken)
                Timber.e("set header token value")
            }
            //公共参数统一
            if (request.headers[NetConfig.HEADER_DEVICE_ID] == null) {
                val isAgreement = BaseSpHelper.isAgreement(application)
                if (isAgreement) {
                    val deviceId = DevicesIdUtils.getDeviceId(application)
                    builder.addHeader(NetConfig.HEADER_DEVICE_ID, deviceId)
                }
            }
            builder.addHeader(NetConfig.HEADER_APP_KEY, (application as ISeptenaryParamsProvider).getPacketSha())
            builder.addHeader(NetConfig.HEADER_APP_SYSTEM, "1")
            builder.addHeader(NetConfig.HEADER_CHANNEL, SeptenaryLib.getUmengChannel(application))
            builder.addHeader(NetConfig.HEADER_VERSION_CODE, (application as ISeptenaryParamsProvider).getVersionCode().toString())
            val timeStamp: String
            // A caller-supplied timestamp is reused, so the content header below is derived from
            // the same value the server receives.
            if (request.headers[NetConfig.HEADER_TIMESTAMP] == null) {
                timeStamp = System.currentTimeMillis().toString()
                builder.addHeader(NetConfig.HEADER_TIMESTAMP, timeStamp)
            } else {
                timeStamp = request.headers[NetConfig.HEADER_TIMESTAMP] ?: ""
            }
            builder.addHeader(
                NetConfig.HEADER_CONTENT,
                encrypt(timeStamp + "YOUR_CONTENT_SALT", timeStamp + "aes")
            )
            return buildRequest(builder)
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException("make header fail-->" + e.message)
        }
    }

    private fun buildRequest(builder: Request.Builder): Request {
        return builder.build()
    }

    /**
     * Encrypts with AES/CBC/PKCS5Padding and returns NO_WRAP Base64, so the result fits on one
     * header line. The IV is the string's bytes and must be 16 long: a 13-digit millisecond time
     * plus "aes" gives 16. Any other length makes init throw, and processToHeader reports that as
     * an IOException.
     */
    private fun encrypt(content: String, iv: String): String {
        var byteData: ByteArray? = null
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keySpec = SecretKeySpec("0000000000000000".toByteArray(), "AES")
            val ivSpec = IvParameterSpec(iv.toByteArray())
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            byteData = cipher.doFinal(content.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        return Base64.encodeToString(byteData, Base64.NO_WRAP)
    }

}
