/*
 * Stream copy that reports the running byte total after each chunk.
 */
package com.dradavio.movefish.utils.download

import java.io.InputStream
import java.io.OutputStream

inline fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE, progress: (Long) -> Unit): Long {
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    var all = 0L
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        all += bytes
        bytes = read(buffer)
        // Runs after the next read, so the last call comes after end of stream.
        progress.invoke(all)
    }
    return all
}
