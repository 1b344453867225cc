/*
 * Validates the content and phone fields bound from the layout, then sends both to the feedback
 * endpoint and reports success or failure to a registered callback. Both fields start as empty
 * strings.
 */
package com.teldavia.lib.module.mine.feedback

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.teldavia.base.arch.BaseViewModel
import com.teldavia.base.ktx.toast
import com.teldavia.lib.net.MainApi

/**
 * 反馈界面
 */
class FeedbackViewModel(
    val app: Application,
    private val mainApi: MainApi
) : BaseViewModel(app) {

    var oEditCont = MutableLiveData<String>("")
    var oEditPhone = MutableLiveData<String>("")

    fun onClickSubmit(view: View) {
        // Content is checked before phone, so with both empty only the content message is shown.
        if (oEditCont.value.isNullOrEmpty()) {
            app.toast("反馈内容不能为空~")
            return
        }

        if (oEditPhone.value.isNullOrEmpty()) {
            app.toast("请输入手机号码~")
            return
        }

        setStateLoading("提交反馈中...")
        executeWithPageState {
            // Both `!!` assertions hold because the checks above returned early on null or empty
            // values.
            mainApi.feedback(
                oEditCont.value!!, oEditPhone.value!!
            )
        }.onSuccess {
            setStateNormal()
            mViewModelAction?.onSubmitSuccess()
        }.onError { e ->
            setStateNormal()
            mViewModelAction?.onSubmitError(e.message)
        }
    }

    /**
     * Stays null until setViewModelAction runs; the safe calls then discard results.
     */
    private var mViewModelAction: ViewModelAction? = null

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        this.mViewModelAction = viewModelAction
    }

    interface ViewModelAction {
        fun onSubmitSuccess()
        fun onSubmitError(msg: String? = null)
    }

}
