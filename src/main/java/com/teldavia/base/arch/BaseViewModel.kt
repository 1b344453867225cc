/*
 * A base Android ViewModel that runs background work as coroutines and publishes page states
 * (loading, error, empty, normal) through a LiveData. The class is itself a main-thread coroutine
 * scope. execute and executeWithPageState launch work in it, on IO by default, and pass each
 * Coroutine to an overridable hook. Every state setter writes mPageState on the main thread.
 * onCleared cancels the scope and unregisters from EventBus.
 */
package com.teldavia.base.arch

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.teldavia.base.coroutine.Coroutine
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Delegating to MainScope() makes this a Main-dispatcher scope with a SupervisorJob, so a failing
 * child does not cancel its siblings and cancel() in onCleared stops them all.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application), CoroutineScope by MainScope() {

    val mPageState by lazy { MutableLiveData<PageState>() }
    /**
     * Lazily casts the owning Application to BaseApplication, so the exposed context is
     * application-wide.
     */
    val mContext: Context by lazy { getApplication<BaseApplication>() }


    open fun isNeedEventBus(): Boolean {
        return false
    }

    open fun onClickRefresh() {

    }

    open fun onPauseBundle(bundle: Bundle?) {

    }


    /**
     * EventBus throws when one subscriber registers twice, hence the isRegistered guard.
     */
    fun register() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    /**
     * The Coroutine goes to commonCoroutineCallback before it returns, so subclass handlers attach
     * ahead of any the caller adds.
     */
    fun <T> execute(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> {
        return Coroutine.async(scope, context) {
            block()
        }.also { commonCoroutineCallback(it) }
    }


    /**
     * Like execute, but Coroutine.async also receives a page-state LiveData, which defaults to
     * mPageState.
     */
    fun <T> executeWithPageState(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        pageState: MutableLiveData<PageState> = mPageState,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> {
        return Coroutine.async(scope, context, pageState) {
            block()
        }.also { commonCoroutineCallback(it) }
    }


    open fun <T> commonCoroutineCallback(coroutine: Coroutine<T>) {

    }


    override fun onCleared() {
        super.onCleared()
        cancel()
        EventBus.getDefault().unregister(this)
    }


    open fun setStateLoading(msg: String? = null) {
        // LiveData.value must be set on the main thread. Off-main callers hop there through a new
        // MainScope launch, so the update lands asynchronously.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setStateLoadingInner(msg)
        } else {
            MainScope().launch {
                setStateLoadingInner(msg)
            }
        }
    }

    private fun setStateLoadingInner(msg: String? = null) {
        mPageState.value = PageState(PageStateType.LOADING).msg(msg)
    }


    open fun setStateError(throwable: Throwable? = null) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setStateErrorInner(throwable)
        } else {
            MainScope().launch {
                setStateErrorInner(throwable)
            }
        }
    }

    private fun setStateErrorInner(throwable: Throwable? = null) {
        mPageState.value = PageState(PageStateType.ERROR).error(throwable)
    }


    open fun setStateEmpty() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setStateEmptyInner()
        } else {
            MainScope().launch {
                setStateEmptyInner()
            }
        }
    }

    private fun setStateEmptyInner() {
        mPageState.value = PageState(PageStateType.EMPTY)
    }


    open fun setStateNormal() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setStateNormalInner()
        } else {
            MainScope().launch {
                setStateNormalInner()
            }
        }
    }

    private fun setStateNormalInner() {
        mPageState.value = PageState(PageStateType.NORMAL)
    }


    /**
     * Applies a caller-built PageState with the same main-thread rule as the other setters.
     */
    open fun updatePageState(pageState: PageState) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mPageState.value = pageState
        } else {
            MainScope().launch {
                mPageState.value = pageState
            }
        }
    }

}
