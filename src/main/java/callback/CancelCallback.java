/*
 * A single notice that the user put an optional update off.
 */
package callback;

/**
 * Told that the user put an optional update off.
 */
public interface CancelCallback {
    void cancel();
}
