/*
 * Resolves a UserVideoDetailViewModel through Koin for a fragment, passing on its qualifier, owner
 * supplier and parameter definition.
 */
package com.dradavio.movefish.module.home.center.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UserVideoDetailFragmentViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val owner: () -> ViewModelOwner,
        private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The return type is widened to ViewModel, so callers must cast it before using the collect
     * methods.
     */
    override fun invoke(): ViewModel = fragment.getViewModel(qualifier, owner, UserVideoDetailViewModel::class, parameters)
}
