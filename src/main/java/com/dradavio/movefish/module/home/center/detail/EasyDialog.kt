package com.dradavio.movefish.module.home.center.detail

import android.app.Dialog
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

/**
 * A simple prompt: a tip (title) line, an optional content text and up to two buttons. Each
 * button closes the dialog, then runs its listener.
 */
class EasyDialog(
    private val isCancelableBlank: Boolean,
    private val title: String?,
    private val content: String?,
    private val positiveStr: String?,
    private val onClickPositiveListener: (() -> Unit)?,
    private val negativeStr: String?,
    private val onClickNegativeListener: (() -> Unit)?
) {
    private var dialog: Dialog? = null
    private lateinit var tipTextView: TextView

    fun show(activity: FragmentActivity) {
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        tipTextView = TextView(activity).apply {
            text = title
            textSize = 16f
            gravity = Gravity.CENTER
        }
        root.addView(tipTextView)
        content?.let { root.addView(TextView(activity).apply { text = it; setPadding(0, padding, 0, 0) }) }
        val buttons = LinearLayout(activity).apply { gravity = Gravity.END }
        negativeStr?.let { buttons.addView(button(activity, it, onClickNegativeListener)) }
        positiveStr?.let { buttons.addView(button(activity, it, onClickPositiveListener)) }
        root.addView(buttons)
        dialog = Dialog(activity).apply {
            setContentView(root)
            setCanceledOnTouchOutside(isCancelableBlank)
            show()
        }
    }

    private fun button(activity: FragmentActivity, text: String, listener: (() -> Unit)?) =
        Button(activity).apply {
            this.text = text
            setOnClickListener {
                dismissAllowingStateLoss()
                listener?.invoke()
            }
        }

    fun getTipTextView(): TextView = tipTextView

    fun dismissAllowingStateLoss() {
        dialog?.dismiss()
        dialog = null
    }
}

fun createShowCommonDialog(
    isCancelableBlank: Boolean = true,
    title: String? = null,
    content: String? = null,
    positiveStr: String? = null,
    onClickPositiveListener: (() -> Unit)? = null,
    negativeStr: String? = null,
    onClickNegativeListener: (() -> Unit)? = null
): EasyDialog = EasyDialog(
    isCancelableBlank, title, content, positiveStr, onClickPositiveListener, negativeStr, onClickNegativeListener
)
