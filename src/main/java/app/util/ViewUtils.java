/*
 * Small View helpers: measuring a view with no size constraint, reading its measured height, and
 * reading its top edge in screen coordinates.
 */
package app.util;

import android.view.View;

public class ViewUtils {

    /**
     * Measure the view with unspecified width and height specs
     */
    public static void measureView(View view){
        // With UNSPECIFIED on both axes, the size passed to makeMeasureSpec is ignored and the
        // view reports the size it wants, whatever its parent would allow.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
    }

    /**
     *  Get the absolute Y coordinate of the view on the screen
     * @return Absolute Y of the view on the screen
     */
    public static int getScreenY(View view){
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];//x
        int y = location[1];//y
        // getLocationOnScreen fills index 0 with x and index 1 with y, so only the second slot is
        // returned.
        return y;
    }

    /** Get the height value measured by View  */
    public static int getMeasuredViewHeight(View view){
        // The view is measured first, so the height comes from a fresh unconstrained pass rather
        // than from whatever the last layout left.
        measureView(view);
       return view.getMeasuredHeight();
    }
}
