/*
 * Lets a ViewPager page-change listener implement only onPageSelected. The two scroll callbacks
 * are redeclared here, and DefaultImpls gives them empty bodies that an implementing class can
 * forward to.
 */
package com.dalbero.zhy.bean;

import androidx.viewpager.widget.ViewPager;

public interface CommonPageChange extends ViewPager.OnPageChangeListener {

    @Override
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    void onPageScrollStateChanged(int state);

    // Empty bodies so that implementers only need to handle page selection
    final class DefaultImpls {
        /**
         * Takes the listener as its first argument, so an implementer can write
         * DefaultImpls.onPageScrolled(this, position, offset, pixels) and ignore the event.
         */
        public static void onPageScrolled(CommonPageChange change, int position, float positionOffset,
                int positionOffsetPixels) {}

        public static void onPageScrollStateChanged(CommonPageChange change, int state) {}
    }
}
