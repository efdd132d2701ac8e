/*
 * Singleton whose clear call empties the FileCache tied to the application held by
 * BaseApplication's companion.
 */
package app.common;

import app.main.BaseApplication;
import app.util.FileCache;

public final class CacheClearer {
    public static final CacheClearer INSTANCE = new CacheClearer();

    public final void clear() {
        FileCache.get(BaseApplication.Companion.getApplication()).clear();
    }
}
