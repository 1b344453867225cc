/*
 * Fragment base that builds its view from a view binding, can wrap it in a layout with a
 * QMUITopBar toolbar, and is a coroutine scope tied to its own lifetime. onCreateView goes to
 * initView, which gets the binding from onCreateViewBinding and then, if toolbars are supported
 * and a container exists, calls surroundToolbarLayout and wires the back button. onViewCreated
 * hands off to the abstract onFragmentCreated. Coroutines launched here run on the main dispatcher
 * as children of mJob, which onDestroy cancels. Lifecycle logging happens only when
 * isDebugLifeCycle is true.
 */
package com.teldavia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBar
import com.teldavia.base.R
import com.teldavia.base.util.IntentUtils
import com.teldavia.base.util.invokeInflate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import timber.log.Timber

/**
 * Fragment基类，主要是实现ViewBinding的绑定
 * [VB]：使用ViewBinding来初始化视图
 */
abstract class BaseFragment<VB: ViewBinding>: Fragment(), CoroutineScope {

    /**
     * Created lazily on first use; onDestroy touches it too, so a fragment that never launched a
     * coroutine still creates and cancels one Job.
     */
    val mJob: Job by lazy { Job() }
    /**
     * Every coroutine launched from this scope is a child of mJob, so cancelling mJob in onDestroy
     * stops them all, and later launches are cancelled at once.
     */
    override val coroutineContext: CoroutineContext by lazy { mJob + Dispatchers.Main }
    protected var TAG = "frag-lifecycle: ${javaClass.simpleName}"
    /** ViewBinding初始化的view */
    lateinit var mViewBinding: VB
    /**
     * Set only by surroundToolbarLayout, so it stays null when toolbars are off or the container
     * is null.
     */
    protected var mToolBar: QMUITopBar? = null


    /**
     * 是否需要在生命周期中下添加打点信息
     */
    protected open val isDebugLifeCycle: Boolean
        get() = false

    /**
     * 是否需要添加toolbar画返回图标
     */
    protected open fun isNeedBackIcon(): Boolean {
        return true
    }

    /**
     * 是否需要添加toolbar
     */
    open fun isSupportToolbar(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (isDebugLifeCycle)
            Timber.d("$TAG onCreateView() called with: inflater = [$inflater], container = [$container], savedInstanceState = [$savedInstanceState]")
        return initView(inflater, container)
    }





    /**
     * Wrapping needs a non-null container because surroundToolbarLayout casts it to ViewGroup to
     * inflate the wrapper against it; without one the bare binding root is returned.
     */
    open fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        mViewBinding = onCreateViewBinding(inflater, container)
        var mRootView = mViewBinding.root

        // 给内容视图包裹一个带toolbar的布局
        if (isSupportToolbar() && container != null) {
            mRootView = surroundToolbarLayout(mRootView, container)

            // The check matters because setBackButtonClickListener dereferences mToolBar with !!,
            // and the wrapper lookup can still yield null.
            if ((null != mToolBar) && isNeedBackIcon()) {
                setBackButtonClickListener()
            }
        }
        return mRootView
    }

    open fun setBackButtonClickListener() {
        mToolBar!!.addLeftBackImageButton().setOnClickListener {
            onToolbarBackPress()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    protected open fun onToolbarBackPress() {
        // onKeyBack returns false by default, so IntentUtils.fail(this) runs unless a subclass
        // returns true to say it handled the press.
        if (!onKeyBack(true)) IntentUtils.fail(this)
    }

    /**
     * If the content already has a QMUITopBar with id appToolbar, it is kept and the content is
     * returned as is. A view with that id of another type, or none, makes it inflate the wrapper,
     * take its toolbar and put the content into appContent with full size. The wrapper is inflated
     * with attachToRoot false so the fragment manager attaches the returned view, and its root
     * must be a LinearLayout or the cast throws.
     */
    fun surroundToolbarLayout(contentView: View, container: View): View {
        val toolBar = contentView.findViewById<View>(R.id.appToolbar)
        return if (null != toolBar && toolBar is QMUITopBar) {
            mToolBar = toolBar
            contentView
        } else {
            val realBaseView =
                LayoutInflater.from(this.context).inflate(
                    R.layout.base_root_with_qmuitopbar_layout,
                    container as ViewGroup, false
                ) as LinearLayout
            mToolBar = realBaseView.findViewById(R.id.appToolbar)
            val contentLayout = realBaseView.findViewById<FrameLayout>(R.id.appContent)
            contentLayout.addView(
                contentView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            realBaseView
        }
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses set up their views in onFragmentCreated, after the view tree exists.
        onFragmentCreated(view, savedInstanceState)
    }


    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)


    /**
     * Return true to consume a back action; fromBar is true when the toolbar back button caused
     * it.
     */
    open fun onKeyBack(fromBar: Boolean): Boolean {
        return false
    }

    /**
     * 通过invokeInflate创建ViewBinding
     */
    fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        return invokeInflate(inflater, container)
    }

    override fun onResume() {
        super.onResume()
        if (isDebugLifeCycle)
            Timber.d("$TAG onResume() called")
    }

    override fun onPause() {
        super.onPause()
        if (isDebugLifeCycle)
            Timber.d("$TAG onPause() called")
    }

    override fun onStop() {
        super.onStop()
        if (isDebugLifeCycle)
            Timber.d("$TAG onStop() called")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isDebugLifeCycle)
            Timber.d("$TAG onDestroy() called")
        // Cancelled after super.onDestroy so running coroutines can finish their work up to the
        // fragment's destruction.
        mJob.cancel()
    }

}
