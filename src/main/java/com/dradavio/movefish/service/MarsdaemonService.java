/*
 * A service that only logs at error level when it is created, and refuses binding because onBind
 * returns null.
 */
package com.dradavio.movefish.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import timber.log.Timber;

public class MarsdaemonService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        Timber.tag("skin service").e("启动服务 MarsdaemonService");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
