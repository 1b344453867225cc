package com.teldavia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.teldavia.base.R
import com.teldavia.base.arch.list.ItemCallbackWithData
import com.teldavia.base.arch.list.loadmore.LoadMoreState
import com.teldavia.base.arch.list.loadmore.OnRetryClickListener
import com.teldavia.base.databinding.BaseLoadMoreLayoutBinding

/**
 * Data-binding list adapter: each item is bound to the variable [itemRootBrId]; a click listener
 * goes to [itemClickBrId] (or the item view when that id is 0), a long-click listener to
 * [itemLongClickBrId]; [extendBindingData] sets further variables. A load-more footer (view type
 * [TYPE_LOAD_MORE]) follows the items while loading, at the end or after an error.
 */
@Suppress("UNCHECKED_CAST")
abstract class CommonAdapter<T>(
    private val itemCallback: DiffUtil.ItemCallback<in T>,
    private val itemRootBrId: Int,
    private val itemClickBrId: Int = 0,
    private val itemLongClickBrId: Int = 0,
    private val extendBindingData: Map<Int, Any?>? = null,
    private val itemClickListener: OnItemClickListener<T>? = null,
    private val itemLongClickListener: OnItemLongClickListener<T>? = null,
    private val retryClickListener: OnRetryClickListener? = null
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(itemCallback as DiffUtil.ItemCallback<T>) {

    companion object {
        const val TYPE_LOAD_MORE = 999
    }

    constructor(BrId: Int, itemCallback: DiffUtil.ItemCallback<in T>) : this(itemCallback, BrId)

    constructor(
        itemCallback: DiffUtil.ItemCallback<in T>,
        itemRootBrId: Int,
        onItemClickListener: OnItemClickListener<T>?
    ) : this(itemCallback, itemRootBrId, 0, 0, null, onItemClickListener)

    /**
     * [baseItemCallback] handles item clicks, and long clicks too when it is an
     * [OnItemLongClickListener].
     */
    constructor(
        itemCallback: DiffUtil.ItemCallback<in T>,
        itemRootBrId: Int,
        baseItemCallback: com.teldavia.base.arch.list.BaseListFragment<*, *, T>
    ) : this(itemCallback, itemRootBrId, 0, 0, null, baseItemCallback, baseItemCallback)

    private val mLoadMoreState = ObservableField(LoadMoreState.STATE_NONE)

    abstract fun getLayoutId(viewType: Int): Int

    private fun hasFooter(): Boolean = when (mLoadMoreState.get()) {
        LoadMoreState.STATE_LOADING, LoadMoreState.STATE_END, LoadMoreState.STATE_ERROR -> true
        else -> false
    }

    fun changeLoadMoreState(state: LoadMoreState) {
        val hadFooter = hasFooter()
        mLoadMoreState.set(state)
        val footer = hasFooter()
        val footerPosition = currentList.size
        when {
            hadFooter && !footer -> notifyItemRemoved(footerPosition)
            !hadFooter && footer -> notifyItemInserted(footerPosition)
        }
    }

    override fun getItemCount(): Int = currentList.size + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position >= currentList.size) TYPE_LOAD_MORE else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_LOAD_MORE) {
            val binding = BaseLoadMoreLayoutBinding.inflate(inflater, parent, false)
            binding.loadMoreState = mLoadMoreState
            binding.root.setOnClickListener {
                if (mLoadMoreState.get() == LoadMoreState.STATE_ERROR) {
                    retryClickListener?.onRetry()
                }
            }
            return BaseViewHolder(binding)
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(viewType), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        if (position >= currentList.size) {
            // the load-more footer: its state is already bound
            binding.executePendingBindings()
            return
        }
        val item = getItem(position)
        binding.setVariable(itemRootBrId, item)
        itemClickListener?.let { listener ->
            val click = View.OnClickListener { view ->
                val pos = holder.bindingAdapterPosition
                if (pos in currentList.indices) listener.onItemClick(view, getItem(pos), pos)
            }
            if (itemClickBrId != 0) binding.setVariable(itemClickBrId, click)
            else holder.itemView.setOnClickListener(click)
        }
        itemLongClickListener?.let { listener ->
            val longClick = View.OnLongClickListener { view ->
                val pos = holder.bindingAdapterPosition
                pos in currentList.indices && listener.onItemLongClick(view, getItem(pos), pos)
            }
            if (itemLongClickBrId != 0) binding.setVariable(itemLongClickBrId, longClick)
            else holder.itemView.setOnLongClickListener(longClick)
        }
        extendBindingData?.forEach { (brId, value) -> binding.setVariable(brId, value) }
        binding.executePendingBindings()
    }

    override fun onCurrentListChanged(previousList: MutableList<T>, currentList: MutableList<T>) {
        super.onCurrentListChanged(previousList, currentList)
        (itemCallback as? ItemCallbackWithData<T>)?.onCurrentListChanged(previousList, currentList)
    }
}
