/*
 * Shows a toast saying that refusing leaves the feature unusable until it is enabled manually.
 */
package com.dradavio.movefish.module.call.detail

import com.teldavia.base.ktx.toast

internal class ShowRefuseToastAction(
    private val fragment: CallShowDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.toast("拒绝将无法正常使用该功能,需要手动开启")
    }
}
