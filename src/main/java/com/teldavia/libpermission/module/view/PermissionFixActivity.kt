/*
 * Shows permission-repair entries in two lists. Entries from the delegate's permissionFixData with
 * type 1 go to the common list, and the rest go to the special list after brand and OS checks.
 * Tapping a row's checkTv view calls requestPermission on that entry's fix type. The common list
 * is redrawn on every resume.
 */
package com.teldavia.libpermission.module.view

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldavia.libpermission.LibPermissionApi
import com.teldavia.libpermission.R
import com.teldavia.libpermission.module.adapter.PermissionFixAdapter
import com.teldavia.libpermission.module.model.PermissionFixModel
import com.teldavia.libpermission.module.model.PermissionFixType
import com.teldavia.libpermission.permission.utils.PhoneBrandUtil
import com.teldavia.libpermission.permission.utils.PhoneOSUtil

class PermissionFixActivity : BaseActivity() {
    companion object{
        fun startActivity(context: Context){
            val intent = Intent(context, PermissionFixActivity::class.java)
            context.startActivity(intent)
        }
    }
    var pageName = "权限修复"
    /**
     * Both adapters are created on first use. initView binds them to recycler1 and recycler2,
     * initListener attaches the click handlers, and initData fills them.
     */
    private val commonFixAdapter : PermissionFixAdapter by lazy {
        PermissionFixAdapter()
    }

    private val specialFixAdapter : PermissionFixAdapter by lazy {
        PermissionFixAdapter()
    }

    override fun layoutResId(): Int {
        return R.layout.activity_permission_fix
    }

    override fun initTitle() {
        super.initTitle()
        titleBar(pageName)
    }

    override fun initView() {
        super.initView()
        findViewById<RecyclerView>(R.id.recycler1).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler1).adapter = commonFixAdapter

        findViewById<RecyclerView>(R.id.recycler2).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler2).adapter = specialFixAdapter
    }


    override fun initListener() {
        super.initListener()
        commonFixAdapter.addChildClickViewIds(R.id.checkTv)
        // The tapped row's position picks the model whose fix type starts the request, with this
        // activity passed in.
        commonFixAdapter.setOnItemChildClickListener { adapter, view, position ->
            commonFixAdapter.getItem(position).permissionFixType.requestPermission(this)
        }
        specialFixAdapter.addChildClickViewIds(R.id.checkTv)
        specialFixAdapter.setOnItemChildClickListener { adapter, view, position ->
            specialFixAdapter.getItem(position).permissionFixType.requestPermission(this)
        }
    }

    override fun initData() {
        super.initData()

        val common = arrayListOf<PermissionFixModel>()
        val special = arrayListOf<PermissionFixModel>()
        // Harmony counts only on Huawei-branded devices, so a Harmony check on another brand has
        // no effect.
        val isHarmonyOs = PhoneBrandUtil.isHuawei() && PhoneOSUtil.isHarmonyOs()//鸿蒙
        val isVivoOrMi = PhoneBrandUtil.isVIVO() || PhoneBrandUtil.isMI()//vivo 或小米

        // If no delegate is set or it returns null, both lists stay empty and are still installed
        // below.
        LibPermissionApi.libPermissionDelegate?.permissionFixData()?.forEach {
            if (it.permissionFixType.type == 1) {
                // 一般权限修复
                common.add(it)
            } else {
                // For example, on a Huawei Harmony device a LOCK_SCREEN entry is dropped while a
                // BACKGROUND_POPUP entry is kept. Any other entry whose type is not 1 is always
                // kept.
                if (it.permissionFixType == PermissionFixType.LOCK_SCREEN){
                    //仅限 vivo 或小米设备
                    if (isVivoOrMi){
                        special.add(it)
                    }
                }else if (it.permissionFixType == PermissionFixType.BACKGROUND_POPUP){
                    //鸿蒙 vivo 小米 可修复
                    if (isHarmonyOs || isVivoOrMi){
                        special.add(it)
                    }
                }else{
                    special.add(it)
                }
            }
        }

        commonFixAdapter.setNewInstance(common)
        specialFixAdapter.setNewInstance(special)
    }

    override fun onResume() {
        super.onResume()
        commonFixAdapter.notifyDataSetChanged()
    }
}
