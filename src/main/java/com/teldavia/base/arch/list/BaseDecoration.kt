/*
 * Base RecyclerView item decoration that classifies each attached item as first, middle or last
 * and passes that to subclass hooks for drawing and offsets. Both onDraw and getItemOffsets skip
 * unbound children and the adapter's load-more footer, and they treat the item just before that
 * footer as last. Subclasses override draw, or return true from needOffset and override getOffset
 * to set spacing. By default nothing is drawn or offset.
 */
package com.teldavia.base.arch.list

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldavia.base.arch.list.adapter.CommonAdapter

abstract class BaseDecoration : RecyclerView.ItemDecoration() {
    enum class ITEM_TYPE {
        first, middle, last
    }

    /**
     * One rect is shared across all children and is overwritten for each draw call, so subclasses
     * must not keep it.
     */
    open val mBounds = Rect()
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (parent.adapter == null) {
            return
        }
        // save/restore keeps canvas changes made by subclass draw calls from leaking into later
        // drawing.
        c.save()
        val childCount = parent.childCount
        val itemCount: Int = parent.adapter!!.itemCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val index: Int = parent.getChildAdapterPosition(child)
            // A negative position (RecyclerView.NO_POSITION, -1) means the child is not bound to
            // an adapter item, for example while it is being removed.
            if (-1 >= index) {
                continue
            }
            val isLoadMoreFooter = parent.adapter!!.getItemViewType(index) == CommonAdapter.TYPE_LOAD_MORE
            // An item followed by the load-more footer is treated as last, so it gets the end
            // decoration.
            val isBeforeLoadMore = index + 1 < itemCount &&
                    parent.adapter!!.getItemViewType(index + 1) == CommonAdapter.TYPE_LOAD_MORE
            if (!isLoadMoreFooter) {
                parent.getDecoratedBoundsWithMargins(child, mBounds)
                // With 5 items where index 4 is the footer: index 0 is first, 1 and 2 are middle,
                // 3 is last because it precedes the footer, and 4 is skipped. Index 0 stays first
                // even when it is also the last item.
                draw(parent, c, if (index == 0) ITEM_TYPE.first
                else if (isBeforeLoadMore) ITEM_TYPE.last
                else if (index == itemCount - 1) ITEM_TYPE.last
                else ITEM_TYPE.middle, index, mBounds)
            }
        }
        c.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val index = parent.getChildAdapterPosition(view)
        if (-1 >= index) {
            return
        }
        if (parent.adapter != null && needOffset()) {
            val itemCount = parent.adapter!!.itemCount
            val isLoadMoreFooter = parent.adapter!!.getItemViewType(index) == CommonAdapter.TYPE_LOAD_MORE
            val isBeforeLoadMore = index + 1 < itemCount &&
                    parent.adapter!!.getItemViewType(index + 1) == CommonAdapter.TYPE_LOAD_MORE
            if (parent.getChildAdapterPosition(view) == -1) {
                return
            }
            // Load-more footers keep whatever offsets the superclass set.
            if (!isLoadMoreFooter) {
                getOffset(
                    outRect,
                    if (index == 0) ITEM_TYPE.first
                    else if (isBeforeLoadMore) ITEM_TYPE.last
                    else if (index == itemCount - 1) ITEM_TYPE.last
                    else ITEM_TYPE.middle, index
                )
            }
        }
    }

    open fun draw(
        parent: RecyclerView,
        c: Canvas,
        type: ITEM_TYPE,
        position: Int,
        itemViewBoundsWithMargins: Rect
    ) {
    }

    open fun needOffset(): Boolean {
        return false
    }

    open fun getOffset(outRect: Rect, itemType: ITEM_TYPE, position: Int) {}

    companion object {
        const val TAG = "BaseDecoration"
    }
}
