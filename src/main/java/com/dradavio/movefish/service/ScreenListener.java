package com.dradavio.movefish.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.dradavio.movefish.data.constants.IntentConstants;

/**
 * Listens for screen on/off, unlock and the skin switch broadcast ("ACTION_SKIN_SWITCH_STATE").
 */
public class ScreenListener {

    public static final String ACTION_SKIN_SWITCH_STATE = "ACTION_SKIN_SWITCH_STATE";

    private final Context mContext;
    private final ScreenBroadcastReceiver mScreenReceiver = new ScreenBroadcastReceiver();
    private ScreenStateListener mScreenStateListener;

    public ScreenListener(Context context) {
        mContext = context;
    }

    public void begin(ScreenStateListener listener) {
        mScreenStateListener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(ACTION_SKIN_SWITCH_STATE);
        if (Build.VERSION.SDK_INT >= 33) {
            mContext.registerReceiver(mScreenReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mScreenReceiver, filter);
        }
    }

    public void unregisterListener() {
        mContext.unregisterReceiver(mScreenReceiver);
    }

    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (mScreenStateListener == null || action == null) {
                return;
            }
            switch (action) {
                case Intent.ACTION_SCREEN_ON:
                    mScreenStateListener.onScreenOn();
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    mScreenStateListener.onScreenOff();
                    break;
                case Intent.ACTION_USER_PRESENT:
                    mScreenStateListener.onUserPresent();
                    break;
                case ACTION_SKIN_SWITCH_STATE:
                    mScreenStateListener.skinSwitchState(
                            intent.getBooleanExtra(IntentConstants.KEY_SKIN_SWITCH_STATE, false));
                    break;
                default:
                    break;
            }
        }
    }

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();

        void skinSwitchState(boolean isOpen);
    }
}
