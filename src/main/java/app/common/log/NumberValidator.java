/*
 * Stateless checks on number text, used through the single INSTANCE.
 */
package app.common.log;

/**
 * Checks on number text.
 */
public final class NumberValidator {
    public static final NumberValidator INSTANCE = new NumberValidator();

    private NumberValidator() {
    }

    /** True for an optional sign followed by digits only, e.g. "-12" or "305". */
    public final boolean isInteger(String text) {
        // matches needs the whole text to fit, so "", "1.5" and " 7" are false. Length is not
        // limited, so "99999999999" is true though it is too big for an int.
        return text != null && text.matches("[-+]?\\d+");
    }
}
