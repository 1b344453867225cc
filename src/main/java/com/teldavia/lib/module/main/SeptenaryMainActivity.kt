/*
 * Base home-screen activity: on creation it launches a coroutine that reports a homepage entry
 * through SeptenaryLib, and it turns the back key into a double-press exit, so only a second press
 * within two seconds of the last hint reaches the parent handler.
 */
package com.teldavia.lib.module.main

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.teldavia.base.arch.BaseVMActivity
import com.teldavia.base.arch.BaseViewModel
import com.teldavia.base.ktx.toast
import com.teldavia.lib.R
import com.teldavia.lib.SeptenaryLib
import kotlinx.coroutines.launch

/**
 * 框架的主页
 */
abstract class SeptenaryMainActivity<VB : ViewBinding, VM : BaseViewModel> :
    BaseVMActivity<VB, VM>() {

    /**
     * 上次点击返回键的时间
     */
    private var mPreClickTime:Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.launch {
            SeptenaryLib.storeSystemLogActiveUpload(
                mapOf("userHomepage" to "1")
            )
        }
    }

    override fun onBackKeyPress() {
        val nowTime = System.currentTimeMillis()
        // Example: a first press at t=5000 ms stores 5000 and shows the hint, a press at 6500 ms
        // goes to super, and one at 7500 ms shows the hint again and resets the time.
        if (nowTime - mPreClickTime < 2 * 1000) {
            super.onBackKeyPress()
        } else {
            mPreClickTime = nowTime
            val hint = getString(R.string.back_desk_hint)
            this.toast(hint)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
