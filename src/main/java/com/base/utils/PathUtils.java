/*
 * Returns the absolute path of the app's external files folder, or of the internal one when
 * getExternalFilesDir gives null because storage is unavailable.
 */
package com.base.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its files.
 */
public final class PathUtils {
    private PathUtils() {
    }

    /** The app's own folder on external storage, or its internal files folder when there is none. */
    public static String getAppDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
