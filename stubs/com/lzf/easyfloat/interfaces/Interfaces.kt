// Stand-ins for EasyFloat's com.lzf.easyfloat.interfaces (EasyFloat is JitPack only): the callbacks
// a float window reports through.
package com.lzf.easyfloat.interfaces

import android.content.Context
import android.view.MotionEvent
import android.view.View

/** Called with the inflated layout once the float window exists. */
fun interface OnInvokeView {
    fun invoke(view: View)
}

/** Gives the height a full-height float window takes. */
fun interface OnDisplayHeight {
    fun getDisplayRealHeight(context: Context): Int
}

/** Enter/exit animation of a float window. */
interface OnFloatAnimator

interface OnPermissionResult {
    fun permissionResult(isOpen: Boolean)
}

interface OnFloatCallbacks {
    fun createdResult(isCreated: Boolean, msg: String?, view: View?)
    fun show(view: View)
    fun hide(view: View)
    fun dismiss()
    fun touchEvent(view: View, event: MotionEvent)
    fun drag(view: View, event: MotionEvent)
    fun dragEnd(view: View)
}

/** The callback DSL of EasyFloat.Builder.registerCallback { }. */
class FloatCallbacks {
    class Builder {
        internal var createdResult: ((Boolean, String?, View?) -> Unit)? = null

        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            createdResult = action
        }
    }
}
