/*
 * Builds CommonAdapter instances for BaseListFragment and BaseListActivity hosts, each returning
 * the same item layout for every view type. The plain variants pass only the host's diff callback
 * and item root id, while the page variants also pass the click ids, extra binding data, the host
 * itself as item click and long-click listener, and the host's retry listener.
 */
package com.teldavia.base.arch.list

import com.teldavia.base.arch.list.adapter.CommonAdapter

fun <T> BaseListFragment<*, *, T>.createAdapter(
    itemRootBrId: Int,
    itemLayoutId: Int
): CommonAdapter<T> {
    // The open property is read once here, so the adapter keeps the callback instance the host had
    // when the adapter was built.
    val diffCallback = diffCallback
    return object : CommonAdapter<T>(
        diffCallback,
        itemRootBrId
    ) {
        override fun getLayoutId(viewType: Int): Int {
            return itemLayoutId
        }

    }
}

fun <T> BaseListFragment<*, *, T>.createPageAdapter(
    itemRootBrId: Int,
    itemLayoutId: Int,
    itemClickBrId: Int = 0,
    itemLongClickBrId: Int = 0,
    extendBindingData: Map<Int, Any?>? = null
): CommonAdapter<T> {
    val diffCallback = diffCallback
    // Resolving the lazy listener here hands the adapter the host's single shared instance.
    val retryClickListener = retryClickListener
    return object : CommonAdapter<T>(
        diffCallback,
        itemRootBrId,
        itemClickBrId,
        itemLongClickBrId,
        extendBindingData,
        this@createPageAdapter,
        this@createPageAdapter,
        retryClickListener
    ) {
        override fun getLayoutId(viewType: Int): Int {
            return itemLayoutId
        }

    }
}


fun <T> BaseListActivity<*, *, T>.createAdapter(
    itemRootBrId: Int,
    itemLayoutId: Int
): CommonAdapter<T> {
    val diffCallback = diffCallback
    return object : CommonAdapter<T>(
        diffCallback,
        itemRootBrId
    ) {
        override fun getLayoutId(viewType: Int): Int {
            return itemLayoutId
        }

    }
}

/**
 * Unlike the fragment version, the layout id is nullable and is asserted non-null each time a
 * layout is requested, not when the adapter is built.
 */
fun <T> BaseListActivity<*, *, T>.createPageAdapter(
    itemRootBrId: Int,
    itemLayoutId: Int?,
    itemClickBrId: Int = 0,
    itemLongClickBrId: Int = 0,
    extendBindingData: Map<Int, Any?>? = null
): CommonAdapter<T> {
    val diffCallback = diffCallback
    val retryClickListener = retryClickListener
    return object : CommonAdapter<T>(
        diffCallback,
        itemRootBrId,
        itemClickBrId,
        itemLongClickBrId,
        extendBindingData,
        this@createPageAdapter,
        this@createPageAdapter,
        retryClickListener
    ) {
        override fun getLayoutId(viewType: Int): Int {
            return itemLayoutId!!
        }

    }
}
