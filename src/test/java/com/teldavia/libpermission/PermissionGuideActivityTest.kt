package com.teldavia.libpermission

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.teldavia.libpermission.permission.PermissionGuideActivity
import com.teldavia.libpermission.permission.constant.LibPermissionCache
import com.teldavia.libpermission.permission.utils.BackgroundPopupPermissionUtil
import com.teldavia.libpermission.permission.utils.RequestPermissionResult
import com.teldavia.libpermission.permission.utils.SettingPermissionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/** The guided permission page walks its chain and hands the result back under 19999. */
@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun guideReturnsOkToCallerOnceEveryPermissionIsOn() {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertFalse(SettingPermissionUtils.checkLockScreenPermission(caller))
        SettingPermissionUtils.guideLockScreenPermission(caller, 2, "来电视频")
        val request = shadowOf(caller).nextStartedActivityForResult
        assertEquals(19999, request.requestCode)

        // the user switches everything on in the system screens
        val app = RuntimeEnvironment.getApplication()
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/.Listener")
        LibPermissionCache.mmkv.encode(LibPermissionCache.AUTO_PERMISSION, true)

        val guide = Robolectric.buildActivity(PermissionGuideActivity::class.java, request.intent).setup().get()
        guide.findViewById<TextView>(com.teldavia.libpermission.R.id.tv_open).performClick()

        assertTrue(guide.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(guide).resultCode)
        assertNotNull(shadowOf(guide).resultIntent)
    }

    @Test
    fun backgroundPopupAnsweredNotYetReportsItClosed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var open: Boolean? = null
        BackgroundPopupPermissionUtil.requestPermission(activity, object : RequestPermissionResult {
            override fun permissionResult(isOpen: Boolean) { open = isOpen }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // back from the settings screen, the user answers that it is not on yet
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, open)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun guideLeavesResultUnsetWhileOverlayIsOff() {
        ShadowSettings.setCanDrawOverlays(false)
        val intent = Intent(RuntimeEnvironment.getApplication(), PermissionGuideActivity::class.java)
        val guide = Robolectric.buildActivity(PermissionGuideActivity::class.java, intent).setup().get()
        guide.finish()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(guide).resultCode)
    }
}
