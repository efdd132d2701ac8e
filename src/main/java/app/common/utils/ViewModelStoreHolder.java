/*
 * Owns one ViewModelStore, created lazily on the first getViewModelStore call, and a list of
 * LifecycleOwners. The static accessors read the fields directly, so getViewModelStoreOf returns
 * null until getViewModelStore has run once.
 */
package app.common.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreHolder implements ViewModelStoreOwner {
    public ViewModelStore viewModelStore;
    /**
     * getLifecycleOwnersOf returns this list as-is, so any change a caller makes to it changes the
     * holder's own list.
     */
    public final ArrayList<LifecycleOwner> lifecycleOwners = new ArrayList<>();

    public static final ArrayList getLifecycleOwnersOf(ViewModelStoreHolder viewModelStoreHolder) {
        return viewModelStoreHolder.lifecycleOwners;
    }

    public static final ViewModelStore getViewModelStoreOf(ViewModelStoreHolder viewModelStoreHolder) {
        return viewModelStoreHolder.viewModelStore;
    }

    @Override // androidx.lifecycle.ViewModelStoreOwner
    public ViewModelStore getViewModelStore() {
        // The store is created only once; every later call returns that same instance.
        if (this.viewModelStore == null) {
            this.viewModelStore = new ViewModelStore();
        }
        ViewModelStore viewModelStore = this.viewModelStore;
        if (viewModelStore != null) {
            return viewModelStore;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
