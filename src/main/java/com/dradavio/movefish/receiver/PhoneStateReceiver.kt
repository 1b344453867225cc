package com.dradavio.movefish.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.dradavio.movefish.service.WQSkinService

class PhoneStateReceiver : BroadcastReceiver() {
    // 获取广播的Intent动作，并做相应的处理。
    private var action: String? = null
    override fun onReceive(context: Context, intent: Intent) {
        action = intent.action
        //值 (SCREEN_ON)1:屏幕被点亮或激活的广播事件。
        //值 (SCREEN_OFF)2:屏幕被锁定或关闭时发送、当屏幕被关闭时的广播事件。
        //值 (USER_PRESENT)3:用户已经激活了设备，这时发送、通常用于屏幕解锁的操作事件。
        //值 (BATTERY_CHANGED)4:这是一个粘性广播事件、表示设备的电池状态已经改变。
        when (action) {
            "android.intent.action.SCREEN_ON" -> startService(context)
            "android.intent.action.SCREEN_OFF" -> startService(context)
            "android.intent.action.USER_PRESENT" -> startService(context)
            "android.intent.action.BATTERY_CHANGED" -> startService(context)
        }
        // Both branches here are identical, so every broadcast, including those matched above,
        // ends in another start request for WQSkinService.
        if (intent.action.equals("android.intent.action.BOOT_COMPLETED")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Reached only on API 26+, where Context.startForegroundService exists.
                startForegroundService(context)
            } else {
                startService(context)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(context)
            } else {
                startService(context)
            }
        }
    }

    private fun startService(context: Context) {
        // On API 26+ a foreground start is required from the background, and the service must then
        // call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(Intent(context, WQSkinService::class.java))
        } else {
            context.startService(Intent(context, WQSkinService::class.java))
        }
    }

    /**
     * Callers must check SDK_INT >= O first, because Context.startForegroundService does not exist
     * below API 26.
     */
    private fun startForegroundService(context: Context) {
        context.startForegroundService(Intent(context, WQSkinService::class.java))
    }
}
