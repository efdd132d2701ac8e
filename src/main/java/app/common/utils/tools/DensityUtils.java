/*
 * Scales sp values by the context's scaledDensity, then rounds.
 */
package app.common.utils.tools;

import android.content.Context;

/**
 * Converts between sp and pixels with the display metrics of the given context.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive results to nearest: 9 sp at 1.5 gives
        // 13.5 + 0.5, so 14.
        return (int) (spValue * fontScale + 0.5f);
    }
}
