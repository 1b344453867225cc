package com.dradavio.movefish.utils.save;

import android.os.Handler;
import android.os.Looper;

import com.dradavio.movefish.utils.ImgUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Downloads a file into a directory through {@link ApiInterface}. The file is named after the last
 * path segment of its url; the listener is called on the main thread.
 */
public class DownloadUtils {

    private final String mDirPath;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * @param dirPath directory of the downloaded files, ending with a separator
     */
    public DownloadUtils(String dirPath) {
        mDirPath = dirPath;
    }

    public void downloadFile(String url, DownloadListener listener) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            listener.onFailure("invalid url: " + url);
            return;
        }
        listener.onStart();
        String fileName = ImgUtils.getFileNameWithSuffix(url);
        File file = new File(mDirPath, fileName);
        ApiInterface api = new Retrofit.Builder()
                .baseUrl(httpUrl.resolve("/"))
                .build()
                .create(ApiInterface.class);
        new Thread(() -> {
            try {
                Response<ResponseBody> response = api.downloadFile(url).execute();
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                writeFile(body, file, listener);
                mHandler.post(() -> listener.onFinish(file.getAbsolutePath(), fileName));
            } catch (Exception e) {
                file.delete();
                String message = e.getMessage();
                mHandler.post(() -> listener.onFailure(message));
            }
        }).start();
    }

    private void writeFile(ResponseBody body, File file, DownloadListener listener) throws java.io.IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        long total = body.contentLength();
        long current = 0;
        int lastProgress = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                if (total > 0) {
                    int progress = (int) (current * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        mHandler.post(() -> listener.onProgress(progress));
                    }
                }
            }
        }
    }
}
