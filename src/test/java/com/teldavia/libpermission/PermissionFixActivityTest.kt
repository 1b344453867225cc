package com.teldavia.libpermission

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradavio.movefish.module.splash.SplashActivity
import com.teldavia.libpermission.module.view.PermissionFixActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSettings
import org.xmlpull.v1.XmlPullParser

/** The launcher shortcut opens the permission-fix screen with the app's rows; each row's state comes from Android. */
@RunWith(RobolectricTestRunner::class)
class PermissionFixActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun rowShowsLiveStateAndOpensOverlaySettings() {
        ShadowSettings.setCanDrawOverlays(false)
        val controller = Robolectric.buildActivity(PermissionFixActivity::class.java, shortcutIntent("permission_fix")).setup()
        val activity = controller.get()
        // Four checkable rows; of the manual rows only auto-start, as this is neither vivo, MI nor HarmonyOS.
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.recycler1).adapter!!.itemCount)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recycler2).adapter!!.itemCount)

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

    @Test
    fun autoStartRowWaitsInThisTaskForTheUserToComeBack() {
        val activity = Robolectric.buildActivity(PermissionFixActivity::class.java, shortcutIntent("permission_fix")).setup().get()
        checkTv(activity.findViewById(R.id.recycler2)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // a settings screen started in a new task would hand back a cancel at once
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, request.intent.action)
        assertEquals(0, request.intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        // a Meizu phone without its manager app opens nothing, and the screen stays
        ShadowBuild.setBrand("Meizu")
        checkTv(activity.findViewById(R.id.recycler2)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }

    private fun shortcutIntent(id: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getActivityInfo(ComponentName(app, SplashActivity::class.java), PackageManager.GET_META_DATA)
        val xml = app.resources.getXml(launcher.metaData.getInt("android.app.shortcuts"))
        var inShortcut = false
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType != XmlPullParser.START_TAG) continue
            val android = "http://schemas.android.com/apk/res/android"
            if (xml.name == "shortcut") inShortcut = xml.getAttributeValue(android, "shortcutId") == id
            if (xml.name == "intent" && inShortcut) return Intent(xml.getAttributeValue(android, "action")).setClassName(
                xml.getAttributeValue(android, "targetPackage"), xml.getAttributeValue(android, "targetClass"))
        }
        throw AssertionError("no shortcut $id")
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
