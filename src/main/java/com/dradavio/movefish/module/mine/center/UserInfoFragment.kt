/*
 * Shows a data-bound screen backed by a UserInfoViewModel that Koin supplies. The static start
 * opens it through IntentStarter, and onActivityCreated binds the fragment and view model to the
 * layout.
 */
package com.dradavio.movefish.module.mine.center

import android.os.Bundle
import com.dradavio.movefish.databinding.FragmentUserInfoBinding
import com.dradavio.movefish.module.base.MYBaseFragment
import com.teldavia.base.util.IntentStarter
import org.koin.android.viewmodel.ext.android.viewModel

class UserInfoFragment : MYBaseFragment<FragmentUserInfoBinding, UserInfoViewModel>() {
    companion object {
        fun start(any: Any) {
            IntentStarter
                    .create(any)
                    .startFragment(UserInfoFragment::class.java)
        }
    }

    override val mViewModel: UserInfoViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views while this fragment is active.
        mViewBinding.lifecycleOwner = this
    }
}
