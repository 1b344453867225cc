package com.teldavia.lib.module.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.teldavia.lib.R

/**
 * 使用 DataBinding 布局的通用弹窗
 */
class CommonBindDialog<T : ViewDataBinding> : BaseDialog() {

    @LayoutRes
    private var mLayoutId = 0
    private var mAction: ((binding: T, dialog: Dialog?) -> Unit)? = null
    private var mCanceledOnTouchOutside = true
    private var mCanceledOnBackPressed = true
    private var mGravity = Gravity.CENTER
    private var mButtonAnimation = false
    private var mWidthScale = 0.8f
    private var mAlpha = 1f
    private var mDimAmount = 0.2f
    private var mRadius = 0f

    fun setLayout(@LayoutRes layoutId: Int) {
        mLayoutId = layoutId
    }

    fun setAction(action: (binding: T, dialog: Dialog?) -> Unit) {
        mAction = action
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        mCanceledOnTouchOutside = cancel
    }

    fun setCanceledOnBackPressed(cancel: Boolean) {
        mCanceledOnBackPressed = cancel
    }

    fun setGravity(gravity: Int) {
        mGravity = gravity
    }

    /**
     * 底部弹出动画
     */
    fun setButtonAnimation() {
        mButtonAnimation = true
    }

    fun setWidthScale(scale: Float) {
        mWidthScale = scale
    }

    fun setAlpha(alpha: Float) {
        mAlpha = alpha
    }

    fun setDimAmount(dimAmount: Float) {
        mDimAmount = dimAmount
    }

    fun setRadius(radius: Float) {
        mRadius = radius
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<T>(inflater, mLayoutId, container, false)
        if (mRadius > 0) {
            val radiusPx = mRadius * resources.displayMetrics.density
            binding.root.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
                }
            }
            binding.root.clipToOutline = true
        }
        mAction?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside)
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && !mCanceledOnBackPressed }
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            params.width = (resources.displayMetrics.widthPixels * mWidthScale).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = mGravity
            params.alpha = mAlpha
            params.dimAmount = mDimAmount
            if (mButtonAnimation) params.windowAnimations = R.style.SheetDialogAnimation
            window.attributes = params
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
}
