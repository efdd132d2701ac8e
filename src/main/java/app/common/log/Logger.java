/*
 * Funnels every overload into write, which picks the level and tag; the many names are aliases.
 * All the debug-style ones (d, debug, log, f, print, printLog, logValue, logTag, webLog) log at
 * DEBUG. v is the only VERBOSE entry and warn the only WARN one.
 */
package app.common.log;

import android.util.Log;

/**
 * The app's log: every call goes to logcat, with "APP" as the tag where the caller gives none.
 */
public final class Logger {
    public static final String TAG = "APP";

    private Logger() {
    }

    /**
     * A null tag from any caller falls back to TAG, and String.valueOf turns a null msg into the
     * text "null", so Log.println always gets a non-null tag and message. Other objects are logged
     * by their toString.
     */
    private static void write(int priority, String tag, Object msg) {
        Log.println(priority, tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void v(String tag, Object msg) { write(Log.VERBOSE, tag, msg); }

    public static void d(Object msg) { write(Log.DEBUG, TAG, msg); }

    public static void d(String tag, Object msg) { write(Log.DEBUG, tag, msg); }

    public static void debug(Object msg) { write(Log.DEBUG, TAG, msg); }

    public static void debug(String tag, Object msg) { write(Log.DEBUG, tag, msg); }

    public static void log(Object msg) { write(Log.DEBUG, TAG, msg); }

    public static void log(String tag, Object msg) { write(Log.DEBUG, tag, msg); }

    public static void f(String tag, Object msg) { write(Log.DEBUG, tag, msg); }

    public static void print(String tag, Object msg) { write(Log.DEBUG, tag, msg); }

    public static void printLog(Object msg) { write(Log.DEBUG, TAG, msg); }

    public static void logValue(String tag, Object value) { write(Log.DEBUG, tag, value); }

    public static void logTag(String tag, Object msg) { write(Log.DEBUG, tag, msg); }

    public static void webLog(String tag, Object msg) { write(Log.DEBUG, tag, msg); }

    public static void i(Object msg) { write(Log.INFO, TAG, msg); }

    public static void i(String tag, Object msg) { write(Log.INFO, tag, msg); }

    public static void info(Object msg) { write(Log.INFO, TAG, msg); }

    public static void info(String tag, Object msg) { write(Log.INFO, tag, msg); }

    public static void warn(String tag, Object msg) { write(Log.WARN, tag, msg); }

    /**
     * Entries without a tag log under TAG, the same as passing null as the tag.
     */
    public static void e(Object msg) { write(Log.ERROR, TAG, msg); }

    public static void e(String tag, Object msg) { write(Log.ERROR, tag, msg); }

    public static void error(Object msg) { write(Log.ERROR, TAG, msg); }

    public static void error(String tag, Object msg) { write(Log.ERROR, tag, msg); }
}
