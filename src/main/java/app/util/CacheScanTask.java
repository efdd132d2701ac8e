/*
 * Runs over a FileCache.DirectoryScanner and writes its results into that scanner's own shared
 * fields.
 */
package app.util;

import java.io.File;

/**
 * Sums the sizes and the number of the files in the scanner's directory
 * and records each file's modification time.
 */
public class CacheScanTask implements Runnable {
    public final FileCache.DirectoryScanner scanner;

    public CacheScanTask(FileCache.DirectoryScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        File[] files = scanner.directory.listFiles();
        // listFiles returns null when the directory is missing or unreadable, and the scanner's
        // totals are then left as they were.
        if (files == null) {
            return;
        }
        int totalSize = 0;
        int totalCount = 0;
        for (File file : files) {
            totalSize += scanner.sizeOf(file);
            ++totalCount;
            scanner.fileTimes.put(file, file.lastModified());
        }
        // Both totals are stored only after the loop, so totalSize and fileCount are not changed
        // partway through a scan.
        scanner.totalSize.set(totalSize);
        scanner.fileCount.set(totalCount);
    }
}
