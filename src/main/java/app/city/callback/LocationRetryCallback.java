/*
 * Called by the location retry click handler after it updates the retry text.
 */
package app.city.callback;

public interface LocationRetryCallback {
    public void onRetryLocation();
}
