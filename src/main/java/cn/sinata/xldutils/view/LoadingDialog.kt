package cn.sinata.xldutils.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Small modal dialog with a spinner and an optional text.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    private val contentView = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 14f
        visibility = android.view.View.GONE
    }

    init {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = ColorDrawable(Color.parseColor("#99000000"))
            addView(ProgressBar(context))
            addView(contentView)
        }
        setContentView(layout)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setContent(content: String) {
        contentView.text = content
        contentView.visibility = if (content.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    fun showDialog() {
        show()
    }
}
