package app.swipe.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * Define a behavior of swipe.
 */
public abstract class SwipeBehavior {

    /**
     * {@code View} fling direction.
     */
    public int direction;

    /**
     * {@code View}.
     */
    public View view;

    /**
     * Keep scroller state.
     */
    public ScrollState state;
    /**
     * Result of computeState. One instance per behavior is reused, and each call overwrites it.
     */
    public static final class ScrollState {
        public int x;
        public int y;
        public boolean isClosed;
    }

    /**
     * Constructor thi {@code SwipeBehavior}.
     *
     * @param direction swipe direction.
     * @param view swipe {@code View}.
     */
    public SwipeBehavior(int direction, View view) {
        this.direction = direction;
        this.view = view;
        state = new ScrollState();
    }

    /**
     * Is can be swiped?
     *
     * @param mActivedPointerId value to check, must be 0.
     * @return true or false.
     */
    public boolean canSwipe(int mActivedPointerId) {
        // Direction is 1 for left and -1 for right, so this is the fully open offset, e.g. -200 or
        // 200 for width 200. A zero-width view can't swipe, and only pointer id 0 is accepted.
        int maxOverScrollX = -getView().getWidth() * getDirection();
        return mActivedPointerId == 0 && maxOverScrollX != 0;
    }

    /**
     * Get direction.
     *
     * @return direction.
     */
    public int getDirection() {
        return direction;
    }

    /**
     * Does the child View have a child View?
     * @return true or false.
     */
    public boolean hasChildren() {
        // True only for a ViewGroup holding at least one child.
        return getView() instanceof ViewGroup && ((ViewGroup) getView()).getChildCount() > 0;
    }

    /**
     * Get this {@code SwipeBehavior} {@code View}.
     *
     * @return {@code View}.
     */
    public View getView() {
        return view;
    }

    /**
     * {@link View#getWidth()}.
     *
     * @return width.
     */
    public int getViewWidth() {
        return getView().getWidth();
    }

    /**
     * Start close scroller.
     *
     * @param scroller scroller.
     * @param currentX current x.
     * @param duration animation time.
     */
    public abstract void startCloseScroll(OverScroller scroller, int currentX, int duration);

    /**
     * Start open scroller.
     *
     * @param scroller scroller.
     * @param currentX current x.
     * @param duration animation time.
     */
    public abstract void startOpenScroll(OverScroller scroller, int currentX, int duration);

    /**
     * View anchor position correction and corrected state interpretation.
     * @param currentX current x.
     * @param currentY current y.
     * @return {@link #state}.
     */
    public abstract ScrollState computeState(int currentX, int currentY);

    /**
     * Whether the velocity passes the fling limit.
     *
     * @param finalX computed x.
     * @param velocityX velocity X.
     * @return true or false.
     */
    public abstract boolean shouldFling(int finalX, float velocityX);
}
