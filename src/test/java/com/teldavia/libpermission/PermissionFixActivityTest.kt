package com.teldavia.libpermission

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldavia.libpermission.module.model.PermissionFixModel
import com.teldavia.libpermission.module.model.PermissionFixType
import com.teldavia.libpermission.module.view.PermissionFixActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** J30: the permission-fix screen reads each row's state from Android and opens the named system screen. */
@RunWith(RobolectricTestRunner::class)
class PermissionFixActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun rowShowsLiveStateAndOpensOverlaySettings() {
        ShadowSettings.setCanDrawOverlays(false)
        LibPermissionApi.libPermissionDelegate = object : LibPermissionDelegate {
            override fun permissionFixData() = arrayListOf(
                PermissionFixModel("悬浮窗", "显示在其他应用的上层", PermissionFixType.FLOAT),
                PermissionFixModel("自启动", "允许自启动", PermissionFixType.AUTO_LAUNCH)
            )
        }
        val controller = Robolectric.buildActivity(PermissionFixActivity::class.java).setup()
        val activity = controller.get()

        val checkTv = checkTv(activity.findViewById(R.id.recycler1))
        assertEquals("去开启", checkTv.text.toString())
        assertEquals("去检查", checkTv(activity.findViewById(R.id.recycler2)).text.toString())

        checkTv.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.action)

        ShadowSettings.setCanDrawOverlays(true)
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("已开启", checkTv(activity.findViewById(R.id.recycler1)).text.toString())
    }

    private fun checkTv(recycler: RecyclerView): TextView {
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)
        )
        recycler.layout(0, 0, 1080, recycler.measuredHeight)
        return recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.checkTv)
    }
}
