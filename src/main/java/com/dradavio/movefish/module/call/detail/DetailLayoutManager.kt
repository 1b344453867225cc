/*
 * A linear layout manager whose vertical scrolling follows the fragment's canScrollVertically
 * flag, read fresh on each query.
 */
package com.dradavio.movefish.module.call.detail

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class DetailLayoutManager(private val fragment: CallShowDetailFragment, context: Context): LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return fragment.canScrollVertically
    }
}
