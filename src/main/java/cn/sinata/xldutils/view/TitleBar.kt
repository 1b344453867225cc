package cn.sinata.xldutils.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Title bar: a centred title and a back button on the left (hidden until [showLeft]).
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val titleView: TextView = TextView(context).apply {
        textSize = 17f
        setTextColor(Color.parseColor("#333333"))
    }

    private val leftView: TextView = TextView(context).apply {
        text = "返回"
        textSize = 15f
        setTextColor(Color.parseColor("#333333"))
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        gravity = Gravity.CENTER_VERTICAL
        visibility = View.GONE
        setOnClickListener { (context as? Activity)?.onBackPressed() }
    }

    init {
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
    }

    fun showLeft(show: Boolean) {
        leftView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
