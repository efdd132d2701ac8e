/*
 * Single-method callback; the implementer decides how msg is shown.
 */
package app.city.callback;

/**
 * Receives a message string to show to the user.
 */
public interface SearchCallback {

    public void onSearch(String msg);

}
