/*
 * A broadcast receiver whose onReceive ignores every broadcast it gets, doing no work.
 */
package com.dradavio.movefish.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MarsdaemonReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
