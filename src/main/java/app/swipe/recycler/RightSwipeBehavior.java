/*
 * Mirror of LeftSwipeBehavior for an item opened by moving it right: with direction -1, the open
 * bound is plus the view width, and positions are clamped to 0 through width. A zero-width view
 * never passes the open limit.
 */
package app.swipe.recycler;

import android.view.View;
import android.widget.OverScroller;

/**
 * Right swipe behavior.
 */
public class RightSwipeBehavior extends SwipeBehavior {

    /**
     * Constructor thi {@code RightSwipeBehavior}.
     *
     * @param view the {@code View} of item.
     */
    public RightSwipeBehavior(View view) {
        super(-1, view);
    }

    public boolean isOverCloseLimit(int finalX) {
        // Example: width 300 is past the close limit only when finalX > 300.
        return finalX > -getView().getWidth() * getDirection();
    }

    public boolean isOverOpenLimit(int finalX) {
        int maxOverScrollX = -getView().getWidth() * getDirection();
        // Width 300 gives true for finalX >= 300; width 0 always gives false.
        return finalX >= maxOverScrollX && maxOverScrollX != 0;
    }

    @Override
    public void startCloseScroll(OverScroller scroller, int currentX, int duration) {
        // Example currentX 120: starts at -120 and moves by 120, ending at 0.
        scroller.startScroll(
            -Math.abs(currentX),
            0,
            Math.abs(currentX),
            0,
            duration);
    }

    @Override
    public void startOpenScroll(OverScroller scroller, int currentX, int duration) {
        // Example currentX 120, width 300: starts at 120 and moves by 180, ending at 300.
        scroller.startScroll(
            Math.abs(currentX),
            0,
            getView().getWidth() - Math.abs(currentX),
            0,
            duration);
    }

    @Override
    public ScrollState computeState(int currentX, int currentY) {
        state.x = currentX;
        state.y = currentY;
        state.isClosed = false;
        // Checked before clamping, so input -40 reports open yet clamps to 0.
        if (state.x == 0) {
            state.isClosed = true;
        }
        if (state.x < 0) {
            state.x = 0;
        }
        if (state.x > getView().getWidth()) {
            state.x = getView().getWidth();
        }
        return state;
    }

    @Override
    public boolean shouldFling(int finalX, float velocityX) {
        // Example: finalX 100, width 300 needs velocity below -200.
        return velocityX < finalX - getView().getWidth();
    }
}
