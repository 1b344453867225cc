// Stand-in for Android_CN_OAID's com.github.gzuliyujiang.oaid.DeviceIdentifier: register keeps the
// application; the IMEI is read through TelephonyManager where the platform still allows it
// (below Android 10, with READ_PHONE_STATE), otherwise it is empty.
package com.github.gzuliyujiang.oaid;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public final class DeviceIdentifier {
    private static Application application;
    private static String imei;

    private DeviceIdentifier() {
    }

    public static void register(Application app) {
        application = app;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        if (imei != null) {
            return imei;
        }
        String value = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                String id = manager == null ? null : manager.getDeviceId();
                if (id != null) {
                    value = id;
                }
            } catch (SecurityException ignored) {
            }
        }
        imei = value;
        return imei;
    }
}
