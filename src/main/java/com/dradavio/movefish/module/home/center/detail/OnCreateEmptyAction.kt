/*
 * A singleton callback whose invoke does nothing, for places that need a no-op action.
 */
package com.dradavio.movefish.module.home.center.detail

internal object OnCreateEmptyAction : () -> Unit {
    override fun invoke() {
        // 无操作
    }
}
