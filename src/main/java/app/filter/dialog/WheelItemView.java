/*
 * Hosts a single WheelView in a FrameLayout and forwards items, visible count, spacing, listener
 * and selection calls to it, so a picker can lay out several columns and drive each one through
 * this wrapper. The wheel is built in the constructor and lives as long as the view.
 */
package app.filter.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import app.ui.ShowTextProvider;
import app.ui.WheelView;

import java.util.List;

/**
 * One column of a date or filter picker: a WheelView filling the column.
 */
public class WheelItemView extends FrameLayout {
    private final WheelView wheelView;

    public WheelItemView(Context context) {
        // Construction from code goes through the two-argument constructor with no XML attributes.
        this(context, null);
    }

    public WheelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelView = new WheelView(context);
        // Full width and wrapped height, centred, so the wheel sits in the middle of a taller
        // column.
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public WheelView getWheelView() {
        // Exposes the inner wheel for settings this class does not forward.
        return wheelView;
    }

    public void setItems(List<? extends ShowTextProvider> items) {
        wheelView.setItems(items);
    }

    public void setShowCount(int showCount) {
        wheelView.setShowCount(showCount);
    }

    public void setItemVerticalSpace(int itemVerticalSpace) {
        wheelView.setItemVerticalSpace(itemVerticalSpace);
    }

    public void setOnSelectedListener(WheelView.OnItemSelectedListener listener) {
        wheelView.setOnItemSelectedListener(listener);
    }

    public boolean isScrolling() {
        return wheelView.isScrolling();
    }

    /** Moves to index at once; only the user's scrolling is reported to the listener. */
    public void setSelectedIndex(int index) {
        wheelView.setSelectedIndex(index, false);
    }

    /** Moves to index, smoothly or at once, without reporting it. */
    public void selectIndex(int index, boolean smooth) {
        wheelView.setSelectedIndex(index, smooth);
    }

    /** Shifts the wheel sideways by offsetX pixels. */
    public void setTotalOffsetX(int offsetX) {
        wheelView.setTranslationX(offsetX);
    }
}
