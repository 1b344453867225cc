/*
 * Shows a wallpaper screen as a ViewPager2 with one WallpaperListFragment page per category from
 * the view model, linked to a TabLayout through TabLayoutMediator. onActivityCreated binds the
 * view model, then initTab installs the page adapter and calls setTabLayout, which builds a custom
 * view for each tab and registers a selection listener. Each custom view tags its text as 1 and
 * its indicator as 2, so updateTabView can find them again and switch between bold 22sp with a
 * visible indicator and normal 18sp with a hidden one. Opening the screen and each tab selection
 * are reported through the view model's addLog.
 */
package com.dradavio.movefish.module.wallpaper

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dradavio.movefish.R
import com.dradavio.movefish.data.bean.CategorysBean
import com.dradavio.movefish.databinding.FragmentWallpaperManageBinding
import com.dradavio.movefish.module.base.MYBaseFragment
import com.dradavio.movefish.module.wallpaper.list.WallpaperListFragment

import org.jetbrains.anko.textColor
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * desc: 动态壁纸页（动态、静态）
 */
class WallpaperManageFragment :
    MYBaseFragment<FragmentWallpaperManageBinding, WallpaperManageViewModel>() {

    /**
     * Obtained lazily from Koin's viewModel delegate.
     */
    override val mViewModel: WallpaperManageViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 把 Binding 和 ViewModel 相关联
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        initTab() // 初始化 tab
        // Records that the dynamic wallpaper tab was opened, once per onActivityCreated.
        mViewModel.addLog(TAB, DESCRIPTION_1)
    }


    private fun initTab() {
        // Keeps as many off-screen pages as there are categories (2 here), so each list page stays
        // created once built rather than being destroyed when swiped away.
        mViewBinding.vpContent.offscreenPageLimit = mViewModel.mCateyorysData.size
        mViewBinding.vpContent.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return mViewModel.mCateyorysData.size
                }

                override fun createFragment(position: Int): Fragment {
                    val categoryId = mViewModel.mCateyorysData[position].id
                    // A null isLive is treated as a static category.
                    val isLive = mViewModel.mCateyorysData[position].isLive ?: false
                    // categoryId!! throws if a category has no id; the ids defined in the view
                    // model are "4" and "5".
                    return WallpaperListFragment.getInstance(childFragmentManager, categoryId!!, isLive)
                }
            }
        setTabLayout(mViewModel.mCateyorysData)
    }

    private fun setTabLayout(tabs: List<CategorysBean>) {
        // Resolved once and shared by every tab's ColorStateList.
        val selectedTextColor = resources.getColor(R.color.color_333)
        val normalTextColor = resources.getColor(R.color.color_666)
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.vpContent) { tab, position ->
            var mTabView = LayoutInflater.from(context).inflate(R.layout.tab_item, null)
            var mTvTable = mTabView.findViewById<TextView>(R.id.tab_item_text).apply {
                // Tags 1 and 2 let updateTabView find the text and the indicator inside a tab's
                // customView.
                tag = 1
            }
            var mIndicator = mTabView.findViewById<View>(R.id.tab_item_indicator).apply {
                tag = 2
            }
            // The first matching state wins: a selected tab uses color_333, and any other tab
            // falls through to the empty state set and uses color_666.
            val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
            val colors = intArrayOf(selectedTextColor, normalTextColor)
            val colorStateList = ColorStateList(states, colors)
            mTvTable.text = tabs[position].name
            mTvTable.textColor = resources.getColor(R.color.color_333)
            mTvTable.textSize = 18f
            mTvTable.setTextColor(colorStateList)
            mTvTable.gravity = Gravity.CENTER
            tab.customView = mTabView
            tab.tag = position
            // The listener is added only after attach, so the first tab, selected from the start,
            // gets its selected styling here rather than from onTabSelected.
            if (position == 0) {
                mTvTable.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mTvTable.textSize = 22f
                mIndicator.visibility = View.VISIBLE
            }
        }.attach()

        mViewBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Reselecting the current tab changes nothing and is not logged.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabView(tab, false)
            }

            // TabLayoutMediator also selects the tab when the pager is swiped, so DESCRIPTION_2 is
            // logged for both taps and swipes.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabView(tab, true)
                mViewModel.addLog(TAB, DESCRIPTION_2)
            }
        })
    }

    /**
     * Applies the same styling as the position-0 setup: selected means bold 22sp with the
     * indicator visible, unselected means normal 18sp with the indicator INVISIBLE, so it keeps
     * its space. A null tab is ignored, and a tab without a customView would throw at the !!.
     */
    private fun updateTabView(tab: TabLayout.Tab?, isSelect: Boolean) {
        if (tab != null) {
            if (isSelect) {
                var mTvTable = tab.customView!!.findViewWithTag(1) as TextView
                mTvTable.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mTvTable.textSize = 22f
                var mIndicator = tab.customView!!.findViewWithTag(2) as View
                mIndicator.visibility = View.VISIBLE
            } else {
                var mTvTable = tab.customView!!.findViewWithTag(1) as TextView
                mTvTable.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mTvTable.textSize = 18f
                var mIndicator = tab.customView!!.findViewWithTag(2) as View
                mIndicator.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * TAB identifies this screen in log entries; each DESCRIPTION_n is a behavior description
     * passed as the second argument of addLog.
     */
    companion object {
        const val TAB = "tab_2"
        const val DESCRIPTION_1 = "点击动态壁纸tab"
        const val DESCRIPTION_2 = "点击动态壁纸页一级tab切换"
        const val DESCRIPTION_3 = "点击动态壁纸页二级tab切换"
        const val DESCRIPTION_4 = "滑动动态壁纸页浏览"
        const val DESCRIPTION_5 = "点击动态壁纸页资源进入详情页"
        const val DESCRIPTION_6 = "点击详情页设置壁纸"
    }
}
