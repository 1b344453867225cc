/*
 * Stores app-wide settings and the logged-in user in one private SharedPreferences file named
 * after the package. Device ids, the request token and the agreement flag are plain key reads and
 * writes. The first-launch, first-login and first-pay checks clear their flag on the first read,
 * so each reports true once. The update-prompt check keeps a counter and a timestamp to limit
 * prompts per day. The user is kept as Moshi JSON in preferences and in an in-memory cache, which
 * setUser, getUser and logout update together with the global user LiveData.
 */
package com.teldavia.lib.common

import android.content.Context
import android.content.SharedPreferences
import com.teldavia.lib.data.bean.LoginResp
import com.teldavia.lib.data.bean.SeptenaryGlobalLiveData
import com.squareup.moshi.Moshi
import java.util.Calendar
import java.util.Locale
import org.koin.java.KoinJavaComponent

//模块级别的sp
object BaseSpHelper {

    private const val SP_IS_FIRST_LAUNCH = "sp_is_first_launch"
    private const val SP_IS_FIRST_LOGIN = "sp_is_first_login"
    private const val SP_IS_FIRST_PAY = "sp_is_first_pay"
    private const val SP_USER = "sp_user"
    private const val SP_REQUEST_TOKEN = "sp_request_token"
    private const val SP_UPDATE_DIALOG_TIP_TIMES = "sp_update_dialog_tip_times"
    private const val SP_UPDATE_DIALOG_TIP_LAST_TIME = "sp_update_dialog_tip_last_time"

    private const val SP_IS_FIRST_JL_LAUNCH = "sp_is_first_jl_launch"
    private const val SP_IS_AGREEMENT = "sp_is_agreement"

    /**
     * These three keys are public, so they can be read through getSp from outside this object.
     */
    const val SP_DEVICE_OAID = "sp_device_oaid"//设备oaid
    const val SP_DEVICE_IMEI = "sp_device_imei"//设备imei
    const val SP_USER_IS_AUDITOR = "sp_user_is_auditor" //用户是否是审核用户

    /**
     * In-memory copy of the user; null means it is not loaded yet or the user logged out, and
     * getUser then falls back to preferences.
     */
    private var mUser: LoginResp? = null

    /**
     * Every accessor calls this again; the file name is the package name, and the mode keeps the
     * file private to the app.
     */
    fun getSp(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * 设备oaid
     */
    fun getDeviceOaid(context: Context) = getSp(context).getString(SP_DEVICE_OAID, "")
    fun setDeviceOaid(context: Context, oaid: String) =
        getSp(context).edit().putString(SP_DEVICE_OAID, oaid).apply()

    /**
     * 获取设备imei
     */
    fun getDeviceIMEI(context: Context) = getSp(context).getString(SP_DEVICE_IMEI, "")
    fun setDeviceIMEI(context: Context, imei: String) =
        getSp(context).edit().putString(SP_DEVICE_IMEI, imei).apply()

    /**
     * 获取是否同意协议
     */
    fun isAgreement(context: Context) = getSp(context).getBoolean(SP_IS_AGREEMENT, false)
    fun setAgreement(context: Context) = getSp(context).edit().putBoolean(SP_IS_AGREEMENT, true).apply()

    /**
     * 获取请求token
     */
    fun getRequestToken(context: Context) = getSp(context).getString(SP_REQUEST_TOKEN, "")
    fun setRequestToken(context: Context, token: String) = getSp(context).edit().putString(SP_REQUEST_TOKEN, token).apply()

    /**
     * 设置更新提示
     */
    fun isNeedDialogTipUpdate(context: Context, tipTimesEveryday: Int): Boolean {
        // Returns true for the first tipTimesEveryday calls, then false until more than a day has
        // passed since the last shown prompt. With 3, calls one to three return true and raise the
        // count to 3. Later calls return false until 24 hours after the third, when the count
        // restarts at 1 and the next two calls in a row return true. A value of 0 or less skips
        // the first branch, so prompts then depend only on the day check.
        val sp = getSp(context)
        val spEdit = sp.edit()
        val times = sp.getInt(SP_UPDATE_DIALOG_TIP_TIMES, 0)
        val lastTime = sp.getLong(SP_UPDATE_DIALOG_TIP_LAST_TIME, 0L)
        if (times < tipTimesEveryday) {
            spEdit.putInt(SP_UPDATE_DIALOG_TIP_TIMES, times.plus(1)).apply()
            spEdit.putLong(SP_UPDATE_DIALOG_TIP_LAST_TIME, Calendar.getInstance(Locale.CHINA).timeInMillis)
            spEdit.apply()
            return true
        } else {
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an Int before it is compared
            // with the Long difference.
            if (Calendar.getInstance(Locale.CHINA).timeInMillis - lastTime > 24 * 60 * 60 * 1000) {
                // Resets the counter to 1, so this prompt counts toward the new day's
                // tipTimesEveryday.
                spEdit.putInt(SP_UPDATE_DIALOG_TIP_TIMES, 1)
                spEdit.putLong(SP_UPDATE_DIALOG_TIP_LAST_TIME, Calendar.getInstance(Locale.CHINA).timeInMillis)
                spEdit.apply()
                return true
            }
        }
        return false
    }

    /**
     * 获取是否首次启动app
     */
    fun isFirstLaunch(context: Context) = getSp(context).getBoolean(SP_IS_FIRST_LAUNCH, true)
        .apply {
            // apply returns the Boolean it read, so the caller gets true only on the first call
            // while the stored flag flips to false; isFirstLogin and isFirstPay work the same way.
            if (this) getSp(context).edit().putBoolean(SP_IS_FIRST_LAUNCH, false).apply()
        }

    /**
     * 获取是否是首次登陆
     */
    fun isFirstLogin(context: Context) = getSp(context).getBoolean(SP_IS_FIRST_LOGIN, true)
        .apply {
            if (this) getSp(context).edit().putBoolean(SP_IS_FIRST_LOGIN, false).apply()
        }

    /**
     * 获取是否首次支付
     */
    fun isFirstPay(context: Context) = getSp(context).getBoolean(SP_IS_FIRST_PAY, true)
        .apply {
            if (this) getSp(context).edit().putBoolean(SP_IS_FIRST_PAY, false).apply()
        }

    /**
     * 设置用户信息
     */
    fun setUser(context: Context, loginResp: LoginResp) {
        // The LiveData, the cache and the stored JSON are all set here, so observers and later
        // getUser calls see the same user.
        SeptenaryGlobalLiveData.oSeptenaryUserLiveData.setUserInfo(loginResp)
        mUser = loginResp
        getSp(context).edit().putString(
            SP_USER,
            KoinJavaComponent.inject<Moshi>(Moshi::class.java).value.adapter(LoginResp::class.java).toJson(loginResp)
        )
            .apply()
    }

    /**
     * 获取用户信息
     */
    fun getUser(context: Context): LoginResp? {
        // Reads and parses the JSON only while the cache is empty; a missing entry leaves the
        // result null.
        if (mUser == null) {
            val userStr = getSp(context).getString(SP_USER, null)
            if (userStr != null) {
                mUser = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value.adapter(LoginResp::class.java).fromJson(
                    userStr
                )
            }
        }
        return mUser
    }

    /**
     * 登出
     */
    fun logout(context: Context) {
        // Clears the LiveData, the cache and the stored JSON together, so getUser cannot reload
        // the old user.
        SeptenaryGlobalLiveData.oSeptenaryUserLiveData.setUserInfo(null)
        mUser = null
        getSp(context).edit().remove(SP_USER).apply()
    }
}
