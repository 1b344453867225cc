/*
 * Resolves HomeViewModel through Koin's getViewModel on the given fragment, passing along the
 * optional qualifier, the owner supplier and the optional parameters.
 */
package com.dradavio.movefish.module.home

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> HomeViewModel {

    /**
     * Each call asks Koin again; whether the same instance comes back depends on the owner's view
     * model store, not on this class.
     */
    override fun invoke(): HomeViewModel =
        fragment.getViewModel(
            qualifier,
            owner,
            HomeViewModel::class,
            parameters
        )
}
