/*
 * Generic host activity whose fragment class name and optional theme come from intent extras. The
 * fragment is built lazily through the fragment factory from that name. The theme is set before
 * super.onCreate, so it is in place before the base setup runs.
 */
package com.teldavia.base.arch.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.teldavia.base.databinding.BaseFragmentContainLayoutBinding
import com.teldavia.base.util.IntentStarter

class FragmentContainActivity : BaseFragmentActivity<BaseFragmentContainLayoutBinding>(),
    IntentStarter.FragmentContain {

    private val containFragment: Fragment by lazy {
        supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            getFragmentName()
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            if (it.hasExtra("IT_THEME")) {
                setTheme(it.getIntExtra("IT_THEME", 0))
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun getCurrFragment(): Fragment = getFragment()

    override fun getFragmentName(): String {
        // Throws when the extra is absent, so this activity cannot show anything without a
        // fragment name.
        return intent?.getStringExtra("INTENT_FRAGMENT_NAME")
            ?: throw RuntimeException()
    }

    override fun getFragment(): Fragment {
        return containFragment
    }
}
