/*
 * Click callback for a LinearLayout tab that calls switchIndex(2) on the main activity, so the
 * third of indexes 0 to 3. The clicked view is cast but not used.
 */
package app.main;

import android.widget.LinearLayout;

import com.dalbero.zhy.ui.main.MainCoreActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 切换到第3个页面
 */
public final class SwitchToThirdTab extends Lambda implements Function1 {
    public final MainCoreActivity activity;
    public SwitchToThirdTab(MainCoreActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        onTabClick((LinearLayout) o);
        return Unit.INSTANCE;
    }

    public final void onTabClick(LinearLayout it) {
        activity.switchIndex(2);
    }
}
