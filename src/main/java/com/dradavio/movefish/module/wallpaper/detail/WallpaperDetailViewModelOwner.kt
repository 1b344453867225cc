/*
 * Wraps this fragment as the Koin ViewModelOwner for view-model lookups.
 */
package com.dradavio.movefish.module.wallpaper.detail

import org.koin.android.viewmodel.ViewModelOwner

fun WallpaperDetailFragment.viewModelOwner(): ViewModelOwner = ViewModelOwner.from(this)
