/*
 * Downloads a URL into a file as a cold flow of DownLoadStatus values on the IO dispatcher. The
 * body is copied through the inline copyTo helper, whose callback can suspend to emit throttled
 * percentages; any failure deletes the file and emits Error.
 */
package com.dradavio.movefish.utils.download

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

object DownloadManager {

    /**
     * @param url 下载地址
     * @param file 保存路径
     * @return 监听下载进度，参考 [DownLoadStatus]
     */
    fun download(url: String, file: File): Flow<DownLoadStatus> = flow {

        val request = Request.Builder().url(url).get().build()
        OkHttpClient.Builder().build().newCall(request).execute().use { response ->

        if (!response.isSuccessful) {
            throw IOException(response.toString())
        }

        val body = response.body!!
        val length = body.contentLength()
        var current = 0L
        FileOutputStream(file).use { out ->
            @Suppress("BlockingMethodInNonBlockingContext")
            body.byteStream().copyTo(out) {
                val progress = it * 100 / length
                // Emits only when the percentage grows by more than 5 over the last emitted one:
                // with length 1000, 60 bytes gives 6, emitted; 110 gives 11, skipped.
                if (progress - current > 5) {
                    delay(100)
                    emit(DownLoadStatus.Progress(progress.toInt()))
                    current = progress
                }
            }
        }
        }

        emit(DownLoadStatus.Done(file))

    }.catch { e ->
        file.delete()
        emit(DownLoadStatus.Error(e))
    }.flowOn(Dispatchers.IO)
}
