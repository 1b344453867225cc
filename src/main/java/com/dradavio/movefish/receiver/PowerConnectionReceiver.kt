package com.dradavio.movefish.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PowerConnectionReceiver : BroadcastReceiver() {
    /**
     * Does nothing with any broadcast, so receiving one has no effect.
     */
    override fun onReceive(context: Context, intent: Intent) {
    }
}
