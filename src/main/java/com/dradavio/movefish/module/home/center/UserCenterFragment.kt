/*
 * Shows a user's center screen as a tab strip over a pager, with one tab per entry in the view
 * model's category list. Koin builds the view model from this fragment's arguments, so the bundle
 * given to start becomes its source of the video bean. onActivityCreated binds the page, view
 * model and lifecycle owner, makes the header's left image finish the host activity, and then sets
 * up the pager. The first page gets a list fragment for the bean's userId, and every other page
 * gets one created without a user id.
 */
package com.dradavio.movefish.module.home.center

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.gson.Gson
import com.dradavio.movefish.module.base.MYBaseFragment
import com.dradavio.movefish.module.home.center.list.UserCenterVideoListFragment
import com.teldavia.base.util.IntentStarter
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import com.dradavio.movefish.databinding.FragmentUserCenterBinding

class UserCenterFragment : MYBaseFragment<FragmentUserCenterBinding, UserCenterViewModel>() {

    /**
     * The arguments Bundle becomes the view model's constructor parameter, and the view model
     * reads the video bean from it.
     */
    override val mViewModel: UserCenterViewModel by viewModel(parameters = { parametersOf(arguments) })

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.headerLayout.setOnLeftImageViewClickListener {
            activity?.finish()
        }

        initTab()
    }

    private fun initTab() {
        mViewBinding.vpContent.offscreenPageLimit = 0

        mViewBinding.vpContent.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            // The page count follows the fixed category list, so two categories give two pages.
            override fun getCount(): Int = mViewModel.mCateyorysData.size

            override fun getItem(position: Int): Fragment {
                Timber.e("***getItem***")
                Timber.e(Gson().toJson(mViewModel.mCateyorysData.size))
                // This is null when the bundle held no bean, and it is passed on unchanged.
                val userId = mViewModel.oBundleVideoBean.value?.userId
                return when (position) {
                    0 -> UserCenterVideoListFragment.getInstance(childFragmentManager,userId)
                    else -> UserCenterVideoListFragment.getInstance(childFragmentManager)
                }
            }

            override fun getPageTitle(position: Int): CharSequence? {
                Timber.e("typeName："+mViewModel.mCateyorysData[position].toString())
                // For example, position 1 takes its title from the second category's name.
                return mViewModel.mCateyorysData[position].name.toString()
            }
        }
        // This runs after the adapter is set so that the tabs are built from its page titles.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.vpContent)
    }

    companion object {
        fun start(any: Any, bundle: Bundle) {
            IntentStarter.create(any).withData(bundle).startFragment(UserCenterFragment::class.java)
        }
    }
}
