/*
 * Sets up a StableFragmentTabHost from a subclass's fragment classes, content container id and
 * optional text and icon arrays, with one tab per fragment. Call buildTab first: it adds the tabs,
 * installs the internal change listener and styles the starting tab. After that,
 * setOnTabClickListener and the index helpers work on the tabs it created. The internal listener
 * restyles the newly selected tab and resets the previous one, tracked in mPreTabIndex, then
 * forwards the event to any listener set with setOnTabChangeListener. Icons are either tinted with
 * getTabSelectColor or, when selected-icon resources exist, swapped for them.
 */
package com.dradavio.movefish.view.tab

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dradavio.movefish.R

/**
 * TabHost
 * @param mTabHost
 * @param mFragmentManager
 * @param mContext
 * @param mInitTabIndex 初始化位置
 */
abstract class AbstractTabBuild constructor(
    protected var mTabHost: StableFragmentTabHost,
    protected var mFragmentManager: FragmentManager,
    protected var mContext: Context,
    protected var mInitTabIndex: Int = 0
) {
    protected abstract fun getFragments(): Array<Class<*>>

    protected abstract fun getLayContentId(): Int

    /**
     * The default getters return private fields that this class never assigns, so a subclass must
     * override them to supply arrays. Each array must have at least as many entries as
     * getFragments().
     */
    protected open fun getTabTexts(): Array<Int> ? {
        return tabTexts
    }

    open fun getTabItemLayoutId() : Int {
        // Tab 子项布局资源 id
        return 2131558454 ;
    }

    protected open fun getTabIcons() : Array<Int>?{
        return tabIcons
    }

    protected open fun getTabSelectIcons() : Array<Int>?{
        return tabSelectIcons ;
    }

    protected abstract fun getTabSelectColor(): Int

    /**
     * 某个页面是否需要保存状态
     * 某些业务场景，某个页面因为耗时长，交互复杂，不想经常重绘，需要保存哪个Fragment，供子类调用
     */
    open fun isNeedKeepTabFragmentWhenLeave(): Boolean {
        return false
    }

    fun buildTab() {
        mTabHost.setup(mTabHost.getContext(), mFragmentManager, getLayContentId())
        // Checks run in order, so when both texts and icons exist the third branch replaces the
        // view built by the first two with one showing both.
        for (i in getFragments().indices) {
            var tabView: View? = null
            if (getTabTexts() != null) {
                tabView = getTabView(getTabTexts()!![i], null)
            }
            if (getTabIcons() != null) {
                tabView = getTabView(null, getTabIcons()!![i])
            }

            if (getTabTexts() != null && getTabIcons() != null) {
                val icon = getTabIcons()!![i]
                val text = getTabTexts()!![i]
                tabView = getTabView(text, icon)
            }
            // The tag is the index as a string, for example "2" for the third tab. getTabFragment
            // looks fragments up by this same tag.
            val tabSpec = mTabHost.newTabSpec(i.toString() + "").setIndicator(tabView)
            mTabHost.addTab(tabSpec, getFragments()[i], null)
        }
        //去掉分割线，保持整洁
        mTabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        // The listener is installed before currentTab is set, so switching to the initial tab
        // already goes through the default styling and forwarding.
        mTabHost.setOnTabChangedListener(mDefaultOnTabChangeListener)
        mTabHost.currentTab = mInitTabIndex
        //默认首次进入更改选择颜色
        if (getTabSelectIcons().isNullOrEmpty()){
            if (!getTabIcons().isNullOrEmpty())
                changeTabColor(mInitTabIndex, mInitTabIndex)
        }else{
            changeTabDrawable(mInitTabIndex, mInitTabIndex)
        }

        if (isNeedKeepTabFragmentWhenLeave()) {
            mTabHost.needKeepTabFragmentWhenLeave()
        }
    }

    /**
     * description：获取当前Tab位置
     */
    fun getTabIndex(): Int {
        return mTabHost.currentTab
    }
    /**
     * description：设置当前Tab位置
     */
    fun setTabIndex(tabIndex : Int){
        mTabHost.currentTab = tabIndex
    }
    /**
     * description： 获取总共Tab个数
     */
    fun getTabCount(): Int {
        return mTabHost.tabWidget.tabCount
    }
    /**
     * description：获取指定id的Fragment
     */
    fun getTabFragment(tabIndex: Int): Fragment? {
        // Returns null if the fragment for that tag has not been added to mFragmentManager yet.
        return mFragmentManager.findFragmentByTag(tabIndex.toString() + "")
    }

    protected fun getTabView(tabName: Int? = null, tagRes: Int? = null): View {
        // Inflated with no parent. The tab host sizes the view when it becomes the tab indicator.
        val view = LayoutInflater.from(mContext).inflate(getTabItemLayoutId(), null)
        if (tabName != null)
            view.findViewById<TextView>(R.id.tvTabText).setText(tabName)
        else
            view.findViewById<TextView>(R.id.tvTabText).visibility = View.GONE
        if (tagRes != null)
            view.findViewById<SimpleMenuItem>(R.id.ivTabIcon).setIcon(ContextCompat.getDrawable(mContext,tagRes))
        else
            view.findViewById<SimpleMenuItem>(R.id.ivTabIcon).visibility = View.GONE
        return view
    }

    /**
     * 点完Tab触发
     */
    interface OnTabClickListener {
        fun onTabClick(view: View, index: Int)
    }

    /**
     * 设置
     */
    fun setOnTabClickListener(onTabClickListener: OnTabClickListener?) {
        // Call this after buildTab, because it only wires tab views that already exist. A null
        // listener leaves the current click handling in place.
        if (onTabClickListener != null) {
            val childCount = mTabHost.tabWidget.childCount
            for (i in 0 until childCount) {
                // Each click handler keeps its own copy of the loop index.
                val tabIndex = i
                mTabHost.tabWidget.getChildTabViewAt(i).setOnClickListener { v ->
                    onTabClickListener.onTabClick(v, tabIndex)
                    // The callback runs before the switch, so inside it currentTab still reports
                    // the previous tab.
                    mTabHost.currentTab = tabIndex
                }
            }
        }
    }

    private var mOnTabChangeListener: TabHost.OnTabChangeListener? = null

    fun setOnTabChangeListener(onTabChangeListener: TabHost.OnTabChangeListener) {
        mOnTabChangeListener = onTabChangeListener
    }

    private var tabTexts : Array<Int>? = null
    private var tabIcons : Array<Int>? = null
    private var tabSelectIcons : Array<Int>? = null

    private val mDefaultOnTabChangeListener = TabHost.OnTabChangeListener { s ->
        if (getTabSelectIcons().isNullOrEmpty()){
            if (!getTabIcons().isNullOrEmpty())
                // Example: moving from tab 0 to tab 2 calls changeTabColor(2, 0), which tints tab
                // 2's icon and clears tab 0's.
                changeTabColor(getTabIndex(), mPreTabIndex)
        }else{
            changeTabDrawable(getTabIndex(), mPreTabIndex)
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener!!.onTabChanged(s)
        }
        // Updated after styling and forwarding, so the next change knows which tab to reset.
        mPreTabIndex = getTabIndex()
    }
    private var mPreTabIndex = mInitTabIndex
    /**
     * description：更新TabView的样式
     */
    private fun changeTabColor(currentIndex: Int, preIndex: Int) {
        changeTabColorImpl(currentIndex, true)
        if (preIndex != currentIndex) {
            changeTabColorImpl(preIndex, false)
        }
    }

    private fun changeTabColorImpl(index: Int, select: Boolean) {
        val item = mTabHost.tabWidget
            .getChildTabViewAt(index).findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        // Only the first compound drawable is tinted, so the icon must be placed in that slot.
        val drawable = item.compoundDrawables[0]
        if (select) {
            DrawableCompat.setTintList(drawable, ColorStateList.valueOf(getTabSelectColor()))
        } else {
            // A null tint list clears the tint and shows the drawable's own colours.
            DrawableCompat.setTintList(drawable, null)
        }
    }
    /**
     * description：更新TabView的样式
     */
    private fun changeTabDrawable(currentIndex: Int, preIndex: Int) {
        changeTabDrawableImpl(currentIndex, true)
        if (preIndex != currentIndex) {
            changeTabDrawableImpl(preIndex, false)
        }
    }

    private fun changeTabDrawableImpl(index: Int, select: Boolean) {
        val item = mTabHost.tabWidget
            .getChildTabViewAt(index).findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        // Both getTabSelectIcons and getTabIcons must be non-null and cover index, or the non-null
        // assertion or array access throws.
        item.setIcon(ContextCompat.getDrawable(mContext, if (select) getTabSelectIcons()!![index] else getTabIcons()!![index]))
    }
}
