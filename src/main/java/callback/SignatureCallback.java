/*
 * Receives true when a downloaded update's signing hash matches the app's, else false.
 */
package callback;

/**
 * Told whether a downloaded update is signed like the installed app.
 */
public interface SignatureCallback {
    void onSignatureChecked(boolean result);
}
