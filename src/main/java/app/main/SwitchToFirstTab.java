/*
 * Click callback for a LinearLayout tab that switches the main activity to index 0 through
 * switchIndex. The clicked view is cast in invoke but otherwise unused. The four SwitchTo classes
 * cover indexes 0 to 3.
 */
package app.main;

import android.widget.LinearLayout;

import com.dalbero.zhy.ui.main.MainCoreActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 切换到第1个页面
 *
 */
public final class SwitchToFirstTab extends Lambda implements Function1 {
    public final MainCoreActivity activity;
    public SwitchToFirstTab(MainCoreActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        onTabClick((LinearLayout) o);
        return Unit.INSTANCE;
    }

    public final void onTabClick(LinearLayout it) {
        activity.switchIndex(0);
    }
}
