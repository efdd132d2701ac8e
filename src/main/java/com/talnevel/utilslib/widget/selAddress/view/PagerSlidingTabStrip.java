/*
 * A horizontal LinearLayout inside the scroll view holds one TextView per title. setTabsText
 * rebuilds it, updateTabStyles reapplies size and colours, and onDraw paints the underline below
 * the child at currentPosition. Each tab's click goes to a TabClickListener built with the strip,
 * the tab and its index. Only currentPosition survives a saved view state.
 */
package com.talnevel.utilslib.widget.selAddress.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.address.listener.OnTabClickListener;
import app.address.view.SavedStateCreator;
import app.address.view.TabClickListener;

/**
 * The tab row of the address picker: one tab per chosen level (plus the placeholder of the level
 * still to choose), the current one drawn in the selected colour and underlined.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    public final LinearLayout tabsContainer;
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OnTabClickListener tabClickListener;
    /**
     * This index is not range-checked. An index with no tab leaves every tab in the normal colour
     * and draws no underline.
     */
    public int currentPosition;
    public int textSize;
    public int textColor = Color.DKGRAY;
    public int selectedColor = Color.RED;
    public int indicatorHeight;
    public int tabPadding;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the full width when the tabs are narrower than the view.
        setFillViewport(true);
        // Keeps onDraw being called, which the underline depends on.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = context.getResources().getDisplayMetrics().density;
        // The int cast truncates; for example, density 2.75 gives 5px for the underline and 33px
        // of padding.
        indicatorHeight = (int) (2 * density);
        tabPadding = (int) (12 * density);
        // 14sp converted to pixels using the user's font scale; updateTabStyles applies it as
        // pixels.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The container is the scroll view's only child, since HorizontalScrollView allows just
        // one.
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Static access for code outside the class. It returns null until setTabOnClickListener is
     * called.
     */
    public static OnTabClickListener getTabClickListener(PagerSlidingTabStrip strip) {
        return strip.tabClickListener;
    }

    public void setTabOnClickListener(OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    /** Text size in pixels. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        updateTabStyles();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        updateTabStyles();
    }

    /** Replaces the tabs; a null array leaves none. */
    public void setTabsText(String[] titles) {
        // currentPosition is kept, so after a shorter title list it may point past the last tab.
        tabsContainer.removeAllViews();
        if (titles != null) {
            for (int i = 0; i < titles.length; i++) {
                TextView tab = new TextView(getContext());
                tab.setText(titles[i]);
                tab.setGravity(Gravity.CENTER);
                tab.setSingleLine();
                tab.setPadding(tabPadding, 0, tabPadding, 0);
                // Each listener holds its own index i, fixed when the tab is made.
                tab.setOnClickListener(new TabClickListener(this, tab, i));
                tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
        updateTabStyles();
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        updateTabStyles();
        // Scrolls the tab's left edge toward the left of the view. When no tab exists at that
        // index, only the styles change.
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft(), 0);
        }
    }

    public void updateTabStyles() {
        // Every child is cast to TextView, which holds because setTabsText adds only TextViews.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == currentPosition ? selectedColor : textColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab != null) {
            indicatorPaint.setColor(selectedColor);
            // The underline is inset by tabPadding on both sides and is indicatorHeight tall at
            // the bottom. For example, a tab spanning 100 to 260px with 33px padding gives a line
            // from 133 to 227.
            canvas.drawRect(tab.getLeft() + tabPadding, getHeight() - indicatorHeight,
                    tab.getRight() - tabPadding, getHeight(), indicatorPaint);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only the position is saved; the tab titles are not part of the state.
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.currentPosition = currentPosition;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state from elsewhere goes to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Restoring goes through setCurrentPosition, so colours, underline and scroll follow.
        setCurrentPosition(savedState.currentPosition);
    }

    /** Keeps the selected tab across a save of the view state. */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        public int currentPosition;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            // Reads back in the order writeToParcel writes: the superclass data first, then the
            // position.
            currentPosition = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPosition);
        }
    }
}
