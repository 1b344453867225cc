/*
 * Supplies the detail screen's view model lazily. Each call asks Koin, through the stored
 * fragment, for a CallShowDetailViewModel. The request uses the qualifier, the owner function and
 * the parameters given at construction. The owner function is passed on without being invoked, so
 * the caller decides which owner is used.
 */
package com.dradavio.movefish.module.call.detail

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CallShowDetailViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> CallShowDetailViewModel {
    override fun invoke(): CallShowDetailViewModel {
        return fragment
            .getViewModel(
                qualifier,
                owner,
                CallShowDetailViewModel::class,
                parameters
            )
    }
}
