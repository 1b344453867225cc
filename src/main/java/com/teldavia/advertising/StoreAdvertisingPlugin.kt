/*
 * Reports an advertising conversion behavior to the server's keyBehaviors/add endpoint, identified
 * by a numeric type and optional extra fields. init must run first, because it registers the
 * device identifier library and stores the application and base URL that every later call reads.
 * storeAdvertisingUserActionUpload picks a device identifier in this order: OAID when supported
 * and non-empty, then IMEI, then the id from DevicesIdUtils through uploadOtherAction. Each path
 * starts a GlobalScope coroutine that uploads only when the app is online and the agreement was
 * accepted. uploadAction then builds and sends the request, and for an ECPM behavior answered with
 * code 0 it copies showFlag into AdOptionUtils' ad options.
 */
package com.teldavia.advertising

import android.app.Application
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.google.gson.Gson
import com.teldavia.advertising.data.KeyBehaviorsResult
import com.teldavia.base.util.DevicesIdUtils
import com.teldavia.lib.ISeptenaryParamsProvider
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.net.SimpleRequestApi
import com.teldavia.lib.plugin.IStoreAdvertisingPlugin
import com.teldavia.lib.utils.AdOptionUtils
import com.teldavia.lib.utils.ChannelUtil
import com.teldavia.lib.utils.SimpleHttpUtil
import com.squareup.moshi.Moshi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import retrofit2.Response
import timber.log.Timber

/**
 *    desc   : 商店渠道相关操作插件
 */
class StoreAdvertisingPlugin : IStoreAdvertisingPlugin {
    /**
     * Set only in init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mBaseUrl: String

    private lateinit var mApplication: Application

    override fun init(app: Application, baseUrl: String) {
        DeviceIdentifier.register(app)
        mApplication = app
        mBaseUrl = baseUrl
    }

    override suspend fun storeAdvertisingUserActionUpload(
        type: Int,
        extra: Map<String, Any>?
    ) {
        // The channel is read through the Koin-injected Application, not mApplication, so it works
        // even when the stored field differs.
        val channel: String =
            SeptenaryLib.getUmengChannel(KoinJavaComponent.inject<Application>(Application::class.java).value)
        Timber.e("StoreAdvertisingPlugin=>storeAdvertisingUserActionUpload：$channel")
        // Builds on the "test" channel send nothing.
        if (channel == "test") {
            return
        }
        // IMEI is read before the OAID branch so that the error callback and the unsupported
        // branch can both fall back to it.
        val imei = DeviceIdentifier.getIMEI(mApplication)
        if (DeviceID.supportedOAID(mApplication)) {
            // Every upload is started from these callbacks through launched coroutines, so this
            // suspend function can return before any request is sent.
            DeviceID.getOAID(mApplication, object : IGetter {
                override fun onOAIDGetComplete(result: String?) {
                    // A supported device that yields an empty OAID falls back to the
                    // DevicesIdUtils id, not to IMEI.
                    if (result.isNullOrEmpty()) {
                        uploadOtherAction(channel, type, extra)
                    } else {
                        GlobalScope.launch {
                            try {
                                uploadStoreAction(result, "", type, channel, extra)
                            } catch (e: Exception) {
                                Timber.e("onOAIDGetComplete storeAdvertisingUserActionUpload error: ${e.message}")
                            }
                        }
                    }
                }

                override fun onOAIDGetError(error: Exception?) {
                    //获取oaid失败
                    Timber.d("StoreAdvertisingPlugin=>storeAdvertisingUserActionUpload imei and oaid are null")
                    if (imei.isNullOrEmpty()) {//两者都为空
                        uploadOtherAction(channel, type, extra)
                    } else {
                        // OAID failed but IMEI exists, so IMEI is sent with an empty oaid field.
                        uploadStoreAction("", imei, type, channel, extra)
                    }
                }
            })
        } else {
            if (imei.isNullOrEmpty()) {//两者都为空
                uploadOtherAction(channel, type, extra)
            } else {
                uploadStoreAction("", imei, type, channel, extra)
            }
        }
    }

    /**
     * Last-resort path: sends the DevicesIdUtils id in the oaid slot with an empty imei, after the
     * same online and agreement checks that uploadStoreAction applies again.
     */
    private fun uploadOtherAction(
        channel: String,
        cvType: Int,
        extra: Map<String, Any>?
    ) {
        GlobalScope.launch {
            try {
                if (AdOptionUtils.appIsOnline()) {
                    if (BaseSpHelper.isAgreement(mApplication)) {
                        val oaid = DevicesIdUtils.getDeviceId(mApplication)
                        uploadStoreAction(oaid, "", cvType, channel, extra)
                    }
                }
            } catch (e: java.lang.Exception) {
                Timber.e("uploadOtherAction error: ${e.message}")
            }
        }
    }

    /**
     * Fire-and-forget: it returns at once, drops uploadAction's Boolean, and only prints
     * exceptions instead of rethrowing them.
     */
    fun uploadStoreAction(
        oaid: String,
        imei: String,
        cvType: Int,
        adChannel: String,
        extra: Map<String, Any>? = null
    ) {
        GlobalScope.launch {
            try {
                if (AdOptionUtils.appIsOnline()) {
                    if (BaseSpHelper.isAgreement(mApplication)) {
                        uploadAction(oaid, imei, cvType, adChannel, extra)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns true only when a response body was received and parsed; any thrown error becomes
     * false through runCatching.
     */
    private suspend fun uploadAction(
        oaid: String,
        imei: String,
        cvType: Int,
        adChannel: String,
        extra: Map<String, Any>? = null
    ): Boolean {
        // The identifiers are stored before the request, so they persist even when the upload
        // fails.
        BaseSpHelper.setDeviceOaid(mApplication, oaid)
        BaseSpHelper.setDeviceIMEI(mApplication, imei)
        val moshi: Moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
        val request =
            SimpleHttpUtil.postBody("$mBaseUrl/system/keyBehaviors/add")
                .addParam("oaid", oaid)
                .addParam("imei", imei)
                .addParam("keyBehaviors", cvType)
                .addHeader("pkg", mApplication.packageName)

        extra?.let {
            for ((key, value) in it) {
                request.addParam(key, value)
            }
        }
        val deviceId: String = DevicesIdUtils.getDeviceId(mApplication)
        // The casts assume the Application implements ISeptenaryParamsProvider; otherwise a
        // ClassCastException is thrown here, outside runCatching, and reaches uploadStoreAction's
        // catch.
        request.addHeader("deviceId", deviceId)//用户标识id
            .addHeader("appKey", (mApplication as ISeptenaryParamsProvider).getPacketSha())
            .addHeader("appSystem", "1")//应用系统 1为Android平台
            .addHeader("channel", ChannelUtil.getUmengChannel(mApplication))//渠道信息
            .addHeader("versionCode", (mApplication as ISeptenaryParamsProvider).getVersionCode().toString())

        extra?.let {
            for ((key, value) in it) {
                // For ECPM uploads, each extra pair is logged as it is added.
                if (cvType == IStoreAdvertisingPlugin.CV_TYPE_AD_ECPM) {
                    Timber.e("uploadAction ecpm upload key：$key  value：$value")
                }
                request.addParam(key, value)
            }
        }

        val result = kotlin.runCatching {
            val response = with(request) {
                val service = KoinJavaComponent.inject<SimpleRequestApi>(SimpleRequestApi::class.java).value
                val requestUrl = url
                val paramsMap = paramsMap
                val headersMap = headerMap
                // Sending mode follows the builder: Get turns every value into a string query
                // parameter, a non-body post sends form data, and otherwise the parameters map is
                // JSON-encoded with Moshi.
                val retrofitResponse: Response<ResponseBody> = when {
                    method == SimpleHttpUtil.SimpleRequestMethod.Get -> {
                        val queryParams = paramsMap.mapValues { it.value.toString() }  // Convert values to strings
                        service.get(requestUrl, queryParams, headersMap)
                    }
                    !body -> service.postFormData(requestUrl, paramsMap, headersMap)
                    else -> {
                        val mapAdapter = moshi.adapter<Map<String, Any>>(ParamsTypeHelperA().type)
                        val requestBody = mapAdapter.toJson(paramsMap)
                            .toRequestBody("application/json".toMediaTypeOrNull())
                        service.postBody(requestUrl, requestBody, headersMap)
                    }
                }
                // A missing body throws inside runCatching, so the upload counts as failed rather
                // than crashing.
                val responseBody = retrofitResponse.body() ?: throw Throwable("response body is null")
                val jsonS = responseBody.string() ?: throw Throwable("response body is null")
                @Suppress("UNCHECKED_CAST")
                if (KeyBehaviorsResult::class.java.name == String::class.java.name) {
                    jsonS as KeyBehaviorsResult
                } else {
                    // A null fromJson result throws through !!, which is likewise recorded as
                    // failure.
                    moshi.adapter<KeyBehaviorsResult>(KeyBehaviorsResult::class.java).fromJson(jsonS)!!
                }
            }
            response
        }

        return if (result.isSuccess) {
            val resultData = result.getOrThrow()
            Timber.e("uploadAction $cvType =>${Gson().toJson(resultData)}")
            // Only a successful ECPM report with code 0 and non-null data updates isShowAd; if
            // mAdOptionInfo is null, the assignment is skipped by the safe call.
            if (cvType == IStoreAdvertisingPlugin.CV_TYPE_AD_ECPM && resultData.code==0){
                if (resultData.data!=null){
                    AdOptionUtils.mAdOptionInfo?.isShowAd=resultData.data.showFlag
                }
            }
            Timber.d("uploadAction $cvType success")
            true
        } else {
            // On failure only the exception message is logged; the caller sees false.
            Timber.d("uploadAction $cvType fail: ${result.exceptionOrNull()?.message}")
            false
        }
    }

}
