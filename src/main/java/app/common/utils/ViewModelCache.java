/*
 * Process-wide String-keyed map of ViewModelStoreHolder; the getter returns the same
 * unsynchronized HashMap, not a copy.
 */
package app.common.utils;

import java.util.HashMap;

public final class ViewModelCache {
    public static final HashMap<String, ViewModelStoreHolder> viewModelStores = new HashMap<>();

    public static final HashMap getViewModelStores() {
        return viewModelStores;
    }
}
