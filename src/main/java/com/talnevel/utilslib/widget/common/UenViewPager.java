/*
 * Both touch hooks return false while canScroll is off, so the pager neither takes touches from
 * its children nor handles drags itself.
 */
package com.talnevel.utilslib.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off, so that its pages change only through
 * setCurrentItem (tabs, buttons).
 */
public class UenViewPager extends ViewPager {
    private boolean canScroll = true;

    public UenViewPager(Context context) {
        super(context);
    }

    public UenViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so while disabled the superclass never sees the event.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
