/*
 * Shows a permission-guide screen whose content depends on an integer flag passed in the launch
 * intent. The flag is read from the launch intent together with the device brand, the OS checks
 * and, for one case, the Android version; these choose one ViewStub to inflate and then fill its
 * text views with highlighted instructions built by SpanBuilder. Every SpanBuilder call colors
 * character ranges counted on the final literal, so editing any instruction text means recounting
 * its offsets. Several branches reuse another brand's stub and its view IDs. Where a case has
 * nothing to show, the activity finishes right away.
 */
package com.teldavia.libpermission.permission

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.teldavia.libpermission.R
import com.teldavia.libpermission.permission.utils.AppUtils
import com.teldavia.libpermission.permission.utils.GuideTips
import com.teldavia.libpermission.permission.utils.PhoneBrandUtil
import com.teldavia.libpermission.permission.utils.PhoneOSUtil
import com.teldavia.libpermission.permission.utils.SpanBuilder

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 说明提示页
 */
class GuidePermissionTipActivity : AppCompatActivity() {
    companion object {
        /**
         * Extra key shared by startActivity, which writes it, and onCreate, which reads it back as
         * an Int; both must use this same constant.
         */
        private const val TIPS_FLAG = "tipsFlag" //Int

        /**
         * Anko builds the intent from the pair list, so tipsFlag travels as an Int extra under
         * TIPS_FLAG; callers should pass one of the GuideTips flag constants that onCreate
         * handles.
         */
        fun startActivity(context: Activity, tipsFlag: Int) {
            AnkoInternals.internalStartActivity(context, GuidePermissionTipActivity::class.java, arrayOf(TIPS_FLAG to tipsFlag))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout holds the dismiss button and the ViewStubs; the branches below inflate
        // at most one stub, so each stub's inflate runs once per onCreate.
        setContentView(R.layout.activity_guide_permission_tip_flow_window)
        // Registered before the flag is examined, so the dismiss button works in every case,
        // including an unknown flag.
        findViewById<TextView>(R.id.tv_know).setOnClickListener { finish() }
        // A missing extra yields 0; a value matching none of the branches leaves only the base
        // layout with its dismiss button, and the activity stays open.
        when (intent.getIntExtra(TIPS_FLAG, 0)) {
            //1 悬浮窗
            GuideTips.TIPS_FLAG_FLOW_WINDOW_PERMISSION -> {
                //小米 Android 10 以下
                if (PhoneBrandUtil.isMI() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // SDK_INT below Q means Android 9 or older on Xiaomi; this path reuses the
                    // vivo lock-screen stub and relabels it instead of showing the generic overlay
                    // stub.
                    findViewById<ViewStub>(R.id.viewstub_lock_screen_show_vivo).inflate()
                    // Offsets 2 to 9 start at the opening 【 (index 2) and reach one past the
                    // closing 】 (index 8), so the whole bracketed phrase is colored.
                    SpanBuilder("找到【显示悬浮窗】并开启。")
                            .color(this, 2, 9, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_lock_screen_show_title_vivo).text = it
                            }
                    findViewById<TextView>(R.id.tv_app_name_vivo).text = "显示悬浮窗"
                    // setPadding takes pixels, so the 40 here does not scale with screen density;
                    // it shrinks the check icon inside its view.
                    findViewById<ImageView>(R.id.iv_switch_lock_screen).setPadding(40, 40, 40, 40)
                    findViewById<ImageView>(R.id.iv_switch_lock_screen).setImageResource(R.drawable.ic_baseline_check_circle_24)
                } else {
                    // Lookups for iv_close, tv_app_version and the permission labels work only
                    // after this inflate adds the stub's views to the hierarchy.
                    findViewById<ViewStub>(R.id.viewstub_flow_window).inflate()
                    findViewById<ImageView>(R.id.iv_close).setOnClickListener { finish() }
                    findViewById<TextView>(R.id.tv_app_version).text = "版本" + AppUtils.getVersionName(this)
                    when {
                        // Brands not listed here, OPPO included, keep whatever labels the stub's
                        // layout defines.
                        PhoneBrandUtil.isHuawei() || PhoneBrandUtil.isMI() -> {
                            //华为MIUI显示在其他应用的上层
                            findViewById<TextView>(R.id.tv_permission_title).text = "显示在其他应用的上层"
                            findViewById<TextView>(R.id.tv_permission_name).text = "在其他应用的上层显示"
                            findViewById<TextView>(R.id.tv_4).text = "2.开启“显示在其他应用的上层”"
                        }
                        PhoneBrandUtil.isVIVO() -> {
                            //vivo显示在其他应用的上层
                            findViewById<TextView>(R.id.tv_permission_title).text = "显示在其他应用的上层"
                            findViewById<TextView>(R.id.tv_permission_name).text = "允许显示在其他应用的上层"
                            findViewById<TextView>(R.id.tv_4).text = "2.开启“允许显示在其他应用的上层”"
                        }
                        PhoneBrandUtil.isSamsung() -> {
                            findViewById<TextView>(R.id.tv_permission_title).text = "显示在顶部"
                        }
                    }
                }
            }
            //2 系统通知使用权引导
            GuideTips.TIPS_FLAG_NOTIFICATION_LISTENER_SERVICE_PERMISSION -> {
                findViewById<ViewStub>(R.id.viewstub_notification_listener_service).inflate()
                // Index 7 is the 【 before the permission name and index 13 its closing 】, so 7 to
                // 14 colors the bracketed name.
                SpanBuilder("该设置需要开启【通知使用权】，以避免设置失效，该权限不会被用于获取其他信息，请放心开启。")
                        .color(this, 7, 14, R.color.main_color)
                        .build().let {
                            findViewById<TextView>(R.id.tv_notification_title).text = it
                        }
                // The text is built by concatenation and offsets 2 to 4 are counted on the joined
                // result; with nothing between the brackets, only the two brackets are colored.
                SpanBuilder("找到【" + "" + "】并开启。")
                        .color(this, 2, 4, R.color.main_color)
                        .build().let {
                            findViewById<TextView>(R.id.tv_notification_content).text = it
                        }
                // Brands other than Samsung and OPPO keep the stub's default title.
                if (PhoneBrandUtil.isSamsung()) {
                    findViewById<TextView>(R.id.tv_permission_title_notification).text = "通知访问"
                } else if (PhoneBrandUtil.isOPPO()) {
                    findViewById<TextView>(R.id.tv_permission_title_notification).text = "设备和应用通知"
                }
            }
            //4 锁屏显示
            GuideTips.TIPS_FLAG_LOCK_SCREEN_SHOW_PERMISSION -> {
                // On other brands the guide has nothing to show, so the activity closes without
                // inflating a stub.
                if (PhoneBrandUtil.isVIVO() || PhoneBrandUtil.isMI()) {
                    findViewById<ViewStub>(R.id.viewstub_lock_screen_show_vivo).inflate()
                    SpanBuilder("找到【锁屏显示】并开启。")
                            .color(this, 2, 8, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_lock_screen_show_title_vivo).text = it
                            }
                } else {
                    finish()
                }
            }
            //3 自启动
            GuideTips.TIPS_FLAG_AUTO_LAUNCH_PERMISSION -> {
                if (PhoneBrandUtil.isOPPO()) {
                    findViewById<ViewStub>(R.id.viewstub_auto_launch_oppo).inflate()
                    // In "1、找到【耗电管理】" the 【 sits at index 4, so the range starts on the bracket.
                    SpanBuilder("1、找到【耗电管理】，点击进入")
                            .color(this, 4, 9, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_auto_launch_title_oppo).text = it
                            }
                    // Indices 2 to 5 hold 【开启】, so 2 to 6 colors exactly that token.
                    SpanBuilder("2、【开启】允许应用自启动、允许应用关联启动、允许完全后台行为")
                            .color(this, 2, 6, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_auto_launch_title_oppo2).text = it
                            }
                } else if (PhoneBrandUtil.isSamsung()) {
                    findViewById<ViewStub>(R.id.viewstub_auto_launch_samsung).inflate()
                    // The first range, 2 to 12, covers 【自动运行应用程序】 (brackets at indices 2 and 11).
                    var text = "找到【自动运行应用程序】，点击进入，找到【" + "" + "】并保证该按钮为【开启】状态。"
                    // The second range counts from the end: the string ends in 【开启】状态。, seven
                    // characters, so length-7 lands on 【 and length-3 on 状, coloring 【开启】 whatever
                    // stands between the first brackets.
                    SpanBuilder(text)
                            .color(this, 2, 12, R.color.main_color)
                            .color(this, text.length - 7, text.length - 3, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_auto_launch_title_samsung).text = it
                            }
                } else if (PhoneBrandUtil.isVIVO()) {
                    findViewById<ViewStub>(R.id.viewstub_auto_launch_vivo).inflate()
                    // Same tail counting as the Samsung case: length-7 to length-3 picks out 【开启】
                    // at the end of the joined string.
                    var text = "找到【" + "" + "】并保证该按钮为【开启】状态。"
                    SpanBuilder(text)
                            .color(this, text.length - 7, text.length - 3, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_auto_launch_title_vivo).text = it
                            }
                    // Reassigning text before the second SpanBuilder matters, because the tail
                    // offsets are recomputed from the new length; 2 to 8 covers 【关联启动】.
                    text = "点击【关联启动】，找到【" + "" + "】并保证该按钮为【开启】状态。"
                    SpanBuilder(text)
                            .color(this, 2, 8, R.color.main_color)
                            .color(this, text.length - 7, text.length - 3, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_auto_launch_title_vivo2).text = it
                            }
                } else if (PhoneOSUtil.isHarmonyOs()) {
                    //鸿蒙自启动
                    findViewById<ViewStub>(R.id.viewstub_auto_launch_harmony).inflate()
                    //点击【应用启动管理】
                    SpanBuilder("点击【应用启动管理】")
                            .color(this, 2, 9, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_auto_launch_title_harmony).text = it
                            }
                    //找到【】并保证该按钮为【关闭】状态。
                    var text = "找到【" + "" + "】并保证该按钮为【关闭】状态。"
                    // Here the tail is 【关闭】状态。, so the same length-7 to length-3 range colors
                    // 【关闭】.
                    SpanBuilder(text)
                            .color(this, text.length - 7, text.length - 3, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_auto_launch_title3_harmony).text = it
                            }
                    //点击关闭后会弹出弹窗，需【开启】以下三个权限后点击【确定】。
                    SpanBuilder("点击关闭后会弹出弹窗，需【开启】以下三个权限后点击【确定】。")
                            .color(this, 12, 16, R.color.main_color)
                            .color(this, 25, 29, R.color.main_color)
                            .build().let {
                                // In the popup sentence 【 appears at indices 12 and 25 and 】 at 15
                                // and 28, so the ranges 12–16 and 25–29 color 【开启】 and 【确定】.
                                findViewById<TextView>(R.id.tv_auto_launch_title2_harmony).text = it
                            }


                } else if (PhoneBrandUtil.isMI()) {
                    //小米自启动管理
                    findViewById<ViewStub>(R.id.viewstub_auto_launch_samsung).inflate()
                    // This branch inflates the Samsung auto-launch stub and writes to its view
                    // IDs, so changes to that layout affect Xiaomi too; 2 to 4 colors the bracket
                    // pair, and the tail range colors 【开启】.
                    var text = "找到【" + "" + "】并保证该按钮为【开启】状态。"
                    SpanBuilder(text)
                            .color(this, 2, 4, R.color.main_color)
                            .color(this, text.length - 7, text.length - 3, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_auto_launch_title_samsung).text = it
                            }
                    // Overrides the Samsung stub's permission label so Xiaomi users see their own
                    // settings entry name.
                    findViewById<TextView>(R.id.tv_permission_title_auto_launch_samsung).text = "自启动管理"
                } else {
                    findViewById<ViewStub>(R.id.viewstub_auto_launch_other).inflate()
                    // Fallback for any brand or OS not matched above; it inflates a generic stub.
                    var text = "找到【" + "" + "】并开启【自启动】,如未找到该权限，可自行在【设置】页面打开该权限，或跳过"
                    SpanBuilder(text)
                            .color(this, 2, 4, R.color.main_color)
                            .color(this, 5, 11, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_auto_launch_title_other).text = it
                            }
                }
            }
            //5 后台弹窗权限
            GuideTips.TIPS_FLAG_BACKGROUND_POPUP_PERMISSION -> {
                // Xiaomi and vivo both reuse the lock-screen stub; only the app-name label and the
                // instruction text change, with 2 to 10 covering 【后台弹出界面】.
                if (PhoneBrandUtil.isVIVO() || PhoneBrandUtil.isMI()) {
                    findViewById<ViewStub>(R.id.viewstub_lock_screen_show_vivo).inflate()
                    findViewById<TextView>(R.id.tv_app_name_vivo).text = "后台弹出界面"
                    SpanBuilder("找到【后台弹出界面】并开启。")
                            .color(this, 2, 10, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_lock_screen_show_title_vivo).text = it
                            }
                } else if (PhoneBrandUtil.isHuawei() && PhoneOSUtil.isHarmonyOs()) {
                    //鸿蒙开启后台弹窗权限
                    findViewById<ViewStub>(R.id.viewstub_background_popup_harmony).inflate()
                    // Only Huawei devices that also pass the HarmonyOS check reach here; Huawei
                    // devices failing that check fall to finish().
                    findViewById<TextView>(R.id.tv_app_version_harmony).text = "版本" + AppUtils.getVersionName(this)
                    // The text views use the OPPO auto-launch IDs, so these lookups succeed only
                    // if the Harmony popup layout defines views with those IDs; 4 to 8 covers
                    // 【权限】, and in the next text 4 to 10 and 18 to 22 cover 【后台弹窗】 and 【允许】.
                    SpanBuilder("1、找到【权限】，点击进入")
                            .color(this, 4, 8, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_auto_launch_title_oppo).text = it
                            }
                    SpanBuilder("2、找到【后台弹窗】，点击进入，选择【允许】")
                            .color(this, 4, 10, R.color.main_color)
                            .color(this, 18, 22, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_auto_launch_title_oppo2).text = it
                            }
                } else {
                    //华为、OPPO等无
                    finish()
                }
            }
            //6 忽略电量优化
            GuideTips.TIPS_FLAG_IGNORING_BATTERY_OPTIMIZATIONS_PERMISSION -> {
                // Only Xiaomi has a battery-optimization guide; every other brand closes the
                // activity at once.
                if (PhoneBrandUtil.isMI()) {
                    findViewById<ViewStub>(R.id.viewstub_ignoring_battery_optimizations_mi).inflate()
                    // 【 is at index 3 and 】 at 7, so 3 to 8 colors 【无限制】.
                    SpanBuilder("设置为【无限制】")
                            .color(this, 3, 8, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_lock_screen_show_title_mi).text = it
                            }
                } else {
                    //华为、OPPO等无
                    finish()
                }
            }
            //7 无障碍权限
            GuideTips.TIPS_FLAG_ACCESSIBILITY_PERMISSION -> {
                // Brands other than Samsung, vivo and OPPO fall through without inflating a stub,
                // so the activity stays open on the base layout alone.
                if (PhoneBrandUtil.isSamsung()) {
                    findViewById<ViewStub>(R.id.viewstub_accessibility_samsung).inflate()
                    var text = "一键开启权限需开启【无障碍权限】，开启后" + "可帮助您自动开其视频铃声所需权限。该权限不会被用于其他用途，请放心开启"
                    SpanBuilder(text)
                            .color(this, 10, 17, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_accessibility_des_samsung).text = it
                            }

                    // 【 sits at index 4 and the matching 】 at 22, so 4 to 23 spans the whole
                    // bracketed path, parenthesized part included.
                    text = "1、找到【已安装的应用程序（或已安装的服务）】，点击进入"
                    SpanBuilder(text)
                            .color(this, 4, 23, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_accessibility_samsung).text = it
                            }
                    // As in the other joined strings, offsets 4 to 6 are counted on the
                    // concatenated result and cover just the bracket pair.
                    text = "2、找到【" + "" + "】并开启。"
                    SpanBuilder(text)
                            .color(this, 4, 6, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_accessibility_samsung2).text = it
                            }
                } else if (PhoneBrandUtil.isVIVO() || PhoneBrandUtil.isOPPO()) {
                    findViewById<ViewStub>(R.id.viewstub_accessibility_vivo).inflate()
                    var text = "一键开启权限需开启【无障碍权限】，开启后" + "可帮助您自动其视频铃声所需权限。该权限不会被用于其他用途，请放心开启"
                    SpanBuilder(text)
                            .color(this, 9, 17, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_accessibility_des_vivo).text = it
                            }

                    // The vivo/OPPO stub is filled through tv_accessibility_samsung, so that ID
                    // has to exist in the vivo layout for this lookup to succeed.
                    text = "1、找到【" + "" + "】，点击进入，并开启"
                    SpanBuilder(text)
                            .color(this, 4, 6, R.color.main_color)
                            .build().let {
                                findViewById<TextView>(R.id.tv_accessibility_samsung).text = it
                            }
                }
            }
            //8 使用情况访问权
            GuideTips.TIPS_USAGE_ACCESS_SETTINGS -> {
                // This case only inflates its stub; the instructions come entirely from that
                // layout, with no runtime text or brand check.
                findViewById<ViewStub>(R.id.viewstub_usage_access_settings).inflate()
            }
        }
    }
}
