package com.teldavia.base.coroutine

import androidx.lifecycle.MutableLiveData
import com.teldavia.base.arch.PageState
import com.teldavia.base.arch.PageStateType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [block] on [context] inside [scope]; the success and error callbacks run on the main
 * thread. With a [pageState] it goes LOADING at the start, NORMAL on success and ERROR on failure.
 */
class Coroutine<T> private constructor(
    scope: CoroutineScope,
    context: CoroutineContext,
    private val pageState: MutableLiveData<PageState>?,
    block: suspend CoroutineScope.() -> T
) {

    companion object {
        fun <T> async(
            scope: CoroutineScope,
            context: CoroutineContext = Dispatchers.IO,
            pageState: MutableLiveData<PageState>? = null,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, pageState, block)
    }

    private var success: (suspend CoroutineScope.(T?) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    // Dispatched to the main thread, so callbacks set right after async() are in place first.
    private val job: Job = scope.launch(Dispatchers.Main) {
        pageState?.value = PageState(PageStateType.LOADING)
        val value = try {
            withContext(context) { block() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            pageState?.value = PageState(PageStateType.ERROR).error(e)
            error?.invoke(this, e)
            return@launch
        }
        pageState?.value = PageState(PageStateType.NORMAL)
        success?.invoke(this, value)
    }

    fun onSuccess(block: suspend CoroutineScope.(T?) -> Unit): Coroutine<T> {
        success = block
        return this
    }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> {
        error = block
        return this
    }
}
