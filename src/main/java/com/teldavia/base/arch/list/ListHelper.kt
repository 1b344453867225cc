package com.teldavia.base.arch.list

object ListHelper {

    /**
     * Items are the same when equal; contents always count as changed, so each submit rebinds.
     */
    val simpleItemCallback: ItemCallbackWithData<Any> = object : ItemCallbackWithData<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = false
    }
}
