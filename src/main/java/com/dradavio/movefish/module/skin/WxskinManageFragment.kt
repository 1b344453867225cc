/*
 * Hosts a ViewPager2 with one skin list page per category from the view model, paired with a
 * TabLayout that uses custom tab views. On activity creation it binds the page and view model,
 * builds the adapter and tabs, and then logs an entry event. TabLayoutMediator builds each tab
 * from the tab_item layout and tags its label 1 and its indicator 2, so updateTabView can find
 * them later. Selecting a tab logs a switch event and gives it a bold 22sp label with a visible
 * indicator, while unselecting restores 18sp normal text and hides the indicator.
 */
package com.dradavio.movefish.module.skin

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
import com.dradavio.movefish.databinding.FragmentWxskinManageBinding
import com.dradavio.movefish.module.base.MYBaseFragment
import com.dradavio.movefish.module.skin.list.WxskinListFragment
import org.jetbrains.anko.textColor
import org.koin.android.viewmodel.ext.android.viewModel

class WxskinManageFragment : MYBaseFragment<FragmentWxskinManageBinding, WxskinManageViewModel>() {
    /**
     * Arguments for mViewModel.addLog: DESCRIPTION_1 is sent when the activity is created, and
     * DESCRIPTION_2 on every tab selection.
     */
    companion object {
        const val TAB = "tab_3"
        const val DESCRIPTION_1 = "点击微信皮肤tab"
        const val DESCRIPTION_2 = "点击微信皮肤一级tab切换"
    }

    override val mViewModel: WxskinManageViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.setPage(this)
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        initTab()
        mViewModel.addLog(TAB,DESCRIPTION_1)
    }


    private fun initTab() {
        // The limit equals the category count, here 2, so both pages stay created while either one
        // is shown.
        mViewBinding.vpContent.offscreenPageLimit = mViewModel.mCateyorysData.size
        mViewBinding.vpContent.adapter = object :
            FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return mViewModel.mCateyorysData.size
            }

            override fun createFragment(position: Int): Fragment {
                // Each page uses the category at the same index as its tab; id must be non-null,
                // and a null isLive counts as false.
                val category = mViewModel.mCateyorysData[position].id
                val live = mViewModel.mCateyorysData[position].isLive ?: false
                return WxskinListFragment.getInstance(childFragmentManager, category!!, live)
            }
        }
        setTabLayout(mViewModel.mCateyorysData)
    }


    private fun setTabLayout(tabs: List<CategorysBean>) {
        val tabSelectColor = resources.getColor(R.color.color_333)
        val tabNormalColor = resources.getColor(R.color.color_666)
        // The mediator runs this block for each position when it fills the tabs, inflating a fresh
        // tab_item view every time.
        val commonNav = TabLayoutMediator(
            mViewBinding.tabLayout,
            mViewBinding.vpContent
        ) { tab: TabLayout.Tab, position: Int ->
            val customView = LayoutInflater.from(context).inflate(R.layout.tab_item, null)
            val text = customView.findViewById<TextView>(R.id.tab_item_text)
            // updateTabView finds the label by tag 1 and the indicator by tag 2, so both places
            // must agree on these values.
            text.tag = 1
            val bottomNav = customView.findViewById<View>(R.id.tab_item_indicator)
            bottomNav.tag = 2
            // Selected tabs use color_333 and all others color_666; the empty state set must come
            // last because it matches any state.
            val colors = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )
            val colorStateList = ColorStateList(
                colors, intArrayOf(tabSelectColor, tabNormalColor)
            )
            text.text = tabs[position].name
            text.textColor = resources.getColor(R.color.color_333)
            text.textSize = 18f
            text.setTextColor(colorStateList)
            text.gravity = Gravity.CENTER
            tab.customView = customView
            tab.tag = position

            // The listener is added only after attach, so the first tab, which starts selected,
            // gets its selected style here.
            if (position == 0) {
                text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                text.textSize = 22f
                bottomNav.visibility = View.VISIBLE
            }
        }
        commonNav.attach()
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mViewModel.addLog(TAB,DESCRIPTION_2)
                updateTabView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Applies or removes the selected look on a tab's custom view; a null tab is ignored.
     */
    private fun updateTabView(tab: TabLayout.Tab?, isSelect: Boolean) {
        tab?.let {
            if (isSelect) {
                (it.customView!!.findViewWithTag<View>(1) as TextView).typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD)
                (it.customView!!.findViewWithTag<View>(1) as TextView).textSize = 22f
                //设置选中标签可见
                it.customView!!.findViewWithTag<View>(2)!!.visibility = View.VISIBLE
            } else {
                (it.customView!!.findViewWithTag<View>(1) as TextView).typeface =
                    Typeface.defaultFromStyle(Typeface.NORMAL);
                (it.customView!!.findViewWithTag<View>(1) as TextView).textSize = 18f
                //设置未选中标签不可见
                it.customView!!.findViewWithTag<View>(2)!!.visibility = View.INVISIBLE
            }

        }
    }
}
