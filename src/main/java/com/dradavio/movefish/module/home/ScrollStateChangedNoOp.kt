/*
 * A no-argument callback whose invocation does nothing, usable wherever a scroll-state handler is
 * required.
 */
package com.dradavio.movefish.module.home

internal object ScrollStateChangedNoOp : () -> Unit {
    override operator fun invoke() {}
}
