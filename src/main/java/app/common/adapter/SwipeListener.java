/*
 * Swipe listener for SwipeBackHelper that hides the soft keyboard from the activity's decor view
 * on every swipe state change; scroll progress and scroll end are ignored.
 */
package app.common.adapter;

import app.common.utils.KeyboardUtils;

import com.xs.template.widget.SwipeBackLayout;

public class SwipeListener implements SwipeBackLayout.OnSwipeListener {
    public final SwipeBackHelper swipeBackHelper;

    public SwipeListener(SwipeBackHelper swipeBackHelper2) {
        this.swipeBackHelper = swipeBackHelper2;
    }

    @Override
    public void onScrollEnd() {
    }

    @Override
    public void onStateChanged(int i2) {
        KeyboardUtils.hideKeyboard(SwipeBackHelper.getActivity(this.swipeBackHelper).getWindow().getDecorView());
    }

    @Override
    public void onScroll(int i2, float f2) {
    }
}
