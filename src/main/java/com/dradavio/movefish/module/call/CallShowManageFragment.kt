/*
 * Shows call-show categories as swipeable tabs. On activity creation the fragment binds itself and
 * its view model to the layout, registers as the view model's callback, logs the tab visit and
 * starts loading categories. Only loadCategorySuccess builds the pager, with one
 * CallShowListFragment per category id, and links it to a TabLayout with custom tab views.
 * updateTabView restyles those views on selection, finding the text and indicator by the tags 1
 * and 2 set when each tab is inflated.
 */
package com.dradavio.movefish.module.call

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
import com.dradavio.movefish.databinding.FragmentCallshowManageBinding
import com.dradavio.movefish.module.base.MYBaseFragment
import com.dradavio.movefish.module.call.list.CallShowListFragment
import org.jetbrains.anko.textColor
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @description : 来电秀管理页面
 */
class CallShowManageFragment : MYBaseFragment<FragmentCallshowManageBinding, CallShowManageViewModel>(),
CallShowManageViewModel.ViewModelAction{

    override val mViewModel: CallShowManageViewModel by viewModel()

    /**
     * TAB and the DESCRIPTION texts are passed to addLog. Only DESCRIPTION_1 and DESCRIPTION_2 are
     * used here.
     */
    companion object{
        const val TAB = "tab_5"
        const val DESCRIPTION_1 = "点击来电秀tab"
        const val DESCRIPTION_2 = "点击来电秀tab切换"
        const val DESCRIPTION_3 = "滑动来电秀浏览"
        const val DESCRIPTION_4 = "点击来电秀资源进入详情页"
        const val DESCRIPTION_5 = "点击详情页设置来电秀"
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        // The callback is registered before loadCategoryData, so the load result has a target.
        mViewModel.setViewModelAction(this)
        mViewModel.addLog(TAB, DESCRIPTION_1)
        mViewModel.loadCategoryData()
    }

    private fun initTab(){
        // Keeps every category page alive. ViewPager2 rejects a limit of 0, so the limit is left
        // at its default when there are no categories.
        if (mViewModel.mVideoCategoryData.isNotEmpty()) {
            mViewBinding.vpContent.offscreenPageLimit = mViewModel.mVideoCategoryData.size
        }
        mViewBinding.vpContent.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle){
            // The count is read from the list each time, so it reflects whatever
            // mVideoCategoryData holds when the pager asks.
            override fun getItemCount(): Int = mViewModel.mVideoCategoryData.size

            override fun createFragment(position: Int): Fragment {
                // A category with a null id makes the `!!` below throw NullPointerException.
                val categoryId = mViewModel.mVideoCategoryData[position].id
                //create list fragment
                return CallShowListFragment.getInstance(childFragmentManager, categoryId!!)
            }
        }
        setTabLayout(mViewModel.mVideoCategoryData)
    }

    /**
     * 初始化tab组件
     */
    private fun setTabLayout(tabs: List<CategorysBean>){
        // The colors are resolved once and shared by every tab's ColorStateList.
        val selectColor = resources.getColor(R.color.color_333)
        val unSelectColor = resources.getColor(R.color.color_666)
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.vpContent){ tab, position ->
            val v = LayoutInflater.from(context).inflate(R.layout.tab_item, null)
            //标签文本
            val tabItemText = v.findViewById<TextView>(R.id.tab_item_text)
            // The tags 1 and 2 are the keys updateTabView passes to findViewWithTag, so changing
            // them here means changing them there too.
            tabItemText.tag = 1
            //标签指示器
            val tabItemIndicator = v.findViewById<View>(R.id.tab_item_indicator)
            tabItemIndicator.tag = 2
            //标签字体颜色设置
            val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
            val colors = intArrayOf(selectColor, unSelectColor)
            val textColorList = ColorStateList(states, colors)
            tabItemText.text = tabs[position].name
            tabItemText.textColor = resources.getColor(R.color.color_333)
            tabItemText.textSize = 18f
            // This replaces the plain color set a few lines above, so the text follows the
            // selected state.
            tabItemText.setTextColor(textColorList)
            tabItemText.gravity = Gravity.CENTER
            tab.customView = v
            tab.tag = position
            // The selection listener is added after attach, so it never styles the first tab;
            // position 0 gets its bold 22f look and visible indicator here.
            if (position == 0) {
                tabItemText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tabItemText.textSize = 22f
                tabItemIndicator.visibility = View.VISIBLE
            }
        }.attach()

        //tab切换
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabView(tab, true)
                // A tab-switch log entry is written for each selection that reaches this listener.
                mViewModel.addLog(TAB, DESCRIPTION_2)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }


    /**
     * 更新tab
     */
    private fun updateTabView(tab: TabLayout.Tab?, isSelect: Boolean){
        // A null tab is ignored. `customView!!` expects tabs built by setTabLayout, which always
        // sets a custom view.
        if (tab != null){
            if (isSelect){
                tab.customView!!.findViewWithTag<TextView>(1).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tab.customView!!.findViewWithTag<TextView>(1).textSize = 22f
                tab.customView!!.findViewWithTag<View>(2).visibility = View.VISIBLE
            }else{
                tab.customView!!.findViewWithTag<TextView>(1).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tab.customView!!.findViewWithTag<TextView>(1).textSize = 18f
                tab.customView!!.findViewWithTag<View>(2).visibility = View.INVISIBLE
            }

        }
    }

    override fun loadCategorySuccess() {
        initTab()
    }

    /**
     * On failure nothing is built, so the pager and tab bar stay empty.
     */
    override fun loadCategoryFailure() {

    }
}
