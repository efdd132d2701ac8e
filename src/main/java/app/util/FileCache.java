/*
 * Hands out one FileCache per cache folder path, created on first request under the class lock.
 * Each owns a DirectoryScanner, whose constructor creates the folder and starts a background
 * CacheScanTask. Its counters and time map are atomic or synchronized so that thread and callers
 * can use them at once. clear deletes the folder's files and zeroes the counters.
 */
package app.util;

import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's small file cache, a folder under the cache directory; clear() empties it.
 */
public final class FileCache {
    private static final Map<String, FileCache> instances = new HashMap<>();

    public final DirectoryScanner scanner;

    private FileCache(File directory) {
        this.scanner = new DirectoryScanner(directory);
    }

    public static synchronized FileCache get(Context context) {
        File directory = new File(context.getCacheDir(), "ACache");
        // Keyed by absolute path, so every call that resolves to the same folder shares one
        // instance and one scan.
        FileCache cache = instances.get(directory.getAbsolutePath());
        if (cache == null) {
            cache = new FileCache(directory);
            instances.put(directory.getAbsolutePath(), cache);
        }
        return cache;
    }

    public void clear() {
        scanner.clear();
    }

    /**
     * Keeps the folder's total size, file count and each file's time; CacheScanTask fills them in
     * the background when the cache is opened.
     */
    public static final class DirectoryScanner {
        public final File directory;
        public final AtomicInteger totalSize = new AtomicInteger();
        public final AtomicInteger fileCount = new AtomicInteger();
        public final Map<File, Long> fileTimes = Collections.synchronizedMap(new HashMap<>());

        DirectoryScanner(File directory) {
            this.directory = directory;
            directory.mkdirs();
            // The scan thread starts in the constructor and is not waited for, so the counters may
            // still be filling when get returns.
            new Thread(new CacheScanTask(this)).start();
        }

        public long sizeOf(File file) {
            return file.length();
        }

        void clear() {
            fileTimes.clear();
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Only entries directly in the folder are deleted. Failed deletions are
                    // ignored, and the counters are zeroed anyway.
                    file.delete();
                }
            }
            totalSize.set(0);
            fileCount.set(0);
        }
    }
}
