/*
 * Cuts a string at a given length and appends "...", leaving blank strings and strings shorter
 * than the limit unchanged.
 */
package app.common.utils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringUtilsKt {
    public static final String limitCharacter(String str, int i2) {
        Intrinsics.checkParameterIsNotNull(str, "$this$limitCharacter");
        if (StringsKt.isBlank(str) || str.length() < i2) {
            return str;
        }
        // Replaces everything from index i2 to the end: "abcdef" with 3 gives "abc...", and "abc"
        // with 3 gives "abc...", since a length equal to the limit is not caught above.
        return StringsKt.replaceRange(str, i2, str.length(), "...").toString();
    }
}
