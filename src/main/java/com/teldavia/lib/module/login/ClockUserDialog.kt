/*
 * Shows a bottom dialog asking the user to accept the user agreement and privacy policy, built on
 * CommonBindDialog. Its action callback passes the bound layout to setInfo, which fills in the
 * text and wires the two buttons.
 */
package com.teldavia.lib.module.login

import android.app.Dialog
import android.text.method.LinkMovementMethod
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.teldavia.lib.R
import com.teldavia.lib.databinding.DialogClockUserBinding
import com.teldavia.lib.module.dialog.CommonBindDialog
import com.teldavia.lib.module.policy.PrivacyPolicyDialog
import com.teldavia.lib.utils.ChannelUtil

class ClockUserDialog {

    fun show(context: FragmentActivity, cancel: (() -> Unit)? = null, agreement: (() -> Unit)? = null) {
        CommonBindDialog<DialogClockUserBinding>().apply {
            setLayout(R.layout.dialog_clock_user)
            setAction { ui, dialog -> setInfo(ui, dialog, context, cancel, agreement) }
            // Neither outside touches nor the back button close the dialog, so the user must press
            // one of its two buttons.
            setCanceledOnTouchOutside(false)
            setCanceledOnBackPressed(false)
            setGravity(Gravity.BOTTOM)
            setButtonAnimation()
            setWidthScale(1f)
            setAlpha(1f)
            setDimAmount(0.2f)
            show(context)
        }
    }

    private fun setInfo(
        ui: DialogClockUserBinding,
        dialog: Dialog?,
        context: FragmentActivity,
        cancel: (() -> Unit)? = null,
        agree: (() -> Unit)? = null
    ) {
        // The text is cleared before the links are appended, and LinkMovementMethod makes them
        // clickable.
        ui.tvUser.movementMethod = LinkMovementMethod.getInstance()
        ui.tvUser.text = ""
        ui.tvUser.append("请阅读并同意")
        ui.tvUser.append(PrivacyPolicyDialog.generateSpan(context, "《用户协议》", ChannelUtil.getUserUrl(), null))
        ui.tvUser.append("和")
        ui.tvUser.append(PrivacyPolicyDialog.generateSpan(context, "《隐私政策》", ChannelUtil.getPrivacyUrl(), null))
        // Each button dismisses the dialog first and then runs its optional callback; a null
        // callback just closes the dialog.
        ui.tvRefresh.setOnClickListener {
            dialog?.dismiss()
            cancel?.invoke()
        }
        ui.tvAgree.setOnClickListener {
            dialog?.dismiss()
            agree?.invoke()
        }
    }
}
