/*
 * A shared base activity that handles common lifecycle tasks. It records itself in AppManager,
 * listens for a package-scoped "close all" broadcast that finishes every listening activity, and
 * shows a lazily built loading dialog. It also collects Rx disposables through the RequestHelper
 * callbacks and manages audio focus. onCreate must run first, because it sets ACTION_CLOSE_ALL and
 * the audio listener that closeAll, the receiver and requestFocus depend on. onDestroy undoes each
 * of these.
 */
package cn.sinata.xldutils.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import cn.sinata.xldutils.rxutils.RequestHelper
import cn.sinata.xldutils.utils.LanguageUtil
import cn.sinata.xldutils.utils.SPUtils
import cn.sinata.xldutils.utils.myToast
import cn.sinata.xldutils.view.LoadingDialog

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.File

import org.jetbrains.anko.AnkoLogger

abstract class BaseActivity : AppCompatActivity(), AnkoLogger, RequestHelper {
    /**
     * Set in onCreate from packageName, so calling closeAll before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ACTION_CLOSE_ALL: String

    private var mAudioManager: AudioManager? = null
    private var mAudioFocusListener: AudioManager.OnAudioFocusChangeListener? = null

    private val compositeDisposable = CompositeDisposable()
    /**
     * Built on first access, and that includes the isShowing check in dismissDialog during
     * onDestroy.
     */
    private val dialog by lazy { LoadingDialog(this) }

    //接收关闭广播
    private val closeAllReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                val action = intent.action
                // TextUtils.equals accepts a null action without throwing.
                if (TextUtils.equals(action, ACTION_CLOSE_ALL)) {
                    finish()
                }
            }
        }
    }

    private var isCanSop = true

    fun setShowSOP(showSop: Boolean) {
        isCanSop = showSop
    }

    /**
     * Wraps the base context with the language and country saved in SPUtils, so resources resolve
     * in the chosen locale before onCreate runs.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            LanguageUtil.attachBaseContext(
                newBase, SPUtils.instance()
                    .getString("language"), SPUtils.instance()
                    .getString("country")
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.getInstance().addActivity(this)
        //无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // For example, package com.example gives "cn.sinata.base.com.example.all.close". Every
        // activity in the app shares this action, so one broadcast reaches all of them.
        ACTION_CLOSE_ALL = String.format("cn.sinata.base.%s.all.close", packageName)
        System.err.println(ACTION_CLOSE_ALL)
        if (isRegisterCloseBroadReceiver()) {
            // API 33 added the export flag for runtime receivers, and RECEIVER_NOT_EXPORTED limits
            // delivery to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(closeAllReceiver, IntentFilter(ACTION_CLOSE_ALL), Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(closeAllReceiver, IntentFilter(ACTION_CLOSE_ALL))
            }
        }
        mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mAudioFocusListener = object : AudioManager.OnAudioFocusChangeListener {
            override fun onAudioFocusChange(focusChange: Int) {
                // Focus is released only on a permanent loss, and the subclass hook is told after
                // that. Transient losses are only forwarded.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    mAudioManager?.abandonAudioFocus(this)
                }
                onAudioFocusChangeListener(focusChange)
            }

        }
    }

    /**
     * A hook that receives every focus change code; by default it does nothing.
     */
    protected open fun onAudioFocusChangeListener(focusChange: Int) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Each live BaseActivity, this one included, finishes when its receiver gets this broadcast.
     */
    protected open fun closeAll() {
        val intent = Intent(ACTION_CLOSE_ALL)
        sendBroadcast(intent)
    }

    /**
     * While this is true, dispatchTouchEvent returns false and every touch is dropped.
     */
    var isPopupWindowShow = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isPopupWindowShow) {
            return false
        }
        // On ACTION_DOWN, the keyboard is hidden if needed and then the normal dispatch runs.
        // Other actions go to the window first and fall back to onTouchEvent.
        return if (isTouchHide) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                if (isShouldHideInput(currentFocus, ev)) {
                    hideInputMethod()
                }
                return super.dispatchTouchEvent(ev)
            }
            if (window.superDispatchTouchEvent(ev)) {
                true
            } else onTouchEvent(ev)
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. The bounds are strict: for a field with left 0 and width 100, a tap at x = 100
     * counts as outside.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    fun hideInputMethod() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun showInputMethod(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0);
    }

    override fun onDestroy() {
        super.onDestroy()
        mAudioManager?.abandonAudioFocus(mAudioFocusListener)
        AppManager.getInstance().removeActivity(this)
        // Disposes every subscription added through onBindHelper, so no request callbacks reach a
        // destroyed activity.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        // The catch keeps an unregister failure from stopping the rest of teardown; the error is
        // only printed.
        try {
            if (isRegisterCloseBroadReceiver())
                unregisterReceiver(closeAllReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dismissDialog()
    }

    fun getPath(): String {
        val path = this.getExternalFilesDir(null)?.absolutePath + "/Luban/image/"
        val file = File(path)
        // mkdirs returns false when the folder already exists, and the result is ignored, so the
        // path is returned either way.
        file.mkdirs()
        return path
    }

    /**
     * setCanceledOnTouchOutside(false) only blocks outside taps, so the back key can still cancel.
     * When the dialog is not cancelable, that cancel finishes the activity if
     * finishWhenCancelDialog allows it. The dialog is not shown again while it is visible or while
     * the activity is finishing.
     */
    fun showDialog(canCancel: Boolean = true) {
        if (!canCancel) {
            dialog.setOnCancelListener {
                if (finishWhenCancelDialog())
                    finish()
            }
        } else {
            dialog.setOnCancelListener(null)
        }
        dialog.setCanceledOnTouchOutside(canCancel)
        if (!dialog.isShowing && !isFinishing)
            dialog.showDialog()
    }

    fun showDialog(canCancel: Boolean = true, content: String) {
        if (!canCancel) {
            dialog.setOnCancelListener {
                if (finishWhenCancelDialog()) finish()
            }
        } else {
            dialog.setOnCancelListener(null)
        }
        // The content is set even when the dialog is already showing, so the visible text updates.
        dialog.setContent(content)
        dialog.setCanceledOnTouchOutside(canCancel)
        if (!dialog.isShowing && !isFinishing)
            dialog.showDialog()
    }

    fun dialogIsShowing(): Boolean {
        return dialog.isShowing
    }

    open fun dismissDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * RequestHelper callback that hides the loading dialog when a request ends.
     */
    override fun onRequestFinish() {
        dismissDialog()
    }

    override fun onBindHelper(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun errorToast(msg: String?) {
        // A null msg becomes the text "null".
        myToast(msg.toString())
    }

    /**
     * Not open, so this always returns true and subclasses cannot change it.
     */
    protected fun isRegisterCloseBroadReceiver(): Boolean = true

    /**
     * Override to return false to keep the activity open when a non-cancelable dialog is
     * cancelled.
     */
    protected open fun finishWhenCancelDialog(): Boolean = true

    /**
     * Subclasses set this to false to fall back to the default touch dispatch.
     */
    protected var isTouchHide = true

    fun requestFocus(): Boolean {
        // Requests permanent gain on the ring stream. If mAudioManager is null, request is null
        // and the method returns false.
        val request = mAudioManager?.requestAudioFocus(
            mAudioFocusListener,
            AudioManager.STREAM_RING,
            AudioManager.AUDIOFOCUS_GAIN
        )
        return (request == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
    }

    fun abandonAudioFocus() {
        mAudioFocusListener?.let {
            mAudioManager?.abandonAudioFocus(it)
        }
    }

    fun getBackgroundAlpha(): Float {
        val lp = window.attributes
        // Reads the current window alpha; background dimming code would change this value.
        return lp.alpha
    }

}
