/*
 * Swipe rules for an item opened by moving it left: with direction 1, the open bound is minus the
 * view width, so positions run from 0 when closed to -width when fully open. The limit checks, the
 * clamp in computeState and the scroll starts all use that width, so a zero-width view never
 * counts as open.
 */
package app.swipe.recycler;

import android.view.View;
import android.widget.OverScroller;

/**
 * Left swipe behavior.
 */
public class LeftSwipeBehavior extends SwipeBehavior {

    /**
     * Constructor thi {@code LeftSwipeBehavior}.
     *
     * @param view the {@code View} of item.
     */
    public LeftSwipeBehavior(View view) {
        super(1, view);
    }

    public boolean isOverCloseLimit(int finalX) {
        // Example: width 300 is past the close limit only when finalX < -300.
        return finalX < -getView().getWidth() * getDirection();
    }

    public boolean isOverOpenLimit(int finalX) {
        int maxOverScrollX = -getView().getWidth() * getDirection();
        // Width 300 gives true for finalX <= -300; width 0 always gives false.
        return finalX <= maxOverScrollX && maxOverScrollX != 0;
    }

    @Override
    public void startCloseScroll(OverScroller scroller, int currentX, int duration) {
        // Example currentX -120: starts at -120 and moves by 120, ending at 0.
        scroller.startScroll(
            -Math.abs(currentX),
            0,
            Math.abs(currentX),
            0,
            duration);
    }

    @Override
    public void startOpenScroll(OverScroller scroller, int currentX, int duration) {
        // Example currentX -120, width 300: starts at 120 and moves by 180, ending at 300.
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
        // isClosed is decided on the raw value, so input 50 reports open yet clamps to 0.
        if (state.x == 0) {
            state.isClosed = true;
        }
        if (state.x >= 0) {
            state.x = 0;
        }
        if (state.x <= -getView().getWidth()) {
            state.x = -getView().getWidth();
        }
        return state;
    }

    @Override
    public boolean shouldFling(int finalX, float velocityX) {
        // Only speed counts here; finalX is ignored, so width 300 needs velocity above 300.
        return velocityX > getView().getWidth();
    }
}
