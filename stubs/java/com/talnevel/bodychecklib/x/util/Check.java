/*
 * Plain stand-in for the bodychecklib face and liveness SDK (vendor SDK, not served by any
 * registry): only the members the app calls. There is no camera or face detection behind it.
 */
package com.talnevel.bodychecklib.x.util;

public final class Check {
    private Check() {
    }

    /** True for null or an empty string. */
    public static boolean IsStringNULL(String text) {
        return text == null || text.isEmpty();
    }
}
