/*
 * Logs tab selection and reselection indexes only; it changes no dialog state.
 */
package app.ui.datetime;

import app.common.log.Logger;

import com.flyco.tablayout.listener.OnTabSelectListener;

public final class TabSelectListener implements OnTabSelectListener {
    @Override
    public void onTabSelect(int i) {
        Logger.log("DateTimeWheelDialog", "onTabSelect:" + i);
    }

    @Override
    public void onTabReselect(int i) {
        Logger.log("DateTimeWheelDialog", "onTabReselect:" + i);
    }
}
