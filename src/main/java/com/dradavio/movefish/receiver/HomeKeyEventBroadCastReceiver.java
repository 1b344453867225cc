package com.dradavio.movefish.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Reports presses of the Home and Recents keys (ACTION_CLOSE_SYSTEM_DIALOGS with its "reason").
 */
public class HomeKeyEventBroadCastReceiver extends BroadcastReceiver {

    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

    private HomeKeyCallBack homeKeyCallBack;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction()) || homeKeyCallBack == null) {
            return;
        }
        String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
        if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
            homeKeyCallBack.onHomeKey();
        } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
            homeKeyCallBack.onRecentKey();
        }
    }

    public void setHomeKeyCallBack(HomeKeyCallBack homeKeyCallBack) {
        this.homeKeyCallBack = homeKeyCallBack;
    }

    public void registerReceiver(Context context) {
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public void unRegisterReceiver(Context context) {
        context.unregisterReceiver(this);
    }

    public interface HomeKeyCallBack {
        void onHomeKey();

        void onRecentKey();
    }
}
