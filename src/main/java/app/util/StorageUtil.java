/*
 * Resolves the absolute path of the folder where the app keeps its own files, preferring external
 * storage.
 */
package app.util;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its own files.
 */
public final class StorageUtil {
    private StorageUtil() {
    }

    /** The app's external files folder, or its internal one when no external storage is mounted. */
    public static String getExternalFilesRoot(Context context) {
        // getExternalFilesDir gives null when shared storage is not mounted or available, so the
        // internal folder takes over.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
