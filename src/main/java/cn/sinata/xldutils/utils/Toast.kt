package cn.sinata.xldutils.utils

import android.content.Context
import android.widget.Toast

fun Context.myToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
