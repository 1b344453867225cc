// Stand-in for koin-android-viewmodel 2.2.2's org.koin.android.viewmodel.ext.android (built on the
// old support library): by viewModel() on fragments and activities and Fragment.getViewModel, all
// handed on to koin-androidx-viewmodel 2.2.2.
package org.koin.android.viewmodel.ext.android

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel as androidxGetViewModel

inline fun <reified T : ViewModel> Fragment.viewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelOwner = { ViewModelOwner.from(this) },
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getViewModel(qualifier, owner, T::class, parameters) }

inline fun <reified T : ViewModel> ComponentActivity.viewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelOwner = { ViewModelOwner.from(this) },
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getViewModel(qualifier, owner, T::class, parameters) }

fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    owner: () -> ViewModelOwner = { ViewModelOwner.from(this) },
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null
): T = androidxGetViewModel(qualifier, null, { owner().toAndroidx() }, clazz, parameters)

@PublishedApi
internal fun <T : ViewModel> ComponentActivity.getViewModel(
    qualifier: Qualifier?,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: ParametersDefinition?
): T = androidxGetViewModel(qualifier, null, { owner().toAndroidx() }, clazz, parameters)
