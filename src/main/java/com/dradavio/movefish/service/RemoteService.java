/*
 * Keeps WQSkinService alive from a second service. Each start command binds to WQSkinService with
 * BIND_AUTO_CREATE. When that binding disconnects, the connection unbinds itself, starts
 * WQSkinService again and binds with a new connection. On O and later this service enters the
 * foreground under a low-importance channel, as startForegroundService requires. Binding to this
 * service is refused because onBind returns null.
 */
package com.dradavio.movefish.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.dradavio.movefish.R;

import timber.log.Timber;

/**
 * 定义的第二个service
 */
public class RemoteService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.tag("skin service").e("启动服务 RemoteService");
        // Started with startForegroundService on O and later, so it must go to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Creating a channel with an id that already exists does not add a second channel, so
            // repeating this in every onCreate reuses the same one.
            manager.createNotificationChannel(new NotificationChannel("deamon", "deamon", NotificationManager.IMPORTANCE_LOW));
            // startForeground needs a non-zero notification id; 10 is used here.
            startForeground(10, new NotificationCompat.Builder(this, "deamon")
                    .setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.drawable.ic_launcher)
                    .build());
        }
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command adds another binding with its own connection object.
        bindService(new Intent(this, WQSkinService.class), new MyServiceConnection(), Context.BIND_AUTO_CREATE);//启动绑定服务
        // START_NOT_STICKY: if the system kills this service, it is not recreated until something
        // starts it again.
        return START_NOT_STICKY;
    }
    private class MyServiceConnection implements ServiceConnection {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when WQSkinService's process goes away. It is restarted, then bound again
            // with a fresh connection in place of this one.
            RemoteService.this.unbindService(this);
            RemoteService.this.startService(new Intent(RemoteService.this, WQSkinService.class));
            RemoteService.this.bindService(new Intent(RemoteService.this, WQSkinService.class), new MyServiceConnection(), Context.BIND_AUTO_CREATE);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //断开重连也走这
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
