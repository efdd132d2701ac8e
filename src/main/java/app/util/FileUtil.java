/*
 * Encodes a Bitmap at quality 100 in a chosen format, either into a file at a path or into a byte
 * array.
 */
package app.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap to file and bitmap to bytes, at full quality.
 */
public final class FileUtil {
    private FileUtil() {
    }

    /** Writes the bitmap to path (creating its folder); false when it cannot be written. */
    public static boolean saveBitmapToPath(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // Missing parent folders are created; if that fails, nothing is written.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The compress result is returned, and the stream is closed even when encoding fails.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static byte[] bitmapToBytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        // The bitmap must be non-null; unlike saveBitmapToPath, this method does not check it.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }
}
