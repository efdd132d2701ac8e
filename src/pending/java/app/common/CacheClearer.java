package app.common;

import app.main.BaseApplication;
import app.util.FileCacheCalculator;

public final class CacheClearer {
    public static final CacheClearer INSTANCE = new CacheClearer();

    public final void clear() {
        // Uses the application context, so it can run without an Activity.
        FileCacheCalculator.get(BaseApplication.Companion.getApplication()).clear();
    }
}
