// Stand-in for Bytedance AppLog's com.bytedance.applog.AppLog (analytics, vendor repository only):
// init records the context and config of the one local instance; no events leave the device.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private static final Instance INSTANCE = new Instance();

    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean enable) {
        INSTANCE.encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig config) {
        INSTANCE.context = context.getApplicationContext();
        INSTANCE.config = config;
    }

    public static IAppLogInstance getInstance() {
        return INSTANCE;
    }

    private static final class Instance implements IAppLogInstance {
        Context context;
        InitConfig config;
        boolean encryptAndCompress;
    }
}
