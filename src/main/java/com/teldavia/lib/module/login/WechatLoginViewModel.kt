/*
 * Holds the login screen's state: the agreement toggle, the app name and icon, and the channels
 * taken from the launch bundle. A login click checks agreement first. If the user has agreed,
 * login sends WECHAT to the WeChat flow and every other channel to the QQ flow; if not, it asks
 * the host to show a tip dialog. The host assigns the three callback fields, and each login flow
 * sets the loading state until its result arrives. The companion binding adapter tints an
 * ImageView with the theme's primary color.
 */
package com.teldavia.lib.module.login

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData

import com.qmuiteam.qmui.R
import com.teldavia.base.arch.BaseViewModel
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.data.bean.LoginChannel
import com.teldavia.lib.data.bean.LoginResp

import kotlin.jvm.JvmStatic

open class WechatLoginViewModel(app: Application, bundle: Bundle) : BaseViewModel(app) {

    /**
     * This starts false, so the first login click shows the agreement tip rather than logging in.
     */
    val oIsAgree = MutableLiveData<Boolean>(false)
    val oAppName = MutableLiveData<String>("")
    val oAppIcon = MutableLiveData<Int>()

    /**
     * Receives the success flag, response, error code and message from the WeChat login; if unset,
     * the result is dropped.
     */
    var mLoginResultCallback: ((Boolean, LoginResp?, Int?, String?) -> Unit)? = null
    /**
     * The host's QQ action receives a lambda, and calling it ends the loading state.
     */
    var mQqLoginAction: ((() -> Unit) -> Unit)? = null
    var mShowAgreeTipDialogAction: ((Boolean) -> Unit)? = null

    /**
     * If the bundle lacks the key, this throws; an unknown name fails in valueOf; and [WECHAT, QQ]
     * becomes [WECHAT] when QQ is not supported.
     */
    open val mSupportLoginType: List<LoginChannel> = bundle.getStringArrayList("login_channel_list")!!
        .map { LoginChannel.valueOf(it) }
        .filter { SeptenaryLib.isSupportLogin(it) }

    fun onClickLogin(loginChannel: LoginChannel) {

        if (oIsAgree.value == true) {
            login(loginChannel == LoginChannel.WECHAT)
        } else {
            mShowAgreeTipDialogAction?.invoke(loginChannel == LoginChannel.WECHAT)
        }
    }

    open fun login(isWeChat: Boolean) {
        if (isWeChat) {
            wechatLogin()
        } else {
            qqLogin()
        }
    }

    fun onClickAgree(view: View) {
        // The !! holds because the value starts false and is only ever toggled here.
        oIsAgree.value = !oIsAgree.value!!
    }

    fun wechatLogin() {
        setStateLoading()
        // Loading is cleared inside the callback, before the result is passed on.
        SeptenaryLib.weChatLogin { isSuccess, loginResp, errCode, errMsg ->
            setStateNormal()
            mLoginResultCallback?.invoke(isSuccess, loginResp, errCode, errMsg)
        }
    }

    fun qqLogin() {
        setStateLoading()
        // Loading is cleared only when the host's action calls the lambda it was given.
        if (mQqLoginAction != null) {
            mQqLoginAction!!.invoke {
                setStateNormal()
            }
        }
    }

    companion object {
        @BindingAdapter("tintPrimaryColor")
        @JvmStatic
        fun tintPrimaryColor(imageView: ImageView, isTint: Boolean) {
            if (isTint) {
                try {
                    // Reads colorPrimary from the view's theme, and uses green if the attribute
                    // does not resolve to a color.
                    val ta = imageView.context.obtainStyledAttributes(
                        intArrayOf(R.attr.colorPrimary)
                    )
                    imageView.imageTintList = ColorStateList.valueOf(ta.getColor(0, Color.GREEN))
                    ta.recycle()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else {
                // With false, any earlier tint is removed.
                imageView.imageTintList = null
            }
        }
    }
}
