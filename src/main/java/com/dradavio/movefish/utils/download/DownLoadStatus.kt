/*
 * Download states: idle, a percentage, a failure with its cause, or the finished file.
 */
package com.dradavio.movefish.utils.download

import java.io.File

sealed class DownLoadStatus {

    object None : DownLoadStatus()

    data class Progress(val value: Int) : DownLoadStatus()

    data class Error(val throwable: Throwable) : DownLoadStatus()

    data class Done(val file: File) : DownLoadStatus()
}
