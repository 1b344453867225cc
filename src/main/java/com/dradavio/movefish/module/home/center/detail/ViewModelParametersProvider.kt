/*
 * Supplies Koin definition parameters for the detail view model by wrapping the fragment's
 * arguments bundle. The bundle is read each time this runs, not at construction.
 */
package com.dradavio.movefish.module.home.center.detail

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * ViewModel parameter provider for Koin initialization
 * ViewModel参数提供者
 */
class ViewModelParametersProvider(
    private val fragment: UserVideoDetailFragment
) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        return parametersOf(fragment.arguments)
    }
}
