/*
 * Turns bytes into one line of standard Base64 through android.util.Base64 with the NO_WRAP flag.
 */
package app.util;

import android.util.Base64;

/**
 * Base64 without line breaks, as the recognition calls expect.
 */
public final class Base64Util {
    private Base64Util() {
    }

    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
