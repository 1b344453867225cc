package com.teldavia.base.arch.stateview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.teldavia.base.R
import com.teldavia.base.arch.PageState
import com.teldavia.base.arch.PageStateType

/**
 * Shows the loading, empty and error layouts over the page of an Activity or a Fragment;
 * NORMAL removes them.
 */
class StateView private constructor(private val builder: Builder) {

    private var mCurrentView: View? = null

    class Builder(val host: Any, val onRetryClickListener: View.OnClickListener? = null) {
        @LayoutRes
        internal val layoutLoadingId: Int = R.layout.base_state_loading

        @LayoutRes
        internal var layoutEmptyId: Int = R.layout.base_state_empty
            private set

        @LayoutRes
        internal val layoutErrorId: Int = R.layout.base_state_error

        fun setLayoutEmptyId(@LayoutRes id: Int): Builder = apply { layoutEmptyId = id }

        fun build(): StateView = StateView(this)
    }

    /**
     * The content area of the page: appContent when the page is wrapped with a toolbar, else the
     * fragment's root or the activity's content view. Single-child containers get no overlay.
     */
    private fun container(): ViewGroup? {
        val root: View? = when (val host = builder.host) {
            is Fragment -> host.view
            is Activity -> host.findViewById(android.R.id.content)
            else -> null
        }
        val target = root?.findViewById<ViewGroup>(R.id.appContent) ?: root as? ViewGroup
        return when (target) {
            is ScrollView, is HorizontalScrollView, is NestedScrollView, is SwipeRefreshLayout -> null
            else -> target
        }
    }

    fun handlePageState(pageState: PageState) {
        when (pageState.pageStateType) {
            PageStateType.LOADING -> show(builder.layoutLoadingId, pageState.msg)
            PageStateType.EMPTY -> show(builder.layoutEmptyId, pageState.msg)
            PageStateType.ERROR -> show(builder.layoutErrorId, pageState.showMsg)
            PageStateType.NORMAL -> hide()
        }
    }

    private fun show(@LayoutRes layoutId: Int, msg: String?) {
        hide()
        val parent = container() ?: return
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        view.isClickable = true
        if (msg != null) {
            view.findViewById<TextView>(R.id.base_state_msg)?.text = msg
        }
        view.findViewById<View>(R.id.base_state_retry)?.setOnClickListener(builder.onRetryClickListener)
        parent.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mCurrentView = view
    }

    private fun hide() {
        mCurrentView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        mCurrentView = null
    }
}
