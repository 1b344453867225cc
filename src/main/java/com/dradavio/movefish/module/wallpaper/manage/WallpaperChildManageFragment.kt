package com.dradavio.movefish.module.wallpaper.manage

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dradavio.movefish.databinding.FragmentWallpaperChildManageBinding
import com.dradavio.movefish.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class WallpaperChildManageFragment : MYBaseFragment<FragmentWallpaperChildManageBinding, WallpaperChildManageViewModel>() {

    override val mViewModel: WallpaperChildManageViewModel by viewModel()

    companion object {
        // Goes through the manager's fragment factory rather than the constructor. The category id
        // rides in arguments under "intent_resources_category_id", so it is restored when the
        // fragment is recreated.
        fun getInstance(fragmentManager: FragmentManager, id: String): Fragment =
            fragmentManager.fragmentFactory.instantiate(WallpaperChildManageFragment::class.java.classLoader!!, WallpaperChildManageFragment::class.java.name).apply {
                    arguments = Bundle().apply {
                        putString("intent_resources_category_id", id)
                    }
                }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding variables are set after the view exists. lifecycleOwner lets bound LiveData
        // refresh the layout.
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
    }

}
