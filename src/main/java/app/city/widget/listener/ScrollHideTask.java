/*
 * Timer task that fires on the Timer's background thread and moves the hiding of the index letter
 * onto the UI thread, where views may be touched.
 */
package app.city.widget.listener;

import android.app.Activity;

import com.xs.widget.view.CitySelectView;

import java.util.TimerTask;

public class ScrollHideTask extends TimerTask {
    public final IndexChangeListener indexChangeListener;

    public ScrollHideTask(IndexChangeListener indexChangeListener) {
        this.indexChangeListener = indexChangeListener;
    }

    @Override
    public void run() {
        ((Activity) CitySelectView.getHostContext(this.indexChangeListener.citySelectView)).runOnUiThread(new HideTextRunnable(this));
    }
}
