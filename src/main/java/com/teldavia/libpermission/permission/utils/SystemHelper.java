/*
 * Helpers for installed packages and for where this app sits on screen. appIsExist scans the
 * installed-package list for an exact name match. setTopApp first asks isRunningForeground whether
 * this app's main process has foreground importance. Only if it does not, setTopApp walks the
 * running tasks and brings to the front the first task whose top activity belongs to this package.
 */
package com.teldavia.libpermission.permission.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class SystemHelper {

    //判断app是否安装
    public static boolean appIsExist(Context context, String app) {
        // Empty or whitespace-only names return false without a query, and a null name throws
        // NullPointerException at trim. The comparison uses the untrimmed name, so a name padded
        // with spaces never matches.
        if (!"".equals(app.trim())) {
            final PackageManager packageManager = context.getPackageManager();
            // Only packages that are currently installed are listed.
            List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
            for (PackageInfo packageInfo : pinfo) {
                if (packageInfo.packageName.equals(app)) {
                    return true;
                }
            }
        }
        return false;
    }

    //不在前台时把本应用的任务移到前台
    @SuppressWarnings("deprecation")
    public static void setTopApp(Context context) {
        try {
            if(!isRunningForeground(context)) {
                //获取ActivityManager
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // At most 100 tasks are inspected. The first match is moved with
                // MOVE_TASK_WITH_HOME and the loop stops. Any exception is swallowed, so the app
                // stays where it was.
                List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(100);
                for (ActivityManager.RunningTaskInfo info : list) {
                    if (info.topActivity.getPackageName().equals(context.getPackageName())) {
                        activityManager.moveTaskToFront(info.id, ActivityManager.MOVE_TASK_WITH_HOME);
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 判断应用程序包名是否在前台运行
     * */
    public static boolean isRunningForeground(Context context) {
        /**获取ActivityManager */
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        /**获得当前运行的进程*/
        List<ActivityManager.RunningAppProcessInfo> taskInfoList = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo taskInfo : taskInfoList) {
            // The match is against the application's main process name, so a foreground secondary
            // process of this app does not count as foreground.
            if (taskInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && taskInfo.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }

        return false;
    }

}
