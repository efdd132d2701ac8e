/*
 * Measures a file or folder by summing file lengths recursively, and formats the byte count in
 * 1024 steps with up to two decimals.
 */
package app.util;

import java.io.File;
import java.math.BigDecimal;

/**
 * The size of a folder (the cache), as the settings screen shows it: "0K", "12.5KB", "3.2MB".
 */
public final class CacheSizeUtils {
    public static final CacheSizeUtils INSTANCE = new CacheSizeUtils();

    private CacheSizeUtils() {
    }

    public final String getFormattedSize(String path) {
        return formatSize(sizeOf(new File(path)));
    }

    public final long sizeOf(File file) {
        // A missing path counts as 0, and a folder that cannot be listed adds nothing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    public final String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        // Below 1024 bytes the result is always "0K"; 1536 bytes gives "1.5KB".
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return round(kb) + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return round(mb) + "MB";
        }
        return round(gb) + "GB";
    }

    private static String round(double value) {
        // Rounds half-up to two places and strips trailing zeros. Plain text means 20.00 prints
        // "20", not "2E+1".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
