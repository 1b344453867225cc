package com.dradavio.movefish.utils

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager

/**
 * Front-app lookup through usage events (needs usage access).
 */
object AppUtils {

    /**
     * The latest "moved to foreground" event of the last minute, or null when there is none.
     */
    @JvmStatic
    fun getTopRunningTasksByEvent(usageStatsManager: UsageStatsManager): UsageEvents.Event? {
        val end = System.currentTimeMillis()
        val events = usageStatsManager.queryEvents(end - 60 * 1000L, end) ?: return null
        var last: UsageEvents.Event? = null
        while (events.hasNextEvent()) {
            val event = UsageEvents.Event()
            events.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND &&
                (last == null || event.timeStamp >= last.timeStamp)
            ) {
                last = event
            }
        }
        return last
    }
}
