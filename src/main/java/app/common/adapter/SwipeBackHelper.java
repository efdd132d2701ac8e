/*
 * Holds an activity and the swipe-back layout built for it. initSwipeBack inflates the layout and
 * registers a SwipeListener, attachToActivity installs that layout into the activity, and
 * findViewById searches inside the layout.
 */
package app.common.adapter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.dalbero.zhy.R;
import com.xs.template.widget.SwipeBackLayout;

/**
 * Wraps an activity in SwipeBackLayout; initSwipeBack must run before attachToActivity.
 */
public class SwipeBackHelper {
    public Activity mActivity;
    public SwipeBackLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        this.mActivity = activity;
    }

    public static Activity getActivity(SwipeBackHelper swipeBackActivityHelper) {
        return swipeBackActivityHelper.mActivity;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return this.swipeBackLayout;
    }

    public void initSwipeBack() {
        // Colour 0 is fully transparent, and clearing the decor view background as well leaves the
        // window painting nothing behind the layout.
        this.mActivity.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.mActivity.getWindow().getDecorView().setBackgroundDrawable(null);
        this.swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(this.mActivity).inflate(R.layout.ui_layout_swipeback, null);
        this.swipeBackLayout.addSwipeListener(new SwipeListener(this));
    }

    public View findViewById(int i2) {
        SwipeBackLayout swipeBackLayout2 = this.swipeBackLayout;
        if (swipeBackLayout2 != null) {
            return swipeBackLayout2.findViewById(i2);
        }
        // Before initSwipeBack has run there is no layout, so every lookup returns null.
        return null;
    }

    public void attachToActivity() {
        // Throws NullPointerException if initSwipeBack has not yet created the layout.
        this.swipeBackLayout.attachToActivity(this.mActivity);
    }
}
