/*
 * Supplies a Koin ViewModelOwner built from the given fragment, so view models use that fragment's
 * store.
 */
package com.dradavio.movefish.module.home.center.detail

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class UserVideoDetailFragmentViewModelOwner(
        private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
