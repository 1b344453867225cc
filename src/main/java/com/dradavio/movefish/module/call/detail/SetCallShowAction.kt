/*
 * Applies the call show through the fragment, for callers that expect a () -> Unit.
 */
package com.dradavio.movefish.module.call.detail

internal class SetCallShowAction(
    private val fragment: CallShowDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.setCallShow()
    }
}
