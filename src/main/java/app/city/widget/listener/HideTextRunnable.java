/*
 * Hides the floating index letter; posted on the UI thread by ScrollHideTask.
 */
package app.city.widget.listener;

import android.view.View;

import com.xs.widget.view.CitySelectView;

public class HideTextRunnable implements Runnable {
    public final ScrollHideTask task;
    public HideTextRunnable(ScrollHideTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        CitySelectView.getIndexTextView(this.task.indexChangeListener.citySelectView).setVisibility(View.GONE);
    }
}
