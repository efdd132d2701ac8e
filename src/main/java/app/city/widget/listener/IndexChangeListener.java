/*
 * Drives the fast-index letter overlay: each letter change shows the letter, scrolls the list to
 * it, and restarts a 500 ms timer whose task hides the overlay again. The timer and task live in
 * the view, so only the latest change's task survives.
 */
package app.city.widget.listener;

import android.view.View;

import com.xs.widget.view.CitySelectView;
import com.xs.widget.view.FastIndexView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 字母切换的监听
 */
public class IndexChangeListener implements FastIndexView.OnIndexChangedListener {
    public final CitySelectView citySelectView;
    public IndexChangeListener(CitySelectView citySelectView) {
        this.citySelectView = citySelectView;
    }
    @Override
    public void onIndexChanged(String word) {
        CitySelectView.getIndexTextView(this.citySelectView).setText(word);
        CitySelectView.getIndexTextView(this.citySelectView).setVisibility(View.VISIBLE);
        CitySelectView.scrollToIndex(this.citySelectView, word);

        // A cancelled Timer cannot schedule again, so the old one is dropped here and a fresh
        // Timer is made below.
        if (CitySelectView.getTimer(this.citySelectView) != null) {
            CitySelectView.getTimer(this.citySelectView).cancel();
            CitySelectView.setTimer(this.citySelectView, (Timer) null);
        }
        // Cancelling the pending task stops an earlier change from hiding the letter while the
        // user is still moving.
        if (CitySelectView.getTimerTask(this.citySelectView) != null) {
            CitySelectView.getTimerTask(this.citySelectView).cancel();
            CitySelectView.setTimerTask(this.citySelectView, (TimerTask) null);
        }
        CitySelectView.setTimerTask(this.citySelectView, new ScrollHideTask(this));

        CitySelectView.setTimer(this.citySelectView, new Timer());
        // Example: letters at 0 ms and 300 ms leave one task, so the letter hides at 800 ms.
        CitySelectView.getTimer(this.citySelectView).schedule(CitySelectView.getTimerTask(this.citySelectView), 500);
    }
}
