/*
 * Provides the auto-launch step of the permission chain and the jumps into each phone maker's
 * auto-start settings. The granted state is never read from the system: it is a cached boolean, so
 * the check stays false until true is stored under that key. The chained request goes through
 * AutoLaunchPermissionFragment. The Fragment-based jumps use startActivityForResult with
 * requestCode, while their Context-based twins call startActivity with FLAG_ACTIVITY_NEW_TASK and
 * return nothing. Each jump picks a brand in a fixed order, and for most brands it falls back
 * through several settings screens by catching the exception a failed start throws.
 */
package com.teldavia.libpermission.permission.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.teldavia.lib.SeptenaryApplication
import com.teldavia.libpermission.permission.constant.LibPermissionCache
import com.teldavia.libpermission.permission.utils.fragment.AutoLaunchPermissionFragment

/**
 * Description 获取自启动权限
 */
class AutoLaunchPermissionUtil(permissionShowName: String) :
    AbstractPermissionUtil(
        permissionName,
        permissionShowName, mustPermission
    ) {

    /**
     * The activity argument is not used by the companion check; the result depends only on the
     * cached flag.
     */
    override fun checkPermission(activity: FragmentActivity): Boolean {
        return Companion.checkPermission(activity)
    }

    /**
     * Delegates to the companion, so the chain and direct callers share one request path.
     */
    override fun requestPermission(
        activity: FragmentActivity,
        resultRequest: RequestPermissionResult
    ) {
        Companion.requestPermission(activity, resultRequest)
    }

    /**
     * Picks the auto-launch guide that showGuideTips shows while the request is in progress.
     */
    override fun tipsFlag(): Int {
        return GuideTips.TIPS_FLAG_AUTO_LAUNCH_PERMISSION
    }

    /**
     * The companion holds the constants passed to the superclass constructor and both the Fragment
     * and Context jump sets, so they can be used without an instance.
     */
    companion object {
        const val permissionName = "自启动"
        /**
         * False makes this step optional: a refusal does not stop the chain.
         */
        const val mustPermission: Boolean = false
        /**
         * Every Fragment-based jump below passes this code to startActivityForResult, so the
         * settings screen's return arrives under 199.
         */
        const val requestCode = 199

        /**
         * 检测是否有权限
         */
        fun checkPermission(activity: FragmentActivity): Boolean {
            // Reads the cached flag and defaults to false when nothing was stored, so a fresh
            // install reports the permission as missing.
            return LibPermissionCache.mmkv.decodeBool(
                LibPermissionCache.AUTO_PERMISSION,
                false
            )
        }

        /**
         * 检测是否有权限
         */
        fun checkPermission(): Boolean {
            // Same lookup as the overload above, for callers without an activity.
            return LibPermissionCache.mmkv.decodeBool(
                LibPermissionCache.AUTO_PERMISSION,
                false
            )
        }

        /**
         * 申请权限
         */
        fun requestPermission(
            activity: FragmentActivity,
            resultRequest: RequestPermissionResult
        ) {
            // The Fragment reports the outcome through resultRequest. Because mustPermission is
            // false, start moves on to the next step whether or not the permission was granted.
            AutoLaunchPermissionFragment.requestPermission(activity, resultRequest);
        }

        /**
         * 申请权限
         */
        fun requestPermission(context: Context) {
            // Opens the brand settings page directly, with no result callback; nothing here
            // updates the cached flag.
            startBroadSetting(context)
        }

        //=============================下面是Fragment类跳转==============================================

        /**
         * 跳转到对应页面
         *
         * @param packageName 应用包名
         */
        private fun showActivity(fragment: Fragment, packageName: String) {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher entry. Starting with that null intent throws, and the callers' catch blocks
            // rely on this.
            fragment.startActivityForResult(
                fragment.activity?.packageManager
                    ?.getLaunchIntentForPackage(packageName),
                requestCode
            )
        }

        /**
         * 跳转到对应页面
         *
         * @param packageName 应用包名
         * @param activityDir 应用包名完整类路径
         */
        private fun showActivity(fragment: Fragment, packageName: String, activityDir: String) {
            val intent = Intent()
            // If this explicit component does not exist on the device, the start throws
            // ActivityNotFoundException, which triggers the next fallback.
            intent.component = ComponentName(packageName, activityDir)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * 跳转到每一个手机品牌设置方法
         */
        fun startBroadSetting(fragment: Fragment) {
            // Brands are tested in this order and the first match wins; a phone matching none of
            // them gets its own app details page.
            if (PhoneBrandUtil.isHuawei()) {
                goHuaweiSetting(fragment)
            } else if (PhoneBrandUtil.isMI()) {
                goXiaomiSetting(fragment)
            } else if (PhoneBrandUtil.isOPPO()) {
                goOPPOSetting(fragment)
            } else if (PhoneBrandUtil.isVIVO()) {
                goVIVOSetting(fragment)
            } else if (PhoneBrandUtil.isMeizu()) {
                goMeizuSetting(fragment)
            } else if (PhoneBrandUtil.isSamsung()) {
                goSamsungSetting(fragment)
            } else if (PhoneBrandUtil.isLeTV()) {
                goLetvSetting(fragment)
            } else if (PhoneBrandUtil.isSmartisan()) {
                goSmartisanSetting(fragment)
            } else {
                try {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // Uri.fromParts throws on a null package name, for example when the fragment
                    // is detached, so that case also lands in the catch and opens the general
                    // settings screen.
                    val uri = Uri.fromParts(
                        "package",
                        fragment.activity?.packageName,
                        null
                    )
                    intent.data = uri!!
                    fragment.startActivityForResult(intent, requestCode)
                } catch (e: java.lang.Exception) {
                    // The stack trace is printed and the general settings screen is opened under
                    // the same requestCode; if that start also fails, the exception leaves this
                    // method.
                    e.printStackTrace()
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    fragment.startActivityForResult(intent, requestCode)
                }
            }
        }

        /**
         * 跳转华为设置页面
         */
        fun goHuaweiSetting(fragment: Fragment) {
            // Tries three system manager screens, then the stock app and notification dashboard;
            // each failure falls through to the next.
            try {
                showActivity(
                    fragment,
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                )
            } catch (e: Exception) {
                try {
                    showActivity(
                        fragment,
                        "com.huawei.systemmanager",
                        "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
                    )
                } catch (e: Exception) {
                    try {
                        showActivity(
                            fragment,
                            "com.huawei.systemmanager",
                            "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"
                        )
                    } catch (e: Exception) {
                        try {
                            showActivity(
                                fragment,
                                "com.android.settings",
                                "com.android.settings.Settings\$AppAndNotificationDashboardActivity"
                            )
                        } catch (e: Exception) {
                            // Reached only after all four screens failed; the user sees nothing.
                            Log.e("跳转错误", "" + e)
                        }
                    }
                }
            }
        }

        /**
         * 跳转小米设置页面
         */
        fun goXiaomiSetting(fragment: Fragment) {
            // There is no try here, so if the security center screen is absent the exception
            // reaches the caller of startBroadSetting.
            showActivity(
                fragment,
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
        }

        /**
         * 跳转Oppo设置页面
         */
        fun goOPPOSetting(fragment: Fragment) {
            // The app details page is tried first. The four manager packages are tried only if
            // that start throws, and a failure of the last one is silently dropped.
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", fragment.activity?.packageName, null)
                intent.data = uri!!
                fragment.startActivityForResult(intent, requestCode)
            } catch (e: java.lang.Exception) {
                try {
                    // These fallbacks open each package's launcher entry, so a package with no
                    // launcher throws and the next one is tried.
                    showActivity(fragment, "com.coloros.phonemanager")
                } catch (e2: java.lang.Exception) {
                    try {
                        showActivity(fragment, "com.oppo.safe")
                    } catch (e3: java.lang.Exception) {
                        try {
                            showActivity(fragment, "com.coloros.oppoguardelf")
                        } catch (e4: java.lang.Exception) {
                            try {
                                showActivity(fragment, "com.coloros.safecenter")
                            } catch (ignored: java.lang.Exception) {
                            }
                        }
                    }
                }
            }
        }

        /**
         * 跳转VIVO设置页面
         */
        fun goVIVOSetting(fragment: Fragment) {
            // Delegates to PhoneSystemUtils with the same requestCode.
            PhoneSystemUtils.startToAutoStartSetting(fragment, requestCode)
        }

        /**
         * 跳转魅族设置页面
         */
        fun goMeizuSetting(fragment: Fragment) {
            // A missing manager has no launch intent, and starting none throws; that is only logged.
            try {
                showActivity(fragment, "com.meizu.safe")
            } catch (e: Exception) {
                Log.e("跳转错误", "" + e)
            }
        }

        /**
         * 跳转三星设置页面
         */
        fun goSamsungSetting(fragment: Fragment) {
            try {
                // The China-region manager package is tried first, then the general one; if both
                // fail, a toast asks the user to open the manager by hand.
                showActivity(fragment, "com.samsung.android.sm_cn")
            } catch (e: Exception) {
                try {
                    showActivity(fragment, "com.samsung.android.sm")
                } catch (e2: java.lang.Exception) {
                    Toast.makeText(
                        SeptenaryApplication.app,
                        "请手动打开智能管理器，开启自启动服务",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }

        /**
         * 跳转乐视设置页面
         */
        fun goLetvSetting(fragment: Fragment) {
            // Like the Xiaomi jump, this is unguarded and throws to the caller when the screen is
            // missing.
            showActivity(
                fragment,
                "com.letv.android.letvsafe",
                "com.letv.android.letvsafe.AutobootManageActivity"
            )
        }

        /**
         * 跳转锤子设置页面
         */
        fun goSmartisanSetting(fragment: Fragment) {
            // Launches the security app's main screen, not a specific page; a missing app is only
            // logged.
            try {
                showActivity(fragment, "com.smartisanos.security")
            } catch (e: Exception) {
                Log.e("跳转错误", "" + e)
            }
        }

        //=============================下面是Activity类跳转==============================================

        /**
         * 跳转到对应页面
         *
         * @param packageName 应用包名
         */
        private fun showActivity(context: Context, packageName: String) {
            // A null launch intent skips addFlags through the safe call and reaches startActivity,
            // which throws and drives the caller's fallbacks.
            val intent =
                context.packageManager.getLaunchIntentForPackage(packageName)

            // NEW_TASK is required because context may be an application or service context rather
            // than an Activity.
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * 跳转到对应页面
         *
         * @param packageName 应用包名
         * @param activityDir 应用包名完整类路径
         */
        private fun showActivity(context: Context, packageName: String, activityDir: String) {
            val intent = Intent()
            intent.component = ComponentName(packageName, activityDir)
            // Explicit component plus NEW_TASK; a missing activity throws
            // ActivityNotFoundException to the caller.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * 跳转到每一个手机品牌设置方法
         */
        fun startBroadSetting(context: Context) {
            // Same brand order and fallbacks as the Fragment version, but no result is delivered
            // back to any caller.
            if (PhoneBrandUtil.isHuawei()) {
                goHuaweiSetting(context)
            } else if (PhoneBrandUtil.isMI()) {
                goXiaomiSetting(context)
            } else if (PhoneBrandUtil.isOPPO()) {
                goOPPOSetting(context)
            } else if (PhoneBrandUtil.isVIVO()) {
                goVIVOSetting(context)
            } else if (PhoneBrandUtil.isMeizu()) {
                goMeizuSetting(context)
            } else if (PhoneBrandUtil.isSamsung()) {
                goSamsungSetting(context)
            } else if (PhoneBrandUtil.isLeTV()) {
                goLetvSetting(context)
            } else if (PhoneBrandUtil.isSmartisan()) {
                goSmartisanSetting(context)
            } else {
                try {
                    val intent = Intent()
                    // The flag is set before the start so the details page can open from a
                    // non-Activity context; the fallback intent below sets it too.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", context.packageName, null)
                    intent.data = uri!!
                    context.startActivity(intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // Fallback for when the details page cannot be opened, again in a new task; a
                    // failure here is not caught.
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
        }

        /**
         * 跳转华为设置页面
         */
        fun goHuaweiSetting(context: Context) {
            // Same four-step cascade as the Fragment version, started in a new task.
            try {
                showActivity(
                    context,
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                )
            } catch (e: Exception) {
                try {
                    showActivity(
                        context,
                        "com.huawei.systemmanager",
                        "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
                    )
                } catch (e: Exception) {
                    try {
                        showActivity(
                            context,
                            "com.huawei.systemmanager",
                            "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"
                        )
                    } catch (e: Exception) {
                        try {
                            showActivity(
                                context,
                                "com.android.settings",
                                "com.android.settings.Settings\$AppAndNotificationDashboardActivity"
                            )
                        } catch (e: Exception) {
                            Log.e("跳转错误", "" + e)
                        }
                    }
                }
            }
        }

        /**
         * 跳转小米设置页面
         */
        fun goXiaomiSetting(context: Context) {
            showActivity(
                context,
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
        }

        /**
         * 跳转Oppo设置页面
         */
        fun goOPPOSetting(context: Context) {
            // App details first, then the four manager packages in order; the final failure is
            // ignored.
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri!!
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: java.lang.Exception) {
                try {
                    showActivity(context, "com.coloros.phonemanager")
                } catch (e2: java.lang.Exception) {
                    try {
                        showActivity(context, "com.oppo.safe")
                    } catch (e3: java.lang.Exception) {
                        try {
                            showActivity(context, "com.coloros.oppoguardelf")
                        } catch (e4: java.lang.Exception) {
                            try {
                                showActivity(context, "com.coloros.safecenter")
                            } catch (ignored: java.lang.Exception) {
                            }
                        }
                    }
                }
            }
        }

        /**
         * 跳转VIVO设置页面
         */
        fun goVIVOSetting(context: Context) {
            // Context variant of the VIVO jump; no request code is involved.
            PhoneSystemUtils.startToAutoStartSetting(context)
        }

        /**
         * 跳转魅族设置页面
         */
        fun goMeizuSetting(context: Context) {
            // A missing manager has no launch intent, and starting none throws; that is only logged.
            try {
                showActivity(context, "com.meizu.safe")
            } catch (e: Exception) {
                Log.e("跳转错误", "" + e)
            }
        }

        /**
         * 跳转三星设置页面
         */
        fun goSamsungSetting(context: Context) {
            try {
                // Unlike the Fragment version there is no toast: if the second package also fails,
                // the exception propagates to the caller.
                showActivity(context, "com.samsung.android.sm_cn")
            } catch (e: Exception) {
                showActivity(context, "com.samsung.android.sm")
            }
        }

        /**
         * 跳转乐视设置页面
         */
        fun goLetvSetting(context: Context) {
            // Unguarded, as in the Fragment version.
            showActivity(
                context,
                "com.letv.android.letvsafe",
                "com.letv.android.letvsafe.AutobootManageActivity"
            )
        }

        /**
         * 跳转锤子设置页面
         */
        fun goSmartisanSetting(context: Context) {
            try {
                showActivity(context, "com.smartisanos.security")
            } catch (e: Exception) {
                Log.e("跳转错误", "" + e)
            }
        }
    }
}
