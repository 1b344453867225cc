/*
 * Helpers that detach a view from its parent and add it to another container.
 */
package com.teldavia.libad.pri.util.ext

import android.view.View
import android.view.ViewGroup

fun View.removeFromParent() {
    (this.parent)?.convertTo<ViewGroup>()?.removeView(this)
}

fun View.addTo(viewGroup: ViewGroup?, removeOthers: Boolean = false) {
    // Detaches even when viewGroup is null; addView throws if the view still has a parent.
    this.removeFromParent()
    viewGroup?.let {
        if (removeOthers) {
            it.removeAllViews()
        }
        it.addView(this)
    }
}
