package com.dradavio.movefish.service

import android.Manifest
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dradavio.movefish.R
import com.dradavio.movefish.data.db.CallshowDataBase
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.utils.cache.PreloadManager
import com.lzf.easyfloat.EasyFloat
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import xyz.doikki.videoplayer.player.BaseVideoView

/** A ringing call shows the selected call-show video with the number; hanging up ends it. */
@RunWith(RobolectricTestRunner::class)
class WQSkinServiceCallTest {

    @After
    fun tearDown() {
        EasyFloat.dismiss("call")
        stopKoin()
    }

    @Test
    fun ringingShowsSelectedVideoAndNumberAndHangUpRemovesIt() {
        val url = "http://127.0.0.1:1/call/show.mp4"
        runBlocking {
            CallshowDataBase.getDataBase().callshowDao.insert(VideoBean().apply {
                id = 7
                this.url = url
                selected = true
            })
        }
        // the user has granted the overlay and phone permissions the call show asks for
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)
        val service = Robolectric.buildService(WQSkinService::class.java).create().get()

        shadowOf(service.getSystemService(TelephonyManager::class.java))
            .setCallState(TelephonyManager.CALL_STATE_RINGING, "13812345678")
        for (i in 0 until 100) {
            if (EasyFloat.getFloatView("call") != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val overlay = EasyFloat.getFloatView("call")!!
        assertEquals("138 1234 5678", overlay.findViewById<TextView>(R.id.tv_phone_num)!!.text.toString())
        val video = overlay.findViewById<FrameLayout>(R.id.cvv_video_parent)!!.getChildAt(0)
        assertNotNull(video)
        val playUrl = BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(video)
        assertEquals(PreloadManager.getInstance(service).getPlayUrl(url), playUrl)

        // hanging up ends the call, and the line going idle leaves no overlay behind
        overlay.findViewById<ImageView>(R.id.sdv_hang_down_phone)!!.performClick()
        shadowOf(service.getSystemService(TelephonyManager::class.java))
            .setCallState(TelephonyManager.CALL_STATE_IDLE, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(EasyFloat.getFloatView("call"))
    }
}
