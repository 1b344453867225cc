package com.dradavio.movefish.utils

import androidx.fragment.app.Fragment
import com.dradavio.movefish.common.SpHelper
import com.dradavio.movefish.databinding.DialogSetFunMenuBinding
import com.dradavio.movefish.databinding.DialogWallpaperPermissionBinding
import com.teldavia.lib.module.dialog.bindDialog

/**
 * callback receives 1, 2 or 3 for tvMenu01 to tvMenu03. tvCancel closes without calling it, and
 * back press and outside taps are disabled.
 */
fun showSetMenuDialog(context: Fragment, callback: (type: Int) -> Unit) {
    bindDialog<DialogSetFunMenuBinding> {
        setLayout(com.dradavio.movefish.R.layout.dialog_set_fun_menu)
        setButtonAnimation()
        setWidthScale(1f)
        setCanceledOnBackPressed(false)
        setCanceledOnTouchOutside(false)
        setAction { binding, dialog ->
            binding.apply {
                tvMenu01.setOnClickListener {
                    // The dialog is dismissed before the callback runs, so the callback never sees
                    // it open.
                    dialog?.dismiss()
                    callback.invoke(1)
                }
                tvMenu02.setOnClickListener {
                    dialog?.dismiss()
                    callback.invoke(2)
                }
                tvMenu03.setOnClickListener {
                    dialog?.dismiss()
                    callback.invoke(3)
                }
                tvCancel.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }
    }.show(context)
}


/**
 * Only ivClose, btnEnabled or btnOpenPermission can close this dialog. Back press and outside taps
 * are disabled.
 */
fun showSetWallpaperPermissionDialog(context: Fragment, callback: () -> Unit) {
    bindDialog<DialogWallpaperPermissionBinding> {
        setLayout(com.dradavio.movefish.R.layout.dialog_wallpaper_permission)
        setWidthScale(0.8f)
        setCanceledOnBackPressed(false)
        setCanceledOnTouchOutside(false)
        setAction { binding, dialog ->
            binding.apply {
                ivClose.setOnClickListener {
                    dialog?.dismiss()
                }
                btnEnabled.setOnClickListener {
                    // Stores the flag and closes without calling callback. Only btnOpenPermission
                    // invokes it. requireContext throws if the fragment is detached.
                    SpHelper.set(context.requireContext(), "sp_enabled_wallpaper_service", true)
                    dialog?.dismiss()
                }
                btnOpenPermission.setOnClickListener {
                    dialog?.dismiss()
                    callback.invoke()
                }
            }
        }
    }.show(context)
}
