package com.dradavio.movefish.view.tab

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * TabHost that shows one fragment per tab in the content container. After
 * needKeepTabFragmentWhenLeave() the fragment of a tab left is only hidden, so it keeps its
 * view and state; otherwise it is detached.
 */
class StableFragmentTabHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabHost(context, attrs), TabHost.OnTabChangeListener {

    private class TabInfo(val tag: String, val clss: Class<*>, val args: Bundle?) {
        var fragment: Fragment? = null
    }

    private val mTabs = ArrayList<TabInfo>()
    private var mLastTab: TabInfo? = null
    private lateinit var mContext: Context
    private lateinit var mFragmentManager: FragmentManager
    private var mContainerId = 0
    private var mKeepTabFragment = false
    private var mOnTabChangeListener: OnTabChangeListener? = null

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        super.setup()
        mContext = context
        mFragmentManager = manager
        mContainerId = containerId
        super.setOnTabChangedListener(this)
    }

    fun needKeepTabFragmentWhenLeave() {
        mKeepTabFragment = true
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        mOnTabChangeListener = l
    }

    fun addTab(tabSpec: TabSpec, clss: Class<*>, args: Bundle?) {
        tabSpec.setContent { View(mContext) }
        val info = TabInfo(tabSpec.tag, clss, args)
        info.fragment = mFragmentManager.findFragmentByTag(info.tag)
        mTabs.add(info)
        addTab(tabSpec)
    }

    override fun onTabChanged(tabId: String) {
        val newTab = mTabs.firstOrNull { it.tag == tabId }
        if (newTab != null && newTab !== mLastTab) {
            val ft = mFragmentManager.beginTransaction()
            mLastTab?.fragment?.let {
                if (mKeepTabFragment) ft.hide(it) else ft.detach(it)
            }
            val fragment = newTab.fragment
            if (fragment == null) {
                newTab.fragment = mFragmentManager.fragmentFactory
                    .instantiate(mContext.classLoader, newTab.clss.name).also {
                        it.arguments = newTab.args
                        ft.add(mContainerId, it, newTab.tag)
                    }
            } else {
                if (fragment.isDetached) ft.attach(fragment)
                if (fragment.isHidden) ft.show(fragment)
            }
            mLastTab = newTab
            ft.commit()
        }
        mOnTabChangeListener?.onTabChanged(tabId)
    }
}
