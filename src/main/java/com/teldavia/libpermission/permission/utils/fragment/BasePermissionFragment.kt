/*
 * Base for headless fragments that each run one permission request. Once the host activity is
 * created, requestPermission starts the request. onActivityResult passes the activity to
 * requestResult and then calls clear, and onDestroy calls clear again.
 */
package com.teldavia.libpermission.permission.utils.fragment

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

abstract class BasePermissionFragment : Fragment() {

    companion object {
        //Intent 请求权限的code
        const val requestCode = 199
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requestPermission()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activity?.let { requestResult(it) }
        clear()
    }

    /**
     * 开始请求权限
     */
    abstract fun requestPermission()

    /**
     * 请求权限完后结果返回
     *
     * @param activity
     */
    abstract fun requestResult(activity: FragmentActivity)

    /**
     * 清空Fragment
     */
    open fun clear() {
        // Removal happens only while the manager still finds a fragment under the activity's
        // localClassName tag, which is the tag every subclass adds under.
        if (parentFragmentManager.findFragmentByTag(activity?.localClassName) != null) {
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clear()
    }
}
