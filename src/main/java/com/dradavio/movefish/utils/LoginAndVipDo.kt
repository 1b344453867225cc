package com.dradavio.movefish.utils

import androidx.lifecycle.LifecycleOwner

interface LoginAndVipDo {
    /**
     * Takes three actions, and which one runs is left to the implementation.
     */
    fun loginAndVipDo(
        lifecycleOwner: LifecycleOwner,
        doAction: () -> Unit,
        doLoginAction: () -> Unit,
        doPayAction: () -> Unit,
    )
}
