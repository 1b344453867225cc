/*
 * Forwards ACTION_SKIN_CHANGE broadcasts to one callback, passing the boolean extra stored under
 * ACTION_KEY. A caller sets the callback, registers the receiver with a context, and later
 * unregisters it with that same context. Broadcasts that arrive while no callback is set are
 * dropped.
 */
package com.dradavio.movefish.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Objects;

public class SkinReceiver extends BroadcastReceiver {

    public static final String ACTION_KEY = "ACTION_KEY";
    public static final String ACTION_SKIN_CHANGE = "ACTION_SKIN_CHANGE";
    private SkinStateCallBack callBack;

    @Override
    public void onReceive(Context context, Intent intent) {
        // requireNonNull throws if a broadcast reaches this receiver without an action.
        if (Objects.requireNonNull(intent.getAction()).equals(ACTION_SKIN_CHANGE)){
            if (callBack == null)return;
            // A missing extra reads as false.
            boolean isSetSkin = intent.getBooleanExtra(ACTION_KEY,false);
            callBack.state(isSetSkin);
        }
    }

    public void setCallBack(SkinStateCallBack callBack){
        this.callBack = callBack;
    }

    public void registerReceiver(Context context){
        IntentFilter intentFilter = new IntentFilter(ACTION_SKIN_CHANGE);
        context.registerReceiver(this,intentFilter);
    }

    public void unRegisterReceiver(Context context){
        context.unregisterReceiver(this);
    }

    public interface SkinStateCallBack{
        void state(boolean isSetSkin);
    }
}
