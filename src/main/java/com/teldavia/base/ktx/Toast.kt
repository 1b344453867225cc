@file:JvmName("ToastKt")

package com.teldavia.base.ktx

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

infix fun Context.toast(msg: CharSequence?) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

infix fun Fragment.toast(msg: CharSequence?) {
    context?.toast(msg)
}

fun Context.longToast(msg: CharSequence?) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

fun Fragment.longToast(msg: CharSequence?) {
    context?.longToast(msg)
}

@JvmName("toastTo")
fun toast(context: Context, msg: CharSequence?) = context.toast(msg)

@JvmName("toastTo")
fun toast(fragment: Fragment, msg: CharSequence?) = fragment.toast(msg)
