/*
 * Small file and picture helpers. loadBitmap picks a source by the form of its string,
 * viewToBitmap renders a view into a new bitmap, and deleteDir removes a folder tree depth-first.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.xs.template.common.PicUtil;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/**
 * File and picture helpers: load a picture a page names, draw a view into a picture, delete a
 * folder.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * The picture at src: an http(s) address (downloaded, so not on the main thread), a file
     * path, or else Base64 text. Null when there is none.
     */
    public static Bitmap loadBitmap(String src) {
        if (src == null) {
            return null;
        }
        if (src.startsWith("http://") || src.startsWith("https://")) {
            try (InputStream in = new URL(src).openStream()) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }
        if (new File(src).isFile()) {
            return BitmapFactory.decodeFile(src);
        }
        return PicUtil.base64ToBitmap(src);
    }

    /** What the view shows now, drawn into a bitmap of its size. */
    public static Bitmap viewToBitmap(View view) {
        // At least 1x1 because createBitmap rejects zero sizes, so a view that is not laid out yet
        // gives a blank 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Deletes dir and everything in it; true when it is gone. */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        // Children are deleted first because a folder must be empty to delete; for a plain file,
        // listFiles is null. Only the outcome for dir itself is returned.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }
}
