package app.common.log;

/**
 * Checks on number text.
 */
public final class NumberValidator {
    public static final NumberValidator INSTANCE = new NumberValidator();

    private NumberValidator() {
    }

    /** Whether the text is a whole number that fits an int, e.g. "-12" but not "1.5" or "1e3". */
    public final boolean isInteger(String text) {
        if (text == null) {
            return false;
        }
        try {
            Integer.parseInt(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
