/*
 * Formats and parses with a new SimpleDateFormat on every call, in the default locale, so no
 * formatter is shared between threads. formatDate and date2String do the same as format.
 */
package app.common.log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing by pattern, in the device's time zone.
 */
public final class DateUtils {
    /** Month and day, e.g. "03-09". */
    public static final String MD_FORMAT = "MM-dd";

    private DateUtils() {
    }

    /** Formats date with pattern; a null date gives "". */
    public static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String date2String(Date date, String pattern) {
        return format(date, pattern);
    }

    /** Parses text with pattern; null or text that does not match gives null. */
    public static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            // Parsing is lenient and reads from the start without needing the whole text. For
            // example, parse("03-09", MD_FORMAT) gives 9 March 1970, and "13-01" rolls over to 1
            // January 1971.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Like parse, but text that does not match throws IllegalArgumentException. */
    public static Date string2Date(String text, String pattern) {
        // A null text also throws, since parse returns null for it.
        Date date = parse(text, pattern);
        if (date == null) {
            throw new IllegalArgumentException("not a date of the form " + pattern + ": " + text);
        }
        return date;
    }
}
