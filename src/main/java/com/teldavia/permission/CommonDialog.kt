package com.teldavia.permission

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun commonDialog(block: CommonDialog.() -> Unit): CommonDialog = CommonDialog().apply(block)

/**
 * 以给定 View 为内容的简单弹窗
 */
class CommonDialog : DialogFragment() {

    var gravity: Int = Gravity.CENTER
    var widthScale: Float = 0.8f

    private var mContentView: View? = null
    private var mAction: ((View, Dialog?) -> Unit)? = null

    fun setContentView(view: View, action: (View, Dialog?) -> Unit) {
        mContentView = view
        mAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = mContentView ?: return null
        (view.parent as? ViewGroup)?.removeView(view)
        mAction?.invoke(view, dialog)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            params.width = (resources.displayMetrics.widthPixels * widthScale).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = gravity
            window.attributes = params
        }
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, null)
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, null)
    }
}
