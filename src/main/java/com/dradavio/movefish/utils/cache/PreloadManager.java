package com.dradavio.movefish.utils.cache;

import android.content.Context;

import com.dradavio.movefish.utils.ImgUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Pre-caches the videos of a list ahead of playback. A task downloads the file of one url into the
 * app's cache directory; once a file is complete, {@link #getPlayUrl(String)} hands out the local
 * file instead of the network url.
 */
public class PreloadManager {

    private static PreloadManager sPreloadManager;

    private final File mCacheDir;
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);
    /**
     * url -> task, in the order the tasks were added.
     */
    private final Map<String, PreloadTask> mTasks = new LinkedHashMap<>();

    private PreloadManager(Context context) {
        mCacheDir = new File(context.getCacheDir(), "video-cache");
        mCacheDir.mkdirs();
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            sPreloadManager = new PreloadManager(context.getApplicationContext());
        }
        return sPreloadManager;
    }

    /**
     * Starts caching url; position is the item's place in the list.
     */
    public synchronized void addPreloadTask(String url, int position) {
        if (url == null || !url.startsWith("http") || mTasks.containsKey(url) || cacheFile(url).exists()) {
            return;
        }
        PreloadTask task = new PreloadTask(url, position);
        mTasks.put(url, task);
        task.submit();
    }

    public synchronized void removeAllPreloadTask() {
        for (PreloadTask task : mTasks.values()) {
            task.cancel();
        }
        mTasks.clear();
    }

    /**
     * Stops the tasks behind the scroll direction of position (they are not wanted soon).
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        for (PreloadTask task : mTasks.values()) {
            if (isReverseScroll ? task.position >= position : task.position <= position) {
                task.cancel();
            }
        }
    }

    /**
     * Restarts the tasks ahead in the scroll direction of position.
     */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        for (PreloadTask task : mTasks.values()) {
            if (isReverseScroll ? task.position < position : task.position > position) {
                task.submit();
            }
        }
    }

    /**
     * The cached file when url is cached completely, else url itself.
     */
    public String getPlayUrl(String url) {
        if (url == null) {
            return null;
        }
        File file = cacheFile(url);
        return file.exists() ? file.getAbsolutePath() : url;
    }

    private File cacheFile(String url) {
        return new File(mCacheDir, Integer.toHexString(url.hashCode()) + "-" + ImgUtils.getFileNameWithSuffix(url));
    }

    private class PreloadTask implements Runnable {
        final String url;
        final int position;
        private volatile boolean canceled;
        private Future<?> future;

        PreloadTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        synchronized void submit() {
            if (future != null && !future.isDone()) {
                return;
            }
            canceled = false;
            future = mExecutor.submit(this);
        }

        synchronized void cancel() {
            canceled = true;
            if (future != null) {
                future.cancel(false);
            }
        }

        @Override
        public void run() {
            File target = cacheFile(url);
            if (target.exists()) {
                return;
            }
            File part = new File(target.getPath() + ".part");
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (canceled) {
                            break;
                        }
                        out.write(buffer, 0, read);
                    }
                }
                if (!canceled && connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    part.renameTo(target);
                }
            } catch (Exception ignored) {
                // a failed preload only means the video is streamed from the network
            } finally {
                part.delete();
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
