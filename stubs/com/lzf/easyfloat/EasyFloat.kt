// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat, JitPack only): float windows added to
// the WindowManager as system overlays and kept by tag. A window needs the overlay permission; it
// can be shown, hidden, dragged, kept off the filtered activities and dismissed.
package com.lzf.easyfloat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnDisplayHeight
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.lzf.easyfloat.interfaces.OnFloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.lzf.easyfloat.permission.PermissionUtils

object EasyFloat {
    private const val DEFAULT_TAG = "default"
    private val floats = mutableMapOf<String, FloatWindow>()

    @JvmStatic
    fun with(context: Context) = Builder(context)

    @JvmStatic
    @JvmOverloads
    fun dismiss(tag: String? = null, force: Boolean = false) {
        floats.remove(tag ?: DEFAULT_TAG)?.remove()
    }

    @JvmStatic
    fun getFloatView(tag: String? = null): View? = floats[tag ?: DEFAULT_TAG]?.layoutView

    @JvmStatic
    fun isShow(tag: String? = null): Boolean = floats[tag ?: DEFAULT_TAG]?.let { it.shown && !it.filtered } ?: false

    @JvmStatic
    fun show(tag: String? = null) {
        floats[tag ?: DEFAULT_TAG]?.showFloat(true)
    }

    @JvmStatic
    fun hide(tag: String? = null) {
        floats[tag ?: DEFAULT_TAG]?.showFloat(false)
    }

    class Builder(private val context: Context) {
        internal var showPattern = ShowPattern.ALL_TIME
        internal var immersionStatusBar = false
        internal var gravity = Gravity.START or Gravity.TOP
        internal var offsetX = 0
        internal var offsetY = 0
        internal var widthMatch = false
        internal var heightMatch = false
        internal var hasEditText = false
        internal var dragEnable = true
        internal var touchEnable = true
        internal var animator: OnFloatAnimator? = null
        internal var displayHeight: OnDisplayHeight? = null
        internal var tag: String? = null
        internal val filter = mutableSetOf<String>()
        internal var layoutId: Int? = null
        internal var invokeView: OnInvokeView? = null
        internal var callbacks: OnFloatCallbacks? = null
        internal var floatCallbacks: FloatCallbacks.Builder? = null

        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }

        fun setImmersionStatusBar(immersionStatusBar: Boolean) = apply { this.immersionStatusBar = immersionStatusBar }

        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            this.widthMatch = widthMatch
            this.heightMatch = heightMatch
        }

        fun hasEditText(hasEditText: Boolean) = apply { this.hasEditText = hasEditText }

        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

        fun setTouchEnable(touchEnable: Boolean) = apply { this.touchEnable = touchEnable }

        fun setAnimator(animator: OnFloatAnimator?) = apply { this.animator = animator }

        fun setDisplayHeight(displayHeight: OnDisplayHeight) = apply { this.displayHeight = displayHeight }

        fun setTag(floatTag: String?) = apply { this.tag = floatTag }

        fun setFilter(vararg clazz: Class<*>) = apply { clazz.forEach { filter.add(it.name) } }

        @JvmOverloads
        fun setLayout(@LayoutRes layoutId: Int, invokeView: OnInvokeView? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun registerCallbacks(callbacks: OnFloatCallbacks) = apply { this.callbacks = callbacks }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply {
            floatCallbacks = FloatCallbacks.Builder().also(builder)
        }

        fun show() {
            val key = tag ?: DEFAULT_TAG
            when {
                layoutId == null -> createdResult(false, "No layout set for the float window", null)
                floats.containsKey(key) -> createdResult(false, "A float window with tag $key already exists", null)
                !PermissionUtils.checkPermission(context) -> createdResult(false, "No permission to show float windows", null)
                else -> FloatWindow(context.applicationContext, this).also { floats[key] = it }.create()
            }
        }

        internal fun createdResult(isCreated: Boolean, msg: String?, view: View?) {
            callbacks?.createdResult(isCreated, msg, view)
            floatCallbacks?.createdResult?.invoke(isCreated, msg, view)
        }
    }

    internal class FloatWindow(private val context: Context, private val config: Builder) {
        private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        private val params = WindowManager.LayoutParams()
        private var container: FloatLayout? = null
        private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null
        var layoutView: View? = null
        var shown = true
            private set
        var filtered = false

        fun create() {
            params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
            }
            params.format = PixelFormat.RGBA_8888
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            if (!config.hasEditText) params.flags = params.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            if (!config.touchEnable) params.flags = params.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            if (config.immersionStatusBar) params.flags = params.flags or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            params.gravity = config.gravity
            params.x = config.offsetX
            params.y = config.offsetY
            params.width = if (config.widthMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
            params.height = when {
                !config.heightMatch -> WindowManager.LayoutParams.WRAP_CONTENT
                config.displayHeight != null -> config.displayHeight!!.getDisplayRealHeight(context)
                else -> WindowManager.LayoutParams.MATCH_PARENT
            }
            val layout = FloatLayout(context)
            val view = try {
                LayoutInflater.from(context).inflate(config.layoutId!!, layout, true)
                windowManager.addView(layout, params)
                layout.getChildAt(0)
            } catch (e: Exception) {
                floats.values.remove(this)
                config.createdResult(false, e.toString(), null)
                return
            }
            container = layout
            layoutView = view
            if (config.filter.isNotEmpty()) watchFilteredActivities()
            config.invokeView?.invoke(view)
            config.createdResult(true, null, view)
            config.callbacks?.show(view)
        }

        fun showFloat(show: Boolean) {
            shown = show
            applyVisibility()
            val view = layoutView ?: return
            if (show) config.callbacks?.show(view) else config.callbacks?.hide(view)
        }

        private fun applyVisibility() {
            container?.visibility = if (shown && !filtered) View.VISIBLE else View.GONE
        }

        fun remove() {
            lifecycleCallbacks?.let { (context as? Application)?.unregisterActivityLifecycleCallbacks(it) }
            container?.let { windowManager.removeViewImmediate(it) }
            container = null
            layoutView = null
            config.callbacks?.dismiss()
        }

        /** Keeps the window off screen while one of the filtered activities is in front. */
        private fun watchFilteredActivities() {
            val app = context as? Application ?: return
            val callbacks = object : Application.ActivityLifecycleCallbacks {
                override fun onActivityResumed(activity: Activity) {
                    filtered = activity.javaClass.name in config.filter
                    applyVisibility()
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            }
            lifecycleCallbacks = callbacks
            app.registerActivityLifecycleCallbacks(callbacks)
        }

        /** The window's root: reports touches and moves the window while it is dragged. */
        private inner class FloatLayout(context: Context) : FrameLayout(context) {
            private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
            private var lastX = 0f
            private var lastY = 0f
            private var dragging = false

            override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
                handle(ev)
                return dragging
            }

            override fun onTouchEvent(event: MotionEvent): Boolean {
                // A down event has already been seen by onInterceptTouchEvent.
                if (event.actionMasked != MotionEvent.ACTION_DOWN) handle(event)
                return config.dragEnable || super.onTouchEvent(event)
            }

            private fun handle(event: MotionEvent) {
                val view = layoutView ?: return
                config.callbacks?.touchEvent(view, event)
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.rawX
                        lastY = event.rawY
                        dragging = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (!config.dragEnable) return
                        val dx = event.rawX - lastX
                        val dy = event.rawY - lastY
                        if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) dragging = true
                        if (!dragging) return
                        params.x += dx.toInt()
                        params.y += dy.toInt()
                        lastX = event.rawX
                        lastY = event.rawY
                        windowManager.updateViewLayout(this, params)
                        config.callbacks?.drag(view, event)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (dragging) config.callbacks?.dragEnd(view)
                        dragging = false
                    }
                }
            }
        }
    }
}
