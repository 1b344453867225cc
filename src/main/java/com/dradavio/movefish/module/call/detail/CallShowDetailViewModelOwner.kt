/*
 * Wraps a fragment as a function that returns a Koin view-model owner built from that fragment.
 */
package com.dradavio.movefish.module.call.detail

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

internal class CallShowDetailViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
