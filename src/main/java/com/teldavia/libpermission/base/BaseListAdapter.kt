/*
 * Base RecyclerView adapter on BaseQuickAdapter that adds size helpers and a default empty-state
 * view. When attached to a RecyclerView, it inflates layout_empty and keeps that layout's text and
 * image views. It fills them through the overridable emptyText and emptyImg hooks and installs the
 * layout as the empty view. Subclasses can opt out by returning false from emptyViewEnable.
 */
package com.teldavia.libpermission.base

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teldavia.libpermission.R

abstract class BaseListAdapter<T>(layoutResId: Int) :
    BaseQuickAdapter<T, BaseListViewHolder>(layoutResId) {

    /**
     * These stay null until onAttachedToRecyclerView inflates the empty layout, so the setters
     * below do nothing before attachment or when the empty view is disabled.
     */
    private var emptyTv: TextView? = null
    private var emptyIv: ImageView? = null

    /**
     * 是否为空列表
     */
    val isEmpty: Boolean
        get() = dataSize() == 0

    /**
     * 数据数量
     */
    fun dataSize(): Int {
        return data.size
    }

    /**
     * 最后一个数据
     */
    fun lastItem(): T? {
        return if (dataSize() > 0) {
            data.last()
        } else {
            null
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (emptyViewEnable()) {
            val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
            emptyTv = emptyView.findViewById(R.id.emptyTv)
            emptyIv = emptyView.findViewById(R.id.emptyIv)
            // The view is filled before setEmptyView, so it already shows its text and image when
            // installed.
            reloadEmptyView()
            setEmptyView(emptyView)
        }
    }

    open fun emptyViewEnable(): Boolean {
        return true
    }

    open fun emptyText(): String {
        return "暂无相关数据"
    }

    open fun emptyImg(): Int? {
        return null
    }

    /**
     * 设置空文案
     * @param emptyText 空文案数据
     */
    open fun setEmptyText(emptyText: String) {
        emptyTv?.text = emptyText
    }

    /**
     * 设置空图片
     * @param res 空图片资源
     */
    open fun setEmptyImg(res: Int?) {
        // A null resource leaves the image that the layout defines.
        res?.let { emptyIv?.setImageResource(it) }
    }

    /**
     * 重载默认R.layout.layout_empty的空布局
     */
    open fun reloadEmptyView() {
        setEmptyText(emptyText())
        setEmptyImg(emptyImg())
    }

    open fun getColor(@ColorRes colorResId: Int): Int {
        return context.getColor(colorResId)
    }
}
