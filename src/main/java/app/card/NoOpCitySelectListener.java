/*
 * Shared singleton retry-location callback whose onRetryLocation does nothing, for places that
 * require a LocationRetryCallback.
 */
package app.card;

import app.city.callback.LocationRetryCallback;

public final class NoOpCitySelectListener implements LocationRetryCallback {
    public static final NoOpCitySelectListener INSTANCE = new NoOpCitySelectListener();

    @Override
    public final void onRetryLocation() {
    }
}
