package com.teldavia.base.arch.list

import androidx.recyclerview.widget.DiffUtil

/**
 * A diff callback that is also told when the adapter's current list has changed.
 */
abstract class ItemCallbackWithData<T> : DiffUtil.ItemCallback<T>() {

    open fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {}
}
