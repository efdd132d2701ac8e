/*
 * Input filter that accepts only unsigned decimal numbers and caps how many digits may follow the
 * point, two unless setDecimalDigits changes it. filter first lets DigitsKeyListener drop
 * disallowed characters, then applies its own rules to what remains. Returning an empty string
 * rejects the edit, and returning a copy of the text accepts it.
 */
package app.common.log;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DecimalDigitsInputFilter extends DigitsKeyListener {
    public static final Companion Companion;
    public int digits;
    public static final String TAG;

    public DecimalDigitsInputFilter() {
        super(false, true);
        digits = 2;
    }

    /**
     * Returns this, so the call can be chained after the constructor.
     */
    public final DecimalDigitsInputFilter setDecimalDigits(final int digit) {
        digits = digit;
        return this;
    }

    // Limits the number of digits after the decimal point to 'digits'.
    @Override
    public CharSequence filter(final CharSequence source, int start, final int end, final Spanned dest, int dstart, final int dend) {
        CharSequence mSource = source;

        int mStart = start;

        int mEnd = end;

        CharSequence superFilter = super.filter(mSource, mStart, mEnd, dest, dstart, dend);
        CharSequence mSource2;
        // When the superclass alters the input, it returns the replacement, which is then used in
        // full from 0 to its length.
        if (superFilter != null) {
            mSource2 = superFilter;
        } else {
            mSource2 = mSource;
        }
        int mStart2;
        if (superFilter != null) {
            mStart2 = 0;
        } else {
            mStart2 = mStart;
        }
        int mEnd2;
        if (superFilter != null) {
            mEnd2 = superFilter.length();
        } else {
            mEnd2 = mEnd;
        }
        // An empty range, as in a deletion, passes through unchanged.
        if (mEnd2 - mStart2 == 0) {
            return mSource2;
        }
        // A lone "." typed at the start becomes "0.". Any other input into a field holding exactly
        // "0" is rejected, so "0" can only be followed by a point.
        if (Intrinsics.areEqual(mSource2.toString(),".") && dstart == 0) {
            var filterStr = "0.";
            return filterStr;
        }
        if (!Intrinsics.areEqual(mSource2.toString(),".") && Intrinsics.areEqual(dest.toString(),"0")) {
            var filterStr1 = "";
            return filterStr1;
        }
        int dLen = (dest).length();

        // If dest has a point before the insertion point, the digits after it plus the inserted
        // length must not exceed digits. With two digits, "1.2" plus "3" gives 1 + 1 = 2 and is
        // kept, while "1.23" plus "4" gives 3 and is dropped.
        for (var i = 0; i < dstart; i++) {
            if ((dest).charAt(i) == '.') {
                i += 1;

                CharSequence filterStr2;
                if (dLen - i + (mEnd2 - mStart2) <= digits) {
                    filterStr2 = new SpannableStringBuilder(mSource2, mStart2, mEnd2);
                } else {
                    filterStr2 = "";
                }
                return filterStr2;
            }
        }
        int i;
        // If the inserted text has its own point, the characters after it plus those after dend in
        // dest must fit. Appending ".456" to "123" gives 0 + 3 > 2 and is rejected.
        for (i = mStart2; i < mEnd2; i++) {
            if (mSource2.charAt(i) == '.') {
                i += 1;
                if (dLen - dend + (mEnd2 - i) > digits) {
                    return "";
                }
                break;
            }
        }
        CharSequence filterStr3 = new SpannableStringBuilder(mSource2, mStart2, mEnd2);
        return filterStr3;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        Companion = new DecimalDigitsInputFilter.Companion((DefaultConstructorMarker) null);
        TAG = "LimitDigitsFilter";
    }

}
