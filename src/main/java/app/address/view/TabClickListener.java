/*
 * Forwards a click on one tab of a PagerSlidingTabStrip to the strip's tab click listener. It
 * passes the tab view and index captured when this listener was built, rather than the clicked
 * view v.
 */
package app.address.view;

import android.view.View;

import com.talnevel.utilslib.widget.selAddress.view.PagerSlidingTabStrip;

public class TabClickListener implements View.OnClickListener {

    public final PagerSlidingTabStrip strip;
    public final View tabView;
    public final int position;

    /**
     * construction.
     *
     * @param strip    PagerSlidingTabStrip
     * @param tabView  View
     * @param position int
     */
    public TabClickListener(PagerSlidingTabStrip strip, View tabView, int position) {
        this.strip = strip;
        this.tabView = tabView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The strip's listener is looked up at click time, so it must be set before any tab is
        // clicked, and a later replacement is picked up.
        PagerSlidingTabStrip.getTabClickListener(strip).onItemClick(tabView, position);
    }
}
