/*
 * Turns numeric strings into display text: amounts with two decimals, either rounded up or
 * grouped, and integers with grouping separators.
 */
package app.common.log;

import android.text.TextUtils;

import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class NumberFormatUtils {
    public static final NumberFormatUtils INSTANCE = new NumberFormatUtils();

    public final String formatAmountRoundUp(final String numberStr) {
        // Null or empty gives "0.00". ROUND_UP rounds away from zero, so "1.231" gives "1.24" and
        // "-1.231" gives "-1.24". Non-numeric text makes BigDecimal throw NumberFormatException.
        if (TextUtils.isEmpty(numberStr)) return "0.00";
        BigDecimal b = new BigDecimal(numberStr);
        return b.setScale(2, BigDecimal.ROUND_UP).toString();
    }

    public final String formatAmount(final String numberStr) {
        if (numberStr == null) {
            return "0.00";
        }
        // Both unparsable text and zero give "0.00". Otherwise 1234.5 formats as "1,234.50" using
        // the default locale's symbols.
        var number = StringsKt.toDoubleOrNull(numberStr);
        if (number == null) return "0.00";
        Double double1 = number;
        if (double1 == 0) {
            return "0.00";
        } else {
            DecimalFormat df = new DecimalFormat("#,##0.00");
            var result = df.format(double1);
            return result;
        }
    }

    public final String formatInteger(String number) {
        if (number != null) {
            if (StringsKt.isBlank(number)) {
                return "0";
            } else if (!NumberValidator.INSTANCE.isInteger(number)) {
                return number;
            } else {
                // Integer.parseInt throws NumberFormatException beyond int range, so values
                // reaching here must fit an int. "1234567" gives "1,234,567".
                DecimalFormat df = new DecimalFormat(",###");
                var result = df.format(Integer.parseInt(number));
                return result;
            }
        } else {
            return "0";
        }
    }
}
