/*
 * Wraps the given fragment as a Koin view model owner, built anew each time the function is
 * invoked.
 */
package com.dradavio.movefish.module.home

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class HomeViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
