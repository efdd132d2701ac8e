/*
 * Lazy initializer used by EnvConfig.prefsLazy. Each invoke fetches the private EnvironmentConfig
 * preferences file through App's instance, so App must exist before the lazy value is first read.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalbero.zhy.base.App;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedPrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final SharedPrefsProvider INSTANCE = new SharedPrefsProvider();

    public SharedPrefsProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        return App.Companion.getInstance().getSharedPreferences("EnvironmentConfig", Context.MODE_PRIVATE);
    }
}
