/*
 * A private no-op function object that takes no arguments and returns Unit.
 */
package com.dradavio.movefish.module.wallpaper.detail

private object OnScrollStateChangedAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
