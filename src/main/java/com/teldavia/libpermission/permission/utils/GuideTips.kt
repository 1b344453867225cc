/*
 * Shows a draggable floating overlay with one numbered dot per permission in a multi-step guide,
 * marks the current step, and opens GuidePermissionTipActivity for the given tips flag. Callers
 * must set guideTipsCount before calling showGuideTips, which draws that many dots. The overlay
 * carries the tag "other_permission_guide", and dismissGuideTips uses that tag to close it. Each
 * permission util's tipsFlag() supplies the flag, and -1 means there is no tip page, so nothing is
 * shown.
 */
package com.teldavia.libpermission.permission.utils

import android.app.Activity
import android.os.Handler
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.teldavia.libpermission.R
import com.teldavia.libpermission.permission.GuidePermissionTipActivity
import org.jetbrains.anko.dip
import org.jetbrains.anko.setTextColorResource

object GuideTips {

    /**
     * Shared dot count that showGuideTips reads; it must be positive when showGuideTips runs, or
     * showGuideTips throws.
     */
    var guideTipsCount = 0

    //显示请求的权限
    fun showGuideTips(
        context: Activity,
        selectPosition: Int,
        tipsFlag: Int
    ) {
        // 当列表长度为 0的时候直接抛出异常
        if (guideTipsCount <= 0) {
            throw RuntimeException("GuideTips 数据长度小于等于 0 ")
        } else if (tipsFlag == -1) { //没有适配的授权界面忽略
            // For example, battery optimization on a non-Xiaomi phone returns -1, so neither the
            // overlay nor the tip page appears.
            return
        }

        // The float is bound to the application context, kept visible in both foreground and
        // background (ALL_TIME), and kept off GuidePermissionTipActivity by the filter.
        EasyFloat.with(context.applicationContext)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setGravity(Gravity.CENTER_HORIZONTAL, 0, 50)
            .setAnimator(null)
            .hasEditText(false)
            .setDragEnable(true)
            .setFilter(GuidePermissionTipActivity::class.java)
            .setTag("other_permission_guide")
            .setLayout(R.layout.float_permission_guide) {
                val llContent = it.findViewById<LinearLayoutCompat>(R.id.ll_content)

                //添加权限序号
                for (i in 0 until guideTipsCount) {
                    val tvPermission = TextView(context)
                        .apply {
                            setTextColorResource(R.color.white)
                            setBackgroundResource(R.drawable.selecter_dot)
                            text = "${i + 1}"
                            gravity = Gravity.CENTER
                            layoutParams = LinearLayoutCompat.LayoutParams(
                                llContent.context.dip(24),
                                llContent.context.dip(24)
                            ).apply {
                                // Every 24dp dot gets a 10dp left margin, and only the last one
                                // also gets 10dp on the right, so the row has 10dp of space at
                                // each end.
                                if (i == guideTipsCount - 1) {
                                    setMargins(llContent.context.dip(10), 0, llContent.context.dip(10), 0)
                                } else {
                                    setMargins(llContent.context.dip(10), 0, 0, 0)
                                }
                            }
                            // Only the dot whose index equals selectPosition is marked selected; a
                            // selectPosition outside 0 until guideTipsCount selects none.
                            if (i == selectPosition) {
                                isSelected = true
                            }
                        }
                    llContent.addView(tvPermission)
                }

                // The tip page opens on its own 100 ms after the layout is built, and tapping
                // tv_tips opens it again.
                Handler().postDelayed({
                    startTipActivity(context, tipsFlag)
                }, 100)

                val tvTips = it.findViewById<TextView>(R.id.tv_tips)
                tvTips.setOnClickListener { _ ->
                    startTipActivity(context, tipsFlag)
                }
            }
            .show()
    }

    // 取消显示请求权限弹框
    fun dismissGuideTips() {
        EasyFloat.dismiss("other_permission_guide")
    }

    /**
     * Posts startTipActivity after the given number of milliseconds, 100 by default.
     */
    internal fun startTipActivityDelayed(context: Activity, tips: Int, delayed: Long = 100) {
        Handler().postDelayed({
            startTipActivity(context, tips)
        }, delayed)
    }

    internal fun startTipActivity(activity: Activity, tips: Int) {
        GuidePermissionTipActivity.startActivity(activity, tips)
    }

    //桌面通知权限
    const val TIPS_FLAG_NOTIFICATION_LISTENER_SERVICE_PERMISSION = 2

    //悬浮窗权限
    const val TIPS_FLAG_FLOW_WINDOW_PERMISSION = 1

    //自启动权限
    const val TIPS_FLAG_AUTO_LAUNCH_PERMISSION = 3

    //锁屏权限
    const val TIPS_FLAG_LOCK_SCREEN_SHOW_PERMISSION = 4

    //后台弹出权限
    const val TIPS_FLAG_BACKGROUND_POPUP_PERMISSION = 5

    //忽略电池优化权限
    const val TIPS_FLAG_IGNORING_BATTERY_OPTIMIZATIONS_PERMISSION = 6

    //无障碍权限
    const val TIPS_FLAG_ACCESSIBILITY_PERMISSION = 7

    //使用记录
    const val TIPS_USAGE_ACCESS_SETTINGS = 8
}
