package com.teldavia.base.arch.list.loadmore

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("bindingLoadMoreProgress")
fun bindingLoadMoreProgress(progressBar: ProgressBar, state: LoadMoreState?) {
    progressBar.visibility = if (state == LoadMoreState.STATE_LOADING) View.VISIBLE else View.GONE
}

@BindingAdapter("bindingLoadMoreText")
fun bindingLoadMoreText(textView: TextView, state: LoadMoreState?) {
    textView.text = when (state) {
        LoadMoreState.STATE_LOADING -> "正在加载..."
        LoadMoreState.STATE_END -> "没有更多了"
        LoadMoreState.STATE_ERROR -> "加载失败，点击重试"
        else -> ""
    }
}
