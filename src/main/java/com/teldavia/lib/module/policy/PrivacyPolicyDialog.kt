package com.teldavia.lib.module.policy

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.teldavia.lib.R
import com.teldavia.lib.module.web.WebPageFragment
import com.teldavia.lib.utils.ChannelUtil

/**
 * 首次启动的隐私政策弹窗：同意后回调 onAgree，不同意则关闭页面
 */
class PrivacyPolicyDialog(
    private val activity: FragmentActivity,
    private val onAgree: () -> Unit
) : Dialog(activity, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_privacy_policy)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.85f).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        findViewById<TextView>(R.id.tv_title)!!.setText(R.string.septenary_dialog_warm_tips_tit)
        findViewById<TextView>(R.id.tv_message)!!.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = ""
            append("感谢您使用本应用！我们非常重视您的个人信息和隐私保护。请您在使用前仔细阅读")
            append(generateSpan(activity, "《用户协议》", ChannelUtil.getUserUrl(), null))
            append("和")
            append(generateSpan(activity, "《隐私政策》", ChannelUtil.getPrivacyUrl(), null))
            append("，点击“同意并继续”即表示您已阅读并同意上述协议。")
        }
        findViewById<TextView>(R.id.tv_agree)!!.setOnClickListener {
            dismiss()
            onAgree()
        }
        findViewById<TextView>(R.id.tv_disagree)!!.setOnClickListener {
            dismiss()
            activity.finish()
        }
    }

    companion object {

        /**
         * 可点击的协议文字，点击打开网页
         */
        fun generateSpan(context: Context, text: String, url: String, color: Int?): CharSequence {
            val linkColor = color ?: ContextCompat.getColor(context, R.color.colorAccent)
            return SpannableString(text).apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebPageFragment.start(context, url, text.trim('《', '》'))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = linkColor
                        ds.isUnderlineText = false
                    }
                }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
