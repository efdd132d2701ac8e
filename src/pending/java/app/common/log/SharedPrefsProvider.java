/*
 * Kotlin no-argument function object that opens the app's SharedPreferences file named by
 * PrefsStore, for use wherever a Function0 supplier is expected.
 */
package app.common.log;

import android.content.SharedPreferences;

import app.main.BaseApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedPrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final SharedPrefsProvider INSTANCE;

    @Override
    public final SharedPreferences invoke() {
        // Mode 0 is Context.MODE_PRIVATE. The lookup runs on each invoke and goes through the
        // application context.
        return BaseApplication.Companion.getApplication().getApplicationContext().getSharedPreferences(PrefsStore.getName(PrefsStore.INSTANCE), 0);
    }

    public SharedPrefsProvider() {
        // The 0 passed to Lambda is the function's arity.
        super(0);
    }

    static {
        SharedPrefsProvider instance = new SharedPrefsProvider();
        INSTANCE = instance;
    }
}
