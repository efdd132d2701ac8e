package com.toolkit.utils.helper;

import android.content.Context;

import java.io.File;

/**
 * Paths in the app's cache and deleting files there.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The external cache folder, or the internal one when no external storage is mounted. */
    public static String getCacheRoot(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** Deletes the file, or the folder with everything in it. */
    public static boolean deleteFile(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
