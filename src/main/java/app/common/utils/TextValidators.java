/*
 * Null counts as empty, so isNotEmpty holds only for a non-null sequence of one or more
 * characters.
 */
package app.common.utils;

/**
 * Null-safe emptiness checks for text.
 */
public final class TextValidators {
    private TextValidators() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }
}
