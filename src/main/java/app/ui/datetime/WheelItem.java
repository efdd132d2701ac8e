/*
 * One wheel entry: an integer value plus a type code that picks a unit suffix. getShowText
 * zero-pads the value and formats it with that suffix.
 */
package app.ui.datetime;

import app.ui.ShowTextProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

public final class WheelItem implements ShowTextProvider {
    public static final Defaults Companion = new Defaults(null);
    /**
     * The 0 default is overwritten by the only constructor shown.
     */
    public Integer type = 0;
    public int value;

    public static final class Defaults {

        public Defaults() {
        }

        public Defaults(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public WheelItem(int type, int value) {
        this.type = type;
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Type 0 to 4 map to year, month, day, hour and minute formats. Null or any other code gives
     * "", which makes the shown text empty.
     */
    public final String getUnitFormat() {
        Integer num = this.type;
        if (num == null || num.intValue() != 0) {
            num = this.type;
            if (num == null || num.intValue() != 1) {
                num = this.type;
                if (num == null || num.intValue() != 2) {
                    num = this.type;
                    if (num == null || num.intValue() != 3) {
                        num = this.type;
                        if (num == null || num.intValue() != 4) {
                            return "";
                        }
                        return "%s分";
                    }
                    return "%s时";
                }
                return "%s日";
            }
            return "%s月";
        }
        return "%s年";
    }

    @Override
    public String getShowText() {
        Object[] objArr = new Object[1];
        // Values below 10 get a leading zero, so type 1 with value 7 shows "07月" and 2024 with
        // type 0 shows "2024年".
        objArr[0] = this.value < 10 ? "0" + this.value : this.value + "";
        // A fixed locale keeps the formatting independent of the device's locale settings.
        String format = String.format(Locale.CHINA, getUnitFormat(), Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
        return format;
    }
}
