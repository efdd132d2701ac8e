/*
 * Converts dp to whole pixels using the system display density.
 */
package app.city.util;

import android.content.res.Resources;

/**
 * 屏幕密度转换工具类
 */
public class DensityUtil {

    public static float density;

    public static int dp2px(float value) {
        if (density == 0) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        // Adding 0.5 before the int cast rounds: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (value * Resources.getSystem()
                                       .getDisplayMetrics().density + 0.5f);
    }
}
