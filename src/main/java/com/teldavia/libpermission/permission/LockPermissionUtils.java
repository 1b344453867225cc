/*
 * Reports whether the app holds a lock-screen permission, with isLockPermission choosing the check
 * by Build.MANUFACTURER. On vivo devices it reads this package's row from a vendor content
 * provider. On xiaomi devices it calls AppOpsManager.checkOpNoThrow through reflection with a
 * fixed numeric op. Every other manufacturer is reported as granted. Each check turns a failed
 * query or an exception into false, so callers cannot tell a denied permission from one that could
 * not be read.
 */
package com.teldavia.libpermission.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

import java.lang.reflect.Method;

public class LockPermissionUtils {

    /**
     * 获取Vivo手机锁屏开关权限
     * @param context
     * @return  true:已开启
     *          false:未开启或查询失败
     */
    public static boolean getVivoLockStatus(Context context) {
        String pkg = context.getPackageName();
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/control_locked_screen_action");
        String[] columns = new String[]{pkg};
        // The row is selected by this package's name in the pkgname column. The value stays -1
        // when no row comes back, and only a currentstate of 0 counts as enabled, so both 1 and -1
        // give false.
        int currentState = -1;

        try {
            Cursor cursor = context.getContentResolver().query(uri, null, "pkgname = ?", columns, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        currentState = cursor.getInt(cursor.getColumnIndex("currentstate"));
                    }
                } finally {
                    // The cursor is closed in finally, so it is released even when getInt throws;
                    // the state is tested only after the close.
                    cursor.close();
                }
                if (0 == currentState) {
                    //开启了
                    return true;
                }
            }
            return false;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 小米锁屏显示开关权限
     * @param context
     */
    public static boolean canShowLockView(Context context) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class clazz = manager.getClass();
            // The method is looked up by its (int, int, String) signature and resolved at run
            // time, with this process's uid and package name as arguments. A result of 0 means
            // allowed; any other mode, or a failed lookup or invoke, gives false.
            Method method = clazz.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int code = (Integer) method.invoke(manager, 10020, Process.myUid(), context.getPackageName());
            return code == 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 后台弹出界面权限
     *
     * @param context
     */
    public static boolean canBackgroundStart(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            // This is the same reflective check as canShowLockView with a different op code, but
            // here exceptions are swallowed without logging before falling through to false.
            int op = 10021;
            // ops.checkOpNoThrow(op, uid, packageName)
            Method method = ops.getClass().getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Integer result = (Integer) method.invoke(ops, op, Process.myUid(), context.getPackageName());
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 锁屏观察权限是否开启
     * @param context
     */
    public static boolean isLockPermission(Context context) {
        // The match ignores case, so "Xiaomi" and "XIAOMI" take the same branch.
        if (Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            return getVivoLockStatus(context);
        }else if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            return canShowLockView(context);
        }else {
            return true;
        }

    }
}
