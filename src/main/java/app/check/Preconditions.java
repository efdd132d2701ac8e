/*
 * Returns the given reference unchanged when it is non-null; otherwise throws NullPointerException
 * carrying the caller's message.
 */
package app.check;

public final class Preconditions {

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

}
