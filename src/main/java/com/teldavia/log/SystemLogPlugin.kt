/*
 * Uploads a device event to the server's "/system/buryingPoint/add" endpoint, after choosing which
 * device identifier to send. systemLogActionUpload first checks the stored user agreement. It then
 * prefers a non-empty OAID, falls back to the IMEI, and last uses the DevicesIdUtils device id.
 * The chosen value goes to uploadStoreAction, which runs uploadAction in a GlobalScope coroutine.
 * uploadAction stores the identifiers, builds the request with SimpleHttpUtil, sends it through
 * the SimpleRequestApi from Koin and returns whether it succeeded. init must run first, because it
 * sets the lateinit fields that every other method reads.
 */
package com.teldavia.log

import android.app.Application
import android.content.Context
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.teldavia.base.net.convert.TypeHelper
import com.teldavia.base.util.DevicesIdUtils
import com.teldavia.lib.ISeptenaryParamsProvider
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.net.SimpleRequestApi
import com.teldavia.lib.plugin.ISystemLogPlugin
import com.teldavia.lib.utils.SimpleHttpUtil
import com.squareup.moshi.Moshi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class SystemLogPlugin : ISystemLogPlugin {

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mApplication: Application
    /**
     * Joined directly to "/system/buryingPoint/add", so a trailing slash here would produce a
     * double slash in the URL.
     */
    private lateinit var mBaseUrl: String

    override suspend fun systemLogActionUpload(extra: Map<String, Any?>?) {
        // Resolved from the Application held by Koin rather than from mApplication.
        val channel = SeptenaryLib.getUmengChannel(
            KoinJavaComponent.inject(Application::class.java).value
        )
        Timber.e("SystemLogPlugin => systemLogActionUpload：" + channel)
        // Without a recorded agreement, the method returns before any identifier is read, and
        // nothing is uploaded.
        if (!BaseSpHelper.isAgreement(mApplication)) {
            Timber.e("Please agree to the user agreement first")
            return
        }
        // Read up front so that both the OAID error path and the unsupported-OAID branch can fall
        // back to it.
        val imei: String? = DeviceIdentifier.getIMEI(mApplication)
        if (DeviceID.supportedOAID(mApplication)) {
            // The upload starts from this callback, and every path ends in a launched coroutine,
            // so this suspend function does not wait for the request to finish.
            DeviceID.getOAID(mApplication, object : IGetter {
                override fun onOAIDGetComplete(result: String?) {
                    // An empty OAID skips the IMEI and goes straight to the DevicesIdUtils device
                    // id.
                    if (result.isNullOrEmpty()){
                        uploadOtherAction(channel, extra)
                    } else {
                        GlobalScope.launch {
                            try {
                                // The OAID is sent in the oaid field, with an empty imei.
                                uploadStoreAction(result, "", channel ,extra)
                            } catch (e: Exception) {
                                Timber.e("SystemLogPlugin => onOAIDGetComplete systemLogActionUpload error: " + e.message)
                            }
                        }
                    }
                }

                override fun onOAIDGetError(error: Exception?) {
                    Timber.d("SystemLogPlugin => systemLogActionUpload imei and oaid are null")
                    if (imei.isNullOrEmpty()){
                        uploadOtherAction(channel, extra)
                    } else {
                        uploadStoreAction("", imei, channel ,extra)
                    }
                }
            })
        } else {
            // Example: if OAID is unsupported and the IMEI is "", uploadOtherAction sends the
            // device id in the oaid field.
            if (imei.isNullOrEmpty()){
                uploadOtherAction(channel, extra)
            } else {
                uploadStoreAction("", imei, channel ,extra)
            }
        }
    }

    /**
     * Failures while getting the device id are only logged, and no upload is attempted.
     */
    private fun uploadOtherAction(channel: String, extra: Map<String, Any?>?) {
        GlobalScope.launch {
            try {
                val deviceId = DevicesIdUtils.getDeviceId(mApplication)
                uploadStoreAction(deviceId, "", channel ,extra)
            } catch (e: Exception) {
                Timber.e("SystemLogPlugin => uploadOtherAction error: " + e.message)
            }
        }
    }

    override fun init(app: Application, baseUrl: String) {
        // Registers DeviceIdentifier with the application before any IMEI lookup uses it.
        DeviceIdentifier.register(app)
        mApplication = app
        mBaseUrl = baseUrl
    }

    private suspend fun uploadAction(
        oaid: String,
        imei: String,
        channel: String,
        extra: Map<String, Any?>? = null
    ) : Boolean{
        // Both identifiers are stored before the request is sent, so they are kept even if the
        // upload fails.
        BaseSpHelper.setDeviceOaid(mApplication, oaid)
        BaseSpHelper.setDeviceIMEI(mApplication, imei)
        val request = SimpleHttpUtil
            .postBody(mBaseUrl + "/system/buryingPoint/add")
            .addParam("oaid", oaid)
            .addParam("imei", imei)
            .addHeader("deviceId", DevicesIdUtils.getDeviceId(mApplication))
            .addHeader("appKey", (mApplication as ISeptenaryParamsProvider).getPacketSha())
            .addHeader("appSystem", "1")
            .addHeader("channel", channel)
            .addHeader("versionCode", (mApplication as ISeptenaryParamsProvider).getVersionCode().toString())
        extra?.forEach {
            Timber.e("SystemLogPlugin => uploadLogAction upload key：${it.key}  value：${it.value}")
            // Null values are sent as empty strings.
            request.addParam(it.key, it.value ?: "")
        }
        val moshi = KoinJavaComponent.inject(Moshi::class.java).value
        // Any failure while sending or parsing is captured here and becomes a false return.
        val result = runCatching {
            // The method and the body flag pick the call. GET sends every param converted to a
            // string, a body request sends the params as Moshi JSON, and anything else goes as
            // form data.
            val response = when {
                request.method == SimpleHttpUtil.SimpleRequestMethod.Get -> {
                    KoinJavaComponent.inject(SimpleRequestApi::class.java).value.get(
                        url = request.url,
                        map = request.paramsMap.map { it.key to it.value.toString() }.toMap(),
                        headers = request.headerMap
                    )
                }
                request.body -> {
                    KoinJavaComponent.inject(SimpleRequestApi::class.java).value.postBody(
                        url = request.url,
                        requestBody = moshi.adapter<Map<String, Any?>>(object : TypeHelper<Map<String, Any?>>() {}.type).toJson(
                            request.paramsMap
                        ).toRequestBody("application/json".toMediaTypeOrNull()),
                        headers = request.headerMap
                    )
                }
                else -> {
                    KoinJavaComponent.inject(SimpleRequestApi::class.java).value.postFormData(
                        url = request.url,
                        map = request.paramsMap,
                        headers = request.headerMap
                    )
                }
            }
            // 把body取出，若为null则抛出自定义的异常
            response.body()?.let {
                val res: String = it.string() ?: throw Throwable("response body is null")

                if (Any::class.java.name == String::class.java.name) {
                    return@runCatching res as Any
                }
                // The body is parsed as generic JSON. A null parse fails the !! and so marks the
                // upload as failed.
                val bean = moshi.adapter(Any::class.java).fromJson(
                    res)
                return@runCatching bean!!
            } ?: throw Throwable("response body is null")
        }
        if (result.isSuccess) {
            Timber.d("SystemLogPlugin => uploadLogAction success")
        }
        result.exceptionOrNull()?.let {
            Timber.d("SystemLogPlugin => uploadLogAction fail: " +it.message)
        }
        return result.isSuccess
    }

    /**
     * Returns immediately. Any exception from uploadAction is printed rather than rethrown, and
     * its Boolean result is discarded.
     */
    fun uploadStoreAction(oaid: String, imei: String, channel: String, extra: Map<String, Any?>? = null) {
        GlobalScope.launch {
            try {
                uploadAction(oaid, imei, channel ,extra)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
