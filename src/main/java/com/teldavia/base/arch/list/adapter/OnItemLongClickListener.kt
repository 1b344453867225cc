package com.teldavia.base.arch.list.adapter

import android.view.View

interface OnItemLongClickListener<T> {
    fun onItemLongClick(view: View, item: T, position: Int): Boolean
}
