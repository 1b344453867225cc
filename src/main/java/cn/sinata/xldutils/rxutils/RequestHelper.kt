package cn.sinata.xldutils.rxutils

import io.reactivex.disposables.Disposable

/**
 * Host of Rx requests: keeps their disposables, is told when a request ends and shows errors.
 */
interface RequestHelper {
    fun onRequestFinish()
    fun onBindHelper(disposable: Disposable)
    fun errorToast(msg: String?)
}
