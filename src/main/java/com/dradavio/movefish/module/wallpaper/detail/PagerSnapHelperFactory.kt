/*
 * A function object that returns a new PagerSnapHelper on every call.
 */
package com.dradavio.movefish.module.wallpaper.detail

import androidx.recyclerview.widget.PagerSnapHelper

private object PagerSnapHelperFactory : () -> PagerSnapHelper {
    override fun invoke(): PagerSnapHelper {
        return PagerSnapHelper()
    }
}
