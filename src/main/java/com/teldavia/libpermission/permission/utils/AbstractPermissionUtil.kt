/*
 * Runs a series of permission steps as a singly linked list. start checks this step and asks for
 * the permission if it is missing, then passes the shared result callback on to next and starts
 * it. Subclasses supply only the check, the request and a tips flag. The callback gets, for each
 * step, whether it was granted, whether it is the tail and its position. A refused step with
 * mustPermission true ends the walk; any other outcome moves on.
 */
package com.teldavia.libpermission.permission.utils

import android.os.Handler
import androidx.fragment.app.FragmentActivity

/**
 * Description 权限抽象类
 */
abstract class AbstractPermissionUtil(
    val permissionName: String,
    val permissionShowName: String,
    val mustPermission: Boolean,
) {
    //下一个权限
    var next: AbstractPermissionUtil? = null

    //位置
    var position = 0

    //结果返回
    var result: PermissionResult? = null

    /**
     * 判断是否有权限
     */
    abstract fun checkPermission(activity: FragmentActivity): Boolean

    /**
     * 真正去开启权限的位置
     */
    abstract fun requestPermission(
        activity: FragmentActivity,
        resultRequest: RequestPermissionResult
    )

    /**
     * 判断标识
     */
    open fun tipsFlag(): Int {
        return -1
    }

    /**
     * 顺序开启权限
     */
    fun start(activity: FragmentActivity) {
        if (checkPermission(activity)) {
            // Granted steps report at once without a request; isLast is true only when next is
            // null.
            result?.permissionResult(true, next == null, position)
            next?.let {
                it.result = result
                it.start(activity)
            }
        } else {
            requestPermission(activity, object : RequestPermissionResult {
                override fun permissionResult(isOpen: Boolean) {
                    result?.permissionResult(isOpen, next == null, position)
                    if (isOpen || mustPermission == false) {
                        next?.let {
                            it.result = result
                            it.start(activity)
                        }
                    }
                }
            })
            // Tips are posted right after the request is launched, not after its answer arrives.
            showGuideTips(activity)
        }
    }

    private fun showGuideTips(activity: FragmentActivity) {
        //引导提示依赖悬浮窗权限
        if (FloatWindowPermissionUtil.checkPermission(activity)) {
            Handler().postDelayed({
                //展示引导提示
                GuideTips.showGuideTips(activity, position, tipsFlag())
            }, 200)
        }
        if (this is FloatWindowPermissionUtil) {
            Handler().postDelayed({
                //在需要更新的场景，调用更新方法传参更新引导页
                GuideTips.startTipActivity(activity, GuideTips.TIPS_FLAG_FLOW_WINDOW_PERMISSION)
            }, 300)
        }
    }
}
