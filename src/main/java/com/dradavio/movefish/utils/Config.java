package com.dradavio.movefish.utils;

import android.content.Context;

import java.io.File;

/**
 * Storage locations of the app.
 */
public class Config {

    /**
     * Directory for downloaded videos, ending with a separator so a file name can be appended.
     * It lies under the app's external files directory (shared through the FileProvider) and is
     * created when absent.
     */
    public static String getVideoExtractStorageDirectory(Context context) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, "video");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
