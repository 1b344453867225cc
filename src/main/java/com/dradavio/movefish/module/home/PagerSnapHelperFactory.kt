/*
 * Creates a fresh PagerSnapHelper on each invocation, so callers never share one snap helper
 * instance.
 */
package com.dradavio.movefish.module.home

import androidx.recyclerview.widget.PagerSnapHelper

internal object PagerSnapHelperFactory : () -> PagerSnapHelper {

    override operator fun invoke(): PagerSnapHelper = PagerSnapHelper()
}
