/*
 * One of four BarConfig lambdas with identical settings: no fit-window, the white color resource
 * and light mode. Each has its own singleton, so a change here affects only callers that pass this
 * INSTANCE.
 */
package app.main;

import com.dalbero.zhy.R;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 状态栏配置
 */
public final class StatusBarFourthConfig extends Lambda implements Function1 {
    public static final StatusBarFourthConfig INSTANCE = new StatusBarFourthConfig();

    public StatusBarFourthConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        configure((BarConfig) o);
        return Unit.INSTANCE;
    }

    public final void configure(BarConfig receiver) {
        receiver.setFitWindow(false);
        receiver.setColorRes(R.color.white);
        receiver.setLight(true);
    }
}
