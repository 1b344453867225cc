/*
 * A factory that returns a new PagerSnapHelper on every call.
 */
package com.dradavio.movefish.module.call.detail

import androidx.recyclerview.widget.PagerSnapHelper

internal object PagerSnapHelperFactory : () -> PagerSnapHelper{
    override fun invoke(): PagerSnapHelper {
        return PagerSnapHelper()
    }
}
