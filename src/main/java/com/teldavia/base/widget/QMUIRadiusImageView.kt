package com.teldavia.base.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Rounded image view of QMUI under the base package name.
 */
open class QMUIRadiusImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.qmuiteam.qmui.widget.QMUIRadiusImageView(context, attrs, defStyleAttr)
