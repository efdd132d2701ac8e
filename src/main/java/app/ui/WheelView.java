/*
 * Picker view that draws ShowTextProvider items as rows of itemHeight pixels around the view's
 * vertical centre. All movement is kept in offsetY: a drag changes it directly, while flings,
 * taps, settling and smooth selection run through the OverScroller, which computeScroll copies
 * into offsetY each frame. When motion ends, onStopped turns offsetY into selectedIndex and tells
 * the listener.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text rows: showCount rows are visible, the middle one is the selection. It is
 * dragged or flung by touch and always comes to rest on a row, then reports that row.
 */
public class WheelView extends View {
    /**
     * Told the index of the row the wheel came to rest on.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(Context context, int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private List<? extends ShowTextProvider> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private VelocityTracker velocityTracker;
    private int showCount = 5;
    /**
     * Row height in raw pixels, not dp, so the default is 96 px on every density.
     */
    private int itemHeight = 96;
    private int textColor = 0xFF999999;
    private int selectedTextColor = 0xFF333333;
    /** Scroll position in pixels; row i is centred when offsetY == i * itemHeight. */
    private int offsetY;
    /**
     * The last settled or set row; during a drag or an animation it can differ from the row that
     * offsetY shows.
     */
    private int selectedIndex;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItems(List<? extends ShowTextProvider> items) {
        // The list is kept by reference, so later changes to the caller's list show on the next
        // draw without calling setItems again.
        this.items = items != null ? items : new ArrayList<ShowTextProvider>();
        scroller.forceFinished(true);
        // Keeps the old index when it still fits, otherwise takes the last row: index 7 with three
        // new items becomes 2, and an empty list gives 0. The listener is not called.
        setSelectedIndex(Math.min(selectedIndex, Math.max(0, this.items.size() - 1)), false);
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * An even count is raised by one, so 4 becomes 5; the measured height is showCount *
     * itemHeight.
     */
    public void setShowCount(int showCount) {
        // An odd count keeps one row in the middle.
        this.showCount = showCount % 2 == 0 ? showCount + 1 : showCount;
        requestLayout();
    }

    public void setItemVerticalSpace(int itemHeight) {
        // At least 1, so the divisions by itemHeight in drawing and settling never divide by zero.
        this.itemHeight = Math.max(1, itemHeight);
        // Recomputed so the same row stays centred: index 3 moves from offset 288 to 360 when the
        // height goes from 96 to 120.
        offsetY = selectedIndex * this.itemHeight;
        requestLayout();
    }

    public void setTextColors(int textColor, int selectedTextColor) {
        this.textColor = textColor;
        this.selectedTextColor = selectedTextColor;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** True while the wheel is dragged or still moving. */
    public boolean isScrolling() {
        return dragging || !scroller.isFinished();
    }

    /** Moves to index, smoothly or at once, and reports it when notify is true. */
    public void setSelectedIndex(int index, boolean smooth, boolean notify) {
        if (items.isEmpty()) {
            selectedIndex = 0;
            offsetY = 0;
            invalidate();
            return;
        }
        index = Math.max(0, Math.min(index, items.size() - 1));
        if (smooth) {
            // Animates from the current offset to the row. onStopped reports the row when the
            // animation ends, whatever notify says.
            scroller.startScroll(0, offsetY, 0, index * itemHeight - offsetY);
            postInvalidateOnAnimation();
        } else {
            scroller.forceFinished(true);
            offsetY = index * itemHeight;
            invalidate();
        }
        boolean changed = selectedIndex != index;
        selectedIndex = index;
        // Only a jump to a different row is reported here; smooth moves are reported by onStopped
        // instead.
        if (notify && changed && listener != null && !smooth) {
            listener.onItemSelected(getContext(), index);
        }
    }

    public void setSelectedIndex(int index, boolean smooth) {
        setSelectedIndex(index, smooth, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for showCount rows plus vertical padding, for example 5 * 96 = 480 px; an exact or
        // smaller parent limit wins through resolveSize.
        int height = resolveSize(showCount * itemHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Only rows within showCount / 2 + 1 of the middle are drawn. With offsetY 480, itemHeight
        // 96 and showCount 5, rows 2 to 8 are drawn, and Math.max catches negative results near
        // the top.
        int first = Math.max(0, (offsetY - (showCount / 2 + 1) * itemHeight) / itemHeight);
        int last = Math.min(items.size() - 1, (offsetY + (showCount / 2 + 1) * itemHeight) / itemHeight);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - offsetY;
            float distance = Math.abs(y - centerY) / itemHeight;
            paint.setColor(distance < 0.5f ? selectedTextColor : textColor);
            // Set after setColor, which also resets alpha. The text fades over showCount / 2 + 1
            // rows with a floor of 0.3: with showCount 5, one row away gives 182 and three rows
            // away gives 76.
            paint.setAlpha((int) (255 * Math.max(0.3f, 1f - distance / (showCount / 2f + 1))));
            String text = items.get(i).getShowText();
            canvas.drawText(text != null ? text : "", centerX, y + baseline, paint);
        }
        // Two lines mark the selected row.
        paint.setColor(0xFFE5E5E5);
        paint.setAlpha(255);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the wheel refuses touches, so the parent gets them and no tracker is
        // obtained.
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                dragging = false;
                // Stops the parent from intercepting the rest of the gesture, so an enclosing
                // scroll view does not take vertical drags.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getY() - lastY;
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Dragging down (positive dy) lowers the offset and brings earlier rows to the
                    // middle; the clamp allows no scrolling past the first or last row.
                    offsetY = clampOffset((int) (offsetY - dy));
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    // Velocity is negated because an upward swipe must raise the offset. The fling
                    // only predicts where motion would stop: a predicted 1000 px with itemHeight
                    // 96 rounds to row 10, at 960.
                    scroller.fling(0, offsetY, 0, -velocity, 0, 0, 0, (items.size() - 1) * itemHeight);
                    // Ends the fling on a row.
                    int end = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
                    scroller.forceFinished(true);
                    scroller.startScroll(0, offsetY, 0, clampOffset(end) - offsetY);
                } else if (!dragging) {
                    // A tap above or below the middle moves that row into the middle.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    // A tap at y 400 in a 480 px tall wheel with 96 px rows gives round(160 / 96)
                    // = 2 rows below. A tap on the middle row scrolls by zero and onStopped still
                    // reports it.
                    scroller.startScroll(0, offsetY, 0, clampOffset((selectedIndex + rows) * itemHeight) - offsetY);
                } else {
                    settle();
                }
                dragging = false;
                releaseTracker();
                postInvalidateOnAnimation();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                releaseTracker();
                settle();
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        // Runs once per frame. While the scroller moves, its position becomes offsetY and another
        // frame is requested, and the frame where it finishes reports the row.
        if (scroller.computeScrollOffset()) {
            offsetY = scroller.getCurrY();
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                onStopped();
            }
        } else if (!dragging && offsetY % itemHeight != 0) {
            // Catches an offset left between rows with nothing animating: 250 with itemHeight 96
            // settles to 288.
            settle();
        }
    }

    private void settle() {
        // Picks the nearest row, clamped: offsetY 130 with itemHeight 96 rounds to row 1 at 96, a
        // scroll of -34.
        int target = clampOffset(Math.round(offsetY / (float) itemHeight) * itemHeight);
        if (target == offsetY) {
            onStopped();
        } else {
            scroller.startScroll(0, offsetY, 0, target - offsetY);
            postInvalidateOnAnimation();
        }
    }

    private void onStopped() {
        // Reports on every stop, even when the row is unchanged; with no items the clamp gives
        // index 0.
        int index = Math.max(0, Math.min(items.size() - 1, Math.round(offsetY / (float) itemHeight)));
        selectedIndex = index;
        if (listener != null) {
            listener.onItemSelected(getContext(), index);
        }
    }

    private int clampOffset(int offset) {
        // The range is 0 to (size - 1) * itemHeight, for example 0 to 384 for five rows of 96; an
        // empty list allows only 0.
        return Math.max(0, Math.min(offset, Math.max(0, (items.size() - 1) * itemHeight)));
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
