/*
 * One-argument callback that finishes the rate screen. The RelativeLayout it receives is only cast
 * to match the signature and is never read.
 */
package app.terminal.rate;

import android.widget.RelativeLayout;

import com.dalbero.zhy.ui.terminal.sub.terminalrate.TerminalRateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalRateActivity activity;

    @Override
    public Unit invoke(Object obj) {
        finishActivity((RelativeLayout) obj);
        return Unit.INSTANCE;
    }

    public final void finishActivity(RelativeLayout relativeLayout) {
        this.activity.finish();
    }

    public FinishHandler(TerminalRateActivity terminalRateActivity) {
        super(1);
        this.activity = terminalRateActivity;
    }
}
