/*
 * Wraps XXPermissions requests so that a top-anchored text dialog explaining the request is shown
 * first and then dismissed once the system reports a result. Each of the four request extensions,
 * for a FragmentActivity or Fragment and for one or several permissions, calls
 * showPermissionDescription, then starts the XXPermissions request, and both callback paths
 * dismiss the dialog and clear the shared field. The object keeps one dialog reference in
 * mPermissionDescriptionDialog, so a callback can only dismiss the most recently shown dialog. A
 * lifecycle observer on the host clears that reference when the host is destroyed, unless a later
 * dialog has already replaced it.
 */
package com.teldavia.permission

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.teldavia.base.ktx.toast

/**
 * 全局权限申请方式封装
 */
object SeptenaryPermissionKtx {

    /**
     * 显示权限说明对话框
     * @param fragment 显示对话框的 Fragment
     * @param permissions 待申请的权限
     * @param description 申请的权限描述
     */
    fun showPermissionDescription(
        fragment: Fragment,
        permissions: List<String>,
        description: String
    ) {
        // If every listed permission is already held, no dialog is built and the field is left
        // unchanged, yet the calling request function still starts its XXPermissions request.
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // overload must run while the fragment has a context.
        if (XXPermissions.isGranted(fragment.requireContext(), permissions))
            return
        // The new dialog is stored in the shared field before it is shown, so the callbacks of the
        // request started right after this function returns can find and dismiss it.
        mPermissionDescriptionDialog = commonDialog {
            gravity = Gravity.TOP
            widthScale = 0.9f
            setContentView(TextView(fragment.requireContext()).apply {
                layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundColor(Color.WHITE)
                // setPadding takes raw pixels while textSize is read in sp, so on a screen of
                // density 3 the 60 px padding is only 20 dp, but the 16 sp text still scales with
                // the user's font size.
                setPadding(60, 60, 60, 60)
                text = description
                setTextColor(Color.BLACK)
                textSize = 16f
            }) { _, _ -> }
        }
        mPermissionDescriptionDialog?.show(fragment)
        // The observer captures this exact dialog. The identity check means that if a later call
        // has already stored a newer dialog, destroying this host leaves the newer reference in
        // place instead of setting it to null.
        mPermissionDescriptionDialog?.let { dialog ->
            fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && mPermissionDescriptionDialog === dialog)
                    mPermissionDescriptionDialog = null
            })
        }
    }

    /**
     * 显示权限说明对话框
     * @param fragmentActivity 显示对话框的 FragmentActivity
     * @param permissions 待申请的权限
     * @param description 申请的权限描述
     */
    fun showPermissionDescription(
        fragmentActivity: FragmentActivity,
        permissions: List<String>,
        description: String
    ) {
        if (XXPermissions.isGranted(fragmentActivity, permissions))
            return
        mPermissionDescriptionDialog = commonDialog {
            gravity = Gravity.TOP
            widthScale = 0.9f
            // The activity itself serves as the TextView's context, so this overload has no
            // attachment precondition like the Fragment one.
            setContentView(TextView(fragmentActivity).apply {
                layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundColor(Color.WHITE)
                setPadding(60, 60, 60, 60)
                text = description
                setTextColor(Color.BLACK)
                textSize = 16f
            }) { _, _ -> }
        }
        mPermissionDescriptionDialog?.show(fragmentActivity)
        mPermissionDescriptionDialog?.let { dialog ->
            fragmentActivity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && mPermissionDescriptionDialog === dialog)
                    mPermissionDescriptionDialog = null
            })
        }
    }

    /**
     * 权限说明对话框
     */
    private var mPermissionDescriptionDialog: CommonDialog? = null

    /**
     * FragmentActivity请求单个权限
     * @param permission 待申请的权限
     * @param description 申请的权限描述
     * @param failMsg 权限申请失败的提示消息
     * @param fail 权限申请失败执行体
     * @param success 权限申请成功执行体
     */
    fun FragmentActivity.requestPermissionWithDescription(
        permission: String,
        description: String,
        failMsg: String,
        fail: (() -> Unit)? = null,
        success: () -> Unit
    ) {
        // The description is shown before the request starts, so it stays on screen while the
        // system prompt is up. It is removed in whichever callback XXPermissions calls first.
        showPermissionDescription(this, listOf(permission), description)
        XXPermissions.with(this)
                .permission(permission)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        // The dialog is dismissed and cleared before any branch, so it never
                        // outlives the result on either outcome.
                        mPermissionDescriptionDialog?.dismiss()
                        mPermissionDescriptionDialog = null
                        // When allGranted is false, fail runs before the failMsg toast, and the
                        // return keeps success from running.
                        if (!allGranted) {
                            fail?.invoke()
                            toast(this@requestPermissionWithDescription, failMsg)
                            return
                        }
                        // The field is already null when success runs, so a new request started
                        // inside success can show a fresh dialog without this callback dismissing
                        // it.
                        success.invoke()
                    }

                    /**
                     * 当某些权限授权了 有些没有授权
                     * 如果用户把某项权限永久拒绝了请提示用户去授予这项权限 因为即使申请了权限 系统也不会弹出请求授权的对话框了
                     */
                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        // The interface's default onDenied runs first, and then the dialog is
                        // cleared the same way as in onGranted.
                        super.onDenied(permissions, doNotAskAgain)
                        mPermissionDescriptionDialog?.dismiss()
                        mPermissionDescriptionDialog = null
                        // A permanent denial never calls fail. It shows a fixed toast and opens
                        // the settings page for the denied permissions instead, so a caller
                        // relying on fail only hears about ordinary denials.
                        if (doNotAskAgain) { // 如果用户被永久拒绝了
                            toast(
                                this@requestPermissionWithDescription,
                                "被永久拒绝授权，请手动授予权限！"
                            )
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@requestPermissionWithDescription, permissions)
                        } else {
                            fail?.invoke()
                            toast(
                                this@requestPermissionWithDescription,
                                failMsg
                            )
                        }
                    }
                })
    }

    /**
     * Fragment请求单个权限
     * @param permission 待申请的权限
     * @param description 申请的权限描述
     * @param failMsg 权限申请失败的提示消息
     * @param fail 权限申请失败执行体
     * @param success 权限申请成功执行体
     */
    fun Fragment.requestPermissionWithDescription(
        permission: String,
        description: String,
        failMsg: String,
        fail: (() -> Unit)? = null,
        success: () -> Unit
    ) {
        // Same flow as the activity overload, with the fragment acting as the XXPermissions host
        // and as the receiver for toast.
        showPermissionDescription(this, listOf(permission), description)
        XXPermissions.with(this)
                .permission(permission)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        mPermissionDescriptionDialog?.dismiss()
                        mPermissionDescriptionDialog = null
                        if (!allGranted) {
                            fail?.invoke()
                            toast(this@requestPermissionWithDescription, failMsg)
                            return
                        }
                        success.invoke()
                    }

                    /**
                     * 当某些权限授权了 有些没有授权
                     * 如果用户把某项权限永久拒绝了请提示用户去授予这项权限 因为即使申请了权限 系统也不会弹出请求授权的对话框了
                     */
                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        super.onDenied(permissions, doNotAskAgain)
                        mPermissionDescriptionDialog?.dismiss()
                        mPermissionDescriptionDialog = null
                        if (doNotAskAgain) { // 如果用户被永久拒绝了
                            toast(
                                this@requestPermissionWithDescription,
                                "被永久拒绝授权，请手动授予权限！"
                            )
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@requestPermissionWithDescription, permissions)
                        } else {
                            fail?.invoke()
                            toast(
                                this@requestPermissionWithDescription,
                                failMsg
                            )
                        }
                    }
                })
    }

    /**
     * FragmentActivity请求多个权限
     * @param permissions 待申请的权限
     * @param description 申请的权限描述
     * @param failMsg 权限申请失败的提示消息
     * @param fail 权限申请失败执行体
     * @param success 权限申请成功执行体
     */
    fun FragmentActivity.requestPermissionsWithDescription(
        permissions: List<String>,
        description: String,
        failMsg: String,
        fail: (() -> Unit)? = null,
        success: () -> Unit
    ) {
        // The whole list shares one description dialog and one request, so the user sees a single
        // explanation covering every permission asked for.
        showPermissionDescription(this, permissions, description)
        XXPermissions.with(this)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        mPermissionDescriptionDialog?.dismiss()
                        mPermissionDescriptionDialog = null
                        // If even one of several permissions is not granted, the failure path is
                        // left to onDenied. success is not called.
                        if (!allGranted) {
                            return
                        }
                        // success runs only when every requested permission was granted. For
                        // example, with [CAMERA, RECORD_AUDIO] and only CAMERA granted, allGranted
                        // is false and this line is not reached.
                        success.invoke()
                    }

                    /**
                     * 当某些权限授权了 有些没有授权
                     * 如果用户把某项权限永久拒绝了请提示用户去授予这项权限 因为即使申请了权限 系统也不会弹出请求授权的对话框了
                     */
                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        super.onDenied(permissions, doNotAskAgain)
                        mPermissionDescriptionDialog?.dismiss()
                        mPermissionDescriptionDialog = null
                        if (doNotAskAgain) { // 如果用户被永久拒绝了
                            toast(
                                this@requestPermissionsWithDescription,
                                "被永久拒绝授权，请手动授予权限！"
                            )
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@requestPermissionsWithDescription, permissions)
                        } else {
                            // For multi-permission requests this is the only place fail is called,
                            // since onGranted returns early without it when allGranted is false.
                            fail?.invoke()
                            toast(
                                this@requestPermissionsWithDescription,
                                failMsg
                            )
                        }
                    }
                })
    }

    /**
     * Fragment请求多个权限
     * @param permissions 待申请的权限
     * @param description 申请的权限描述
     * @param failMsg 权限申请失败的提示消息
     * @param fail 权限申请失败执行体
     * @param success 权限申请成功执行体
     */
    fun Fragment.requestPermissionsWithDescription(
        permissions: List<String>,
        description: String,
        failMsg: String,
        fail: (() -> Unit)? = null,
        success: () -> Unit
    ) {
        // The Fragment version of the multi-permission request, using the same single dialog and
        // the same callback rules as the activity overload.
        showPermissionDescription(this, permissions, description)
        XXPermissions.with(this)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        mPermissionDescriptionDialog?.dismiss()
                        mPermissionDescriptionDialog = null
                        // Unlike the single-permission overloads, a partial grant here neither
                        // calls fail nor shows failMsg from this callback.
                        if (!allGranted) {
                            return
                        }
                        success.invoke()
                    }

                    /**
                     * 当某些权限授权了 有些没有授权
                     * 如果用户把某项权限永久拒绝了请提示用户去授予这项权限 因为即使申请了权限 系统也不会弹出请求授权的对话框了
                     */
                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        super.onDenied(permissions, doNotAskAgain)
                        mPermissionDescriptionDialog?.dismiss()
                        mPermissionDescriptionDialog = null
                        // Permanently denied permissions skip fail here as well. The settings page
                        // is opened for the permissions list passed to this callback, which
                        // shadows the function's own permissions parameter, so only the denied
                        // entries are passed on.
                        if (doNotAskAgain) { // 如果用户被永久拒绝了
                            toast(
                                this@requestPermissionsWithDescription,
                                "被永久拒绝授权，请手动授予权限！"
                            )
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@requestPermissionsWithDescription, permissions)
                        } else {
                            fail?.invoke()
                            toast(
                                this@requestPermissionsWithDescription,
                                failMsg
                            )
                        }
                    }
                })
    }
}
