/*
 * Gives the fragment a lazy Koin lookup of WallpaperDetailViewModel, owned by default by the
 * fragment itself.
 */
package com.dradavio.movefish.module.wallpaper.detail

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * @param qualifier key扩展值，可选参数
 * @param owner ViewModel 的宿主
 *
 * 延迟获取 WallpaperDetailViewModel
 */
fun WallpaperDetailFragment.viewModel(
    qualifier: Qualifier? = null,
    owner: () -> ViewModelOwner = { ViewModelOwner.from(this) },
    parameters: ParametersDefinition? = null
): Lazy<WallpaperDetailViewModel> = lazy {
    // Runs only on first access of the Lazy, so the view model is resolved when first read.
    getViewModel(qualifier, owner, WallpaperDetailViewModel::class, parameters)
}
