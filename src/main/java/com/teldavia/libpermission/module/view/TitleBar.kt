/*
 * Builds a title bar by inflating a layout into a caller-supplied ViewGroup and then filling its
 * left, centre and right slots with text, icon or custom views. The constructor runs in a fixed
 * order: it records the optional color, inflates and looks up the child views, sets the title
 * text, and optionally adds a back button on the left. Styling comes from mutable companion
 * defaults, read at construction and each time a button is created. Changing a global setter
 * therefore affects only bars and buttons made afterwards, and a per-instance color overrides the
 * global text and back-icon colors.
 */
package com.teldavia.libpermission.module.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

import com.teldavia.libpermission.R

/**
 * The context must be an Activity, because init casts it and back buttons call its onBackPressed;
 * any other Context throws ClassCastException during construction.
 */
class TitleBar(context: Context, viewGroup: ViewGroup, title: String = "", color: Int? = null, leftBtnDefaultAsBack: Boolean = true) {

    /**
     * Null means the global colors apply; when set, it overrides the title text, text buttons and
     * the back arrow tint for this bar only.
     */
    private var titleColor: Int? = null
    private var mContext: Context? = null
    private var activity: Activity? = null
    private var allLayout: ViewGroup? = null
    private var titleBarLayout: ViewGroup? = null //标题栏布局
    private var leftLayout: LinearLayout? = null //左侧按钮布局
    private var titleLayout: LinearLayout? = null //标题布局
    private var rightLayout: LinearLayout? = null //右侧布局
    private var titleTextView: TextView? = null //标题

    interface FinishListener {
        fun onFinish(activity: Activity?)
    }

    init {
        if (color != null) {
            titleColor = color
        }
        // Must run before setTitleAsTextView, since titleTextView is only assigned inside init and
        // the title call dereferences it with !!.
        init(context, viewGroup)
        setTitleAsTextView(title)
        if (leftBtnDefaultAsBack)
            addLeftBtnAsBack()
    }

    private fun init(context: Context, viewGroup: ViewGroup) {
        mContext = context
        activity = context as Activity
        // Inflated with no parent, so the root gets no layout params here; addView then lets
        // viewGroup supply default params for it.
        val inflate = activity!!.layoutInflater.inflate(R.layout.layout_titlebar, null)
        viewGroup.addView(inflate)
        leftLayout = inflate.findViewById<View>(R.id.leftLayout) as LinearLayout
        titleLayout = inflate.findViewById<View>(R.id.titleLayout) as LinearLayout
        rightLayout = inflate.findViewById<View>(R.id.rightLayout) as LinearLayout
        allLayout = inflate.findViewById<View>(R.id.allLayout) as ViewGroup
        titleBarLayout = inflate.findViewById<View>(R.id.titleBarLayout) as ViewGroup
        titleTextView = inflate.findViewById<View>(R.id.title) as TextView
        // Global size, background and text color are read once here, so later calls to the
        // companion setters do not restyle a bar that already exists.
        titleTextView!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, globalTitleFontSizeDip)
        titleBarLayout!!.setBackgroundColor(globalTitleBgColor)
        // The global color is applied first and then replaced by the instance color when one was
        // passed in.
        titleTextView!!.setTextColor(globalTextColor)
        titleColor?.let {
            titleTextView!!.setTextColor(it)
        }
    }

    /**
     * 在左侧添加返回按钮
     *
     * @param listener 返回键点击监听器
     * @return 按钮
     */
    @JvmOverloads
    fun addLeftBtnAsBack(listener: FinishListener? = null): TextView {
        val textView: TextView = createBackButton()
        // A supplied listener receives the activity and fully replaces the default, so it must
        // close or navigate back itself if that is wanted.
        textView.setOnClickListener {
            if (listener != null) {
                listener.onFinish(activity!!)
            } else {
                //返回键添加默认关闭事件
                activity!!.onBackPressed()
            }
        }
        // Appended after any existing left views, so calling this twice adds two back buttons.
        leftLayout!!.addView(textView)
        return textView
    }

    @JvmOverloads
    fun createBackButton(@DrawableRes imageResId: Int = R.mipmap.icon_left_gray_arrow): TextView {
        val tv = getNewButton()
        tv.setPadding(dp2px(10), dp2px(10), dp2px(5), dp2px(10))
        val drawable: Drawable = mContext!!.resources.getDrawable(imageResId)
        // The global tint is set first; when titleColor is present, the second setColorFilter
        // replaces it.
        drawable.setColorFilter(globalBackIconColor, PorterDuff.Mode.SRC_IN)
        titleColor?.let {
            drawable.setColorFilter(it, PorterDuff.Mode.SRC_IN)
        }
        tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        return tv
    }

    /**
     * 添加左侧按钮（从左侧开始排列）
     *
     * @param text     按钮文字
     * @param listener 按钮监听器
     * @return 按钮
     */
    fun addLeftBtn(text: String?, listener: View.OnClickListener?): TextView {
        val textView: TextView = getNewButton()
        textView.text = text
        textView.setOnClickListener(listener)
        leftLayout!!.addView(textView)
        return textView
    }

    /**
     * 添加右侧按钮（从右向左排列）
     *
     * @param text     按钮文字
     * @param listener 按钮监听器
     * @return 按钮
     */
    fun addRightBtn(text: String?, listener: View.OnClickListener?): TextView {
        val textView: TextView = getNewButton()
        textView.text = text
        textView.setOnClickListener(listener)
        // Inserting at index 0 puts the newest button leftmost: adding A then B gives children [B,
        // A].
        rightLayout!!.addView(textView, 0)
        return textView
    }

    /**
     * 添加左侧按钮
     *
     * @param view 要添加的view
     */
    fun addLeftBtn(view: View?) {
        leftLayout!!.addView(view)
    }

    /**
     * 添加左侧按钮
     *
     * @param view 要添加的view
     */
    fun addLeftBtn(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
        addLeftBtn(view)
    }

    /**
     * 添加右侧按钮
     *
     * @param view 要添加的view
     */
    fun addRightBtn(view: View?) {
        rightLayout!!.addView(view, 0)
    }

    /**
     * 添加右侧按钮
     *
     * @param imageResource 图标的资源
     * @param listener      按钮监听器
     * @return 按钮
     */
    fun addRightBtn(imageResource: Int, listener: View.OnClickListener?): ImageView {
        val imageView: ImageView = getImageBtn(imageResource)
        addRightBtn(imageView, listener)
        return imageView
    }

    /**
     * 添加右侧按钮
     *
     * @param view 要添加的view
     */
    fun addRightBtn(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
        addRightBtn(view)
    }

    /**
     * 移除左侧指定下标的按钮（从左侧开始排列）
     *
     * @param index 第几个按钮
     */
    fun removeLeftBtnAtIndex(index: Int) {
        leftLayout!!.removeViewAt(index)
    }

    /**
     * 移除右侧指定下标的按钮（从右侧开始排列）
     *
     * @param index 第几个按钮
     */
    fun removeRightBtnAtIndex(index: Int) {
        // Converts a right-based index to a child index: with children [B, A], childCount is 2, so
        // index 0 removes child 1, which is A, the rightmost and first added.
        rightLayout!!.removeViewAt(rightLayout!!.childCount - 1 - index)
    }


    /**
     * 移除左侧所有按钮（从左侧开始排列）
     */
    fun removeAllLeftBtn() {
        leftLayout!!.removeAllViews()
    }

    /**
     * 移除右侧所有按钮（从右侧开始排列）
     */
    fun removeAllRightBtn() {
        rightLayout!!.removeAllViews()
    }

    /**
     * 创建一个新的文字按钮
     *
     * @return TextView
     */
    fun getNewButton(): TextView {
        val tv: TextView = TextView(mContext!!)
        tv.setTextColor(globalTextColor)
        titleColor?.let {
            tv.setTextColor(it)
        }
        tv.isClickable = true
        tv.setPadding(dp2px(5), dp2px(5), dp2px(5), dp2px(5))
        // The size is given in pixels after converting 14 dp; at density 2.0 dp2px(14) gives (28 +
        // 0.5).toInt() = 28 px.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(14).toFloat())
        tv.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        return tv
    }

    /**
     * 获取图标按钮
     *
     * @return ImageView
     */
    fun getImageBtn(resource: Int): ImageView {
        val imageBtn: ImageView = ImageView(mContext!!)
        // A fixed 40 dp square; FIT_XY stretches the image to fill it without keeping its aspect
        // ratio.
        imageBtn.layoutParams = LinearLayout.LayoutParams(
            dp2px(40), dp2px(40)
        )
        imageBtn.setImageResource(resource)
        imageBtn.scaleType = ImageView.ScaleType.FIT_XY
        return imageBtn
    }

    /**
     * 设置标题
     *
     * @param view 要设置为标题的view
     */
    fun setTitleView(view: View) {
        // The view must already carry non-null LinearLayout.LayoutParams, otherwise this cast
        // throws before anything is replaced.
        val layoutParams: LinearLayout.LayoutParams = view.layoutParams as LinearLayout.LayoutParams
        // Clears every child of the centre slot before adding the new view, so only one title view
        // remains.
        titleLayout!!.removeAllViews()
        titleLayout!!.addView(view)
    }

    /**
     * 设置标题文字
     */
    fun setTitleAsTextView(title: String): TextView {
        titleTextView!!.text = title
        return titleTextView!!
    }

    /**
     * 设置标题文字
     */
    fun setTitleAsTextView(titleRes: Int): TextView {
        // Resolves the string resource and delegates, so both overloads return the same shared
        // titleTextView.
        val title: String = mContext!!.getString(titleRes)
        return setTitleAsTextView(title)
    }

    /**
     * 设置标题背景 (用以设置标题栏统一样式或背景图)
     */
    fun setTitleBarBackground(res: Int) {
        titleBarLayout!!.setBackgroundResource(res)
    }

    /**
     * 设置标题背景透明度
     */
    fun setTitleBarBackgroundAlpha(alpha: Int) {
        // Drawable alpha runs from 0 (fully transparent) to 255 (opaque); it acts on whatever
        // background is current, initially the color set in init.
        titleBarLayout!!.background.alpha = alpha
    }

    /**
     * 设置titleBar高度
     */
    fun setTitleBarHeight(height: Int): TitleBar {
        // The height, in pixels, is written from a posted runnable, so it takes effect only after
        // the current message finishes; returns this to allow chaining.
        titleBarLayout!!.post { titleBarLayout!!.layoutParams.height = height }
        return this
    }

    private fun dp2px(dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5
        // + 0.5 = 8 px.
        return (dp * mContext!!.resources.displayMetrics.density + 0.5f).toInt()
    }

    companion object {
        /**
         * Companion fields are shared by every TitleBar in the process, so a change made from one
         * screen restyles all bars built after it.
         */
        private var globalTitleFontSizeDip: Float = 16.toFloat()//全局标题文字大小(单位:DIP)
        private var globalTitleBgColor: Int = Color.parseColor("#FFFFFF")//全局标题背景颜色
        private var globalTextColor: Int = Color.parseColor("#333333")//全局标题文字颜色
        private var globalBackIconColor: Int = Color.parseColor("#000000")//全局返回图标颜色

        /**
         * 创建一个titleBar 直接设置title
         */
        fun create(
            context: Activity, viewGroupId: Int,
            title: String,
            color: Int?,
            leftBtnDefaultAsBack: Boolean
        ): TitleBar {
            // Looks up the container in the activity's current content view, then delegates to the
            // ViewGroup overload.
            return create(context, context.findViewById<ViewGroup>(viewGroupId), title, color, leftBtnDefaultAsBack)
        }

        /**
         * 创建一个titleBar 直接设置title
         */
        fun create(
            context: Context, viewGroup: ViewGroup,
            title: String,
            color: Int?,
            leftBtnDefaultAsBack: Boolean
        ): TitleBar {
            return TitleBar(context, viewGroup, title, color, leftBtnDefaultAsBack)
        }

        /**
         * 设置标题字体大小(单位:DIP)
         */
        @Deprecated("使用setGlobalTitleFontSize")
        fun setFontSize(fontSizeDip: Float) {
            // Writes the same field as setGlobalTitleFontSize, so the two setters behave
            // identically.
            globalTitleFontSizeDip = fontSizeDip
        }

        /**
         * 设置全局标题字体大小(单位:DIP)
         */
        fun setGlobalTitleFontSize(fontSizeDip: Float) {
            globalTitleFontSizeDip = fontSizeDip
        }

        /**
         * 设置全局标题栏的背景颜色
         */
        fun setGlobalTitleBgColor(color: Int) {
            globalTitleBgColor = color
        }

        /**
         * 设置全局文字颜色
         */
        fun setGlobalTextColor(color: Int) {
            globalTextColor = color
        }

        /**
         * 设置全局返回的箭头颜色
         */
        fun setGlobalBackIconColor(color: Int) {
            globalBackIconColor = color
        }

    }
}
