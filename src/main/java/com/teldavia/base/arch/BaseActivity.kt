/*
 * Base activity that builds its content through invokeInflate, wraps it with a QMUITopBar when
 * needed, and registers with PageManager unless it is a FragmentContainActivity. onCreate runs in
 * a fixed order: registration, reading the finish_without_anim extra, initView, the optional back
 * callback, then onActivityCreated, so mViewBinding is ready in that hook. Back presses go to the
 * current BaseFragment first. The activity is its own MainScope, which is cancelled in onDestroy.
 */
package com.teldavia.base.arch

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.qmuiteam.qmui.widget.QMUITopBar
import com.teldavia.base.R
import com.teldavia.base.arch.fragment.FragmentContainActivity
import com.teldavia.base.util.PageManager
import com.teldavia.base.util.invokeInflate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import timber.log.Timber

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), CoroutineScope by MainScope() {

    /**
     * Assigned in initView; because it is lateinit, reading it earlier throws.
     */
    lateinit var mViewBinding: VB
    protected var TAG = "aty-lifecycle: ${javaClass.simpleName}"
    /**
     * Never reassigned here, so every lifecycle log below stays off.
     */
    private var DEBUG_LIFECYCLE = false

    private var isFinishWithoutAnim = false
    /**
     * Null until surroundToolbarLayout runs, and stays null when isSupportToolbar returns false.
     */
    protected var mToolBar: QMUITopBar? = null

    /**
     * 动态设置拦截返回键,
     */
    open fun isNeedListenBackKey(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (this !is FragmentContainActivity) {
            PageManager.addActivity(this, getActivityManagerActivityTag())
        }
        if (DEBUG_LIFECYCLE) {
            Timber.d("$TAG onCreate() called with: savedInstanceState = [$savedInstanceState]")
        }
        // The flag can only be turned on, so an extra of false leaves it unchanged.
        setFinishWithoutAnim(intent.getBooleanExtra("finish_without_anim", false))

        initView()
        backKeyPressListen()
        onActivityCreated(savedInstanceState)
    }


    open fun getActivityManagerActivityTag(): String? {
        return null
    }

    private fun backKeyPressListen() {
        if (isNeedListenBackKey()) {
            // While enabled, this callback takes the dispatcher's back press instead of the
            // default finish, so onBackKeyPress must close the page itself if needed.
            onBackPressedDispatcher.addCallback(this, true) {
                // 无障碍模式时增加特殊处理
                val manager = this@BaseActivity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // Both branches call onBackKeyPress; the accessibility branch disables the
                // callback during the call, so a back press raised inside it falls through to the
                // default handling instead of re-entering here.
                if (manager.isEnabled && manager.isTouchExplorationEnabled) {
                    Timber.e("无障碍服务正在运行，可能需要特殊处理")
                    // 临时禁用回调，以免死循环（防止级联调用）
                    this.isEnabled = false
                    // 调用处理无障碍的业务逻辑,业务逻辑完成后再重新启用这个回调
                    this@BaseActivity.onBackKeyPress()
                    this.isEnabled = true
                } else {
                    //处理正常返回逻辑
                    Timber.e("处理正常返回逻辑")
                    this@BaseActivity.onBackKeyPress()
                    this.isEnabled = true
                }
            }
        }
    }

    // 各自activity重写返回键处理
    open fun onBackKeyPress() {}

    /**
     * BaseActivity 各自不同的实现，只需同构造函数，如果包含Viewpager则：
     * 请用 surroundToolbarLayout(layoutInflater.inflate(...)) 替换 setContentView(...)
     *
     */
    open fun initView() {
        mViewBinding = onCreateViewBinding() // setContentViewWithViewBinding
        val viewRoot = mViewBinding.root
        if (isSupportToolbar()) {
            val contentView = surroundToolbarLayout(viewRoot, null)
            // 判断加载的布局是否包涵需要设置ToolbarBackIcon的功能，如果有、再进行toolbar返回动作重置，
            // 这样就不必要理会QMUITopBar触发的nav button listener了。
            if (mToolBar != null && isNeedBackIcon()) {
                // Reached only when a toolbar exists, which the !! in setBackButtonClickListener
                // relies on.
                setBackButtonClickListener()
            }
            setContentView(contentView)
        } else {
            setContentView(viewRoot)
        }
    }

    /**
     * 为toolbar左侧按钮添加监听 .
     */
    open fun setBackButtonClickListener() {
        // Throws a NullPointerException if called while mToolBar is null, for example when
        // isSupportToolbar returns false.
        mToolBar!!.addLeftBackImageButton().setOnClickListener { onToolbarBackPress() }
    }

    /**
     * toolbar 返回按钮事件 .
     */
    protected open fun onToolbarBackPress() {
        // Goes through the overridden onBackPressed, so the current BaseFragment gets the first
        // chance to consume the press.
        onBackPressed()
    }

    /**
     * activityBase 回调 实现.
     *
     * @param savedInstanceState 上下文状态
     */
    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    /**
     * 获取 ViewBinding. 过程需要反射获取
     *
     * @return .
     */
    fun onCreateViewBinding(): VB {
        return invokeInflate(layoutInflater)
    }

    /**
     * 是否需要重置QMUITopBar 左侧Icon.
     *
     * @return 默认需要设置
     */
    protected open fun isNeedBackIcon(): Boolean {
        return true
    }

    open fun isSupportToolbar(): Boolean {
        return true
    }

    fun surroundToolbarLayout(contentView: View, container: ViewGroup?): View {
        // A QMUITopBar with id appToolbar already in the layout is used as-is; a view with that id
        // of another type is ignored, and the wrapper is inflated.
        val content = contentView.findViewById<View?>(R.id.appToolbar)
        if ((content != null) && content is QMUITopBar) {
            mToolBar = content
        } else {
            val frameView = layoutInflater.inflate(R.layout.base_root_with_qmuitopbar_layout, container, false) as LinearLayout
            mToolBar = frameView.findViewById<QMUITopBar>(R.id.appToolbar)
            val appContent = frameView.findViewById<FrameLayout>(R.id.appContent)
            // The wrapper replaces the original view as the content view, and the original fills
            // its appContent frame.
            appContent.addView(contentView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            return frameView
        }
        return contentView
    }

    protected open fun getCurrFragment(): Fragment? {
        return null
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("onBackKeyPress()", "com.teldavia.base.arch.BaseActivity.onBackKeyPress")
    )
    override fun onBackPressed() {
        val currentFragment = getCurrFragment()
        if (currentFragment == null || currentFragment !is BaseFragment<*>) {
            super.onBackPressed()
        } else {
            // onKeyBack returning true means the fragment consumed the press, so the activity
            // skips the default handling.
            if (!currentFragment.onKeyBack(false)) {
                super.onBackPressed()
            } else {
                Timber.d("")
            }
        }
    }

    fun isFinishWithoutAnim(): Boolean {
        return isFinishWithoutAnim
    }

    fun setFinishWithoutAnim(finishWithoutAnim: Boolean) {
        if (!isFinishWithoutAnim && finishWithoutAnim) {
            isFinishWithoutAnim = finishWithoutAnim
        }
    }

    override fun finish() {
        super.finish()
        // Zero animation resources suppress the exit transition; the call must follow super.finish
        // to apply to it.
        if (isFinishWithoutAnim) overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors onCreate: FragmentContainActivity instances are neither added nor removed here.
        if (this !is FragmentContainActivity) {
            PageManager.removeActivity(this)
        }
        if (DEBUG_LIFECYCLE) Timber.d("$TAG onDestroy() called")
        // Cancels the MainScope delegate and every coroutine launched on this activity.
        cancel()
    }

    override fun onStop() {
        super.onStop()
        if (DEBUG_LIFECYCLE) Timber.d("$TAG onStop() called")
    }

    override fun onResume() {
        super.onResume()
        if (DEBUG_LIFECYCLE) Timber.d("$TAG onResume() called")
    }
}
