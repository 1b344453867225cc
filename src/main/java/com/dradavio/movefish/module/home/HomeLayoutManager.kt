/*
 * Lets the home fragment lock vertical scrolling: each query reads its canScrollVertically flag.
 */
package com.dradavio.movefish.module.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class HomeLayoutManager(
    private val homeFragment: HomeFragment,
    context: Context
) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return homeFragment.canScrollVertically
    }
}
