/*
 * Callbacks for a download's start, progress, finished local file or failure message.
 */
package com.dradavio.movefish.utils.save;

public interface DownloadListener {
    void onStart();

    void onProgress(int currentLength);

    void onFinish(String localPath,String fileName);

    void onFailure(String message);
}
