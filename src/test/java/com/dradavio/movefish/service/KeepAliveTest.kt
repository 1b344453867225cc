package com.dradavio.movefish.service

import android.app.Activity
import android.app.job.JobScheduler
import com.dradavio.movefish.utils.CallPhoneUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The keep-alive pair is started in the foreground and the watchdog job restarts it. */
@RunWith(RobolectricTestRunner::class)
class KeepAliveTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startServiceStartsBothServicesInForegroundAndSchedulesWatchdog() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        CallPhoneUtils.startService(activity)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun started() = generateSequence { app.nextStartedService }.map { it.component!!.className }.toSet()
        val pair = setOf(WQSkinService::class.java.name, RemoteService::class.java.name)
        assertEquals(pair, started())
        assertNotNull(activity.getSystemService(JobScheduler::class.java)!!.getPendingJob(10))

        val skin = Robolectric.buildService(WQSkinService::class.java).create().get()
        assertNotNull(shadowOf(skin).lastForegroundNotification)
        val remote = Robolectric.buildService(RemoteService::class.java).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(remote).lastForegroundNotification)
        // RemoteService binds its twin
        assertTrue(app.boundServiceConnections.isNotEmpty())

        // the watchdog finds neither service running and starts both again
        started()
        Robolectric.buildService(MyJobService::class.java).create().get().onStartJob(null)
        assertEquals(pair, started())
    }
}
