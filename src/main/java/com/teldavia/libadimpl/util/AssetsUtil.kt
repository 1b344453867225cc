/*
 * Reads a whole asset file into one string and returns null if opening or reading throws.
 */
package com.teldavia.libadimpl.util

import android.content.Context

import java.io.BufferedReader
import java.io.InputStreamReader

object AssetsUtil {
    fun getContent(context: Context, assetsFilename: String): String? = try {
        val assets = context.assets
        val inputStream = assets.open(assetsFilename)
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        var line = ""

        // readLine strips line terminators, so lines are joined back to back; a file with lines
        // "a" and "b" yields "ab".
        while (bufferedReader.readLine()?.let {
                line = it
            } != null) {
            stringBuilder.append(line)
        }
        inputStream.close()
        bufferedReader.close()
        stringBuilder.toString()
    } catch (_: Exception) {
        null
    }
}
