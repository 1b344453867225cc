package com.teldavia.libpermission.permission

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.teldavia.libpermission.LibPermissionApi
import com.teldavia.libpermission.R
import com.teldavia.libpermission.module.view.BaseActivity
import com.teldavia.libpermission.permission.utils.AbstractPermissionUtil
import com.teldavia.libpermission.permission.utils.AutoLaunchPermissionUtil
import com.teldavia.libpermission.permission.utils.BackgroundPopupPermissionUtil
import com.teldavia.libpermission.permission.utils.FloatWindowPermissionUtil
import com.teldavia.libpermission.permission.utils.GuideTips
import com.teldavia.libpermission.permission.utils.IgnoringBatteryOptimizationsPermissionUtil
import com.teldavia.libpermission.permission.utils.LockScreenShowPermissionUtil
import com.teldavia.libpermission.permission.utils.NotificationListenerServicePermissionUtil
import com.teldavia.libpermission.permission.utils.PermissionResult
import com.teldavia.libpermission.permission.utils.PhoneBrandUtil
import com.teldavia.libpermission.permission.utils.PhoneOSUtil
import com.teldavia.libpermission.permission.utils.SettingPermissionUtils
import com.teldavia.libpermission.permission.utils.UsageAccessSettingsPermissionUtil

/**
 * 权限引导页: lists the permissions a feature needs and walks through them one by one. Returns to
 * the caller under [REQUEST_CODE], with RESULT_OK and an Intent once the feature's gate passes.
 */
class PermissionGuideActivity : BaseActivity() {
    companion object {
        const val REQUEST_CODE = 19999
        private const val TYPE_FLAG = "typeFlag"
        private const val DESCRIPTION = "description"
        private const val IS_SKIN_PERMISSION = "isSkinPermission"

        fun startActivityForResult(fragment: Fragment, typeFlag: Int, description: String, isSkinPermission: Boolean = false) {
            fragment.startActivityForResult(
                createIntent(fragment.requireActivity(), typeFlag, description, isSkinPermission), REQUEST_CODE
            )
        }

        fun startActivityForResult(
            activity: Activity,
            typeFlag: Int,
            description: String,
            isSkinPermission: Boolean = false
        ) {
            activity.startActivityForResult(
                createIntent(activity, typeFlag, description, isSkinPermission), REQUEST_CODE
            )
        }

        private fun createIntent(activity: Activity, typeFlag: Int, description: String, isSkinPermission: Boolean) =
            Intent(activity, PermissionGuideActivity::class.java)
                .putExtra(TYPE_FLAG, typeFlag)
                .putExtra(DESCRIPTION, description)
                .putExtra(IS_SKIN_PERMISSION, isSkinPermission)
    }

    private var description = ""
    private var isSkinPermission = false
    private val permissionList = arrayListOf<AbstractPermissionUtil>()

    override fun layoutResId(): Int = R.layout.activity_permission_guide

    override fun initExtra(intent: Intent) {
        description = intent.getStringExtra(DESCRIPTION) ?: ""
        isSkinPermission = intent.getBooleanExtra(IS_SKIN_PERMISSION, false)
    }

    override fun initTitle() {
        titleBar("权限设置")
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_description).text = "开启以下权限，才能正常使用【$description】"
        // Same rules as SettingPermissionUtils.checkLockScreenPermission / checkSkinPermission.
        permissionList.add(FloatWindowPermissionUtil("显示在其他应用的上层"))
        if (isSkinPermission) permissionList.add(UsageAccessSettingsPermissionUtil())
        permissionList.add(NotificationListenerServicePermissionUtil())
        permissionList.add(AutoLaunchPermissionUtil("自启动权限"))
        permissionList.add(IgnoringBatteryOptimizationsPermissionUtil())
        if (PhoneBrandUtil.isVIVO() || PhoneBrandUtil.isMI()) {
            permissionList.add(LockScreenShowPermissionUtil())
            permissionList.add(BackgroundPopupPermissionUtil())
        } else if (PhoneBrandUtil.isHuawei() && PhoneOSUtil.isHarmonyOs()) {
            permissionList.add(BackgroundPopupPermissionUtil())
        }
        val llPermission = findViewById<LinearLayout>(R.id.ll_permission)
        permissionList.forEachIndexed { index, util ->
            util.position = index
            util.next = permissionList.getOrNull(index + 1)
            llPermission.addView(LayoutInflater.from(this).inflate(R.layout.item_permission_fix, llPermission, false))
        }
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_open).setOnClickListener { startPermissionChain() }
    }

    override fun initData() {
        if (LibPermissionApi.PERMISSION_AUTO_SET) startPermissionChain()
    }

    override fun onResume() {
        super.onResume()
        GuideTips.dismissGuideTips()
        refreshState()
    }

    private fun startPermissionChain() {
        if (permissionList.isEmpty()) return
        GuideTips.guideTipsCount = permissionList.size
        permissionList[0].result = object : PermissionResult {
            override fun permissionResult(isOpen: Boolean, isLastOne: Boolean, position: Int) {
                refreshState()
                if (isLastOne) finish()
            }
        }
        permissionList[0].start(this)
    }

    private fun refreshState() {
        val llPermission = findViewById<LinearLayout>(R.id.ll_permission)
        permissionList.forEachIndexed { index, util ->
            val item = llPermission.getChildAt(index)
            val open = util.checkPermission(this)
            item.findViewById<TextView>(R.id.titleTv).text = util.permissionName
            item.findViewById<TextView>(R.id.descTv).text = util.permissionShowName
            item.findViewById<TextView>(R.id.checkTv).apply {
                text = if (open) "已开启" else "未开启"
                setBackgroundResource(if (open) R.drawable.shape_dddddd_20r else R.drawable.shape_main_color_20r)
            }
        }
    }

    override fun finish() {
        val granted = if (isSkinPermission) {
            SettingPermissionUtils.checkSkinPermission(this)
        } else {
            SettingPermissionUtils.checkLockScreenPermission(this)
        }
        if (granted) setResult(RESULT_OK, Intent())
        GuideTips.dismissGuideTips()
        super.finish()
    }
}
