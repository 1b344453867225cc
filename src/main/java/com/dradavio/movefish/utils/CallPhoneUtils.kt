package com.dradavio.movefish.utils

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.dradavio.movefish.service.MyJobService
import com.dradavio.movefish.service.RemoteService
import com.dradavio.movefish.service.WQSkinService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CallPhoneUtils {
    fun startService(activity: Activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(Intent(activity, WQSkinService::class.java))
                activity.startForegroundService(Intent(activity, RemoteService::class.java))
            } else {
                activity.startService(Intent(activity, WQSkinService::class.java))
                activity.startService(Intent(activity, RemoteService::class.java))
            }
            // Reached only if both service starts returned without throwing.
            MyJobService.startJob(activity)
        } catch (e: Exception) {
            e.printStackTrace()
            // On any exception the whole sequence is tried again every 500 ms, with no attempt
            // limit, until one pass completes.
            GlobalScope.launch {
                delay(500)
                startService(activity)
            }
        }
    }
}
