/*
 * Base activity that hosts one fragment supplied by subclasses, with no toolbar. On first creation
 * it fetches the fragment, gives it the activity's intent extras if it has no arguments yet, and
 * puts it into the appRootView container.
 */
package com.teldavia.base.arch.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.teldavia.base.R
import com.teldavia.base.arch.BaseActivity

abstract class BaseFragmentActivity<T : ViewBinding> : BaseActivity<T>() {

    override fun isSupportToolbar(): Boolean {
        return false
    }

    abstract fun getFragment(): Fragment?

    private var mFragment: Fragment? = null
    private fun addActivityIntentData(): Fragment? {
        mFragment = getFragment()
        mFragment?.also {
            val fragmentBundle = it.arguments
            if (intent != null) {
                if (fragmentBundle == null) {
                    it.arguments = intent.extras
                }
            }
        }
        return mFragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // Runs only when savedInstanceState is null. After recreation the fragment manager
            // restores the fragment itself. The !! throws if getFragment returns null.
            val fragment = addActivityIntentData()!!
            if (!fragment.isAdded) {
                val ft = supportFragmentManager.beginTransaction()
                ft.replace(R.id.appRootView, fragment)
                ft.commit()
            }
        }
    }
}
