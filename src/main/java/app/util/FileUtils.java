package app.util;

import java.io.File;

/**
 * Deleting folders (clearing the cache).
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes dir and everything in it; true when it is gone. */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete() || !dir.exists();
    }
}
