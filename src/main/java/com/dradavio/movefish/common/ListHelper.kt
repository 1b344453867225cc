package com.dradavio.movefish.common

import com.teldavia.base.arch.list.ItemCallbackWithData

object ListHelper {

    /**
     * Items are the same when equal; their contents always count as changed, so each submit
     * rebinds them, like the base list's default callback.
     */
    fun <T : Any> getSimpleItemCallback(): ItemCallbackWithData<T> {
        return object : ItemCallbackWithData<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
                return false
            }
        }
    }
}
