/*
 * Downloads the video of the adapter item at the captured position through the fragment.
 */
package com.dradavio.movefish.module.call.detail

internal class DownloadVideoAction(
    private val fragment: CallShowDetailFragment,
    private val adapter: DetailVideoAdapter,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        val url = adapter.currentList[position].url
        // The url is required; a null url throws before any download starts.
        fragment.downloadVideoFile(url!!)
    }
}
