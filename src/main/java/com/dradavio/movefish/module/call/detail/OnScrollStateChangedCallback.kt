/*
 * A scroll-state callback whose invoke body is empty, so calling it does nothing.
 */
package com.dradavio.movefish.module.call.detail

internal object OnScrollStateChangedCallback: () -> Unit {
    override fun invoke() {
    }
}
