/*
 * Exposes a single generated resource identifier for the app name string.
 */
package com.talnevel.dimenslib;

public final class R$string {
   public static final int app_name = 2131689567;
}
