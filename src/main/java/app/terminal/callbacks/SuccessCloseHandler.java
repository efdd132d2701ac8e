/*
 * Click callback for the confirm button on the transfer success screen. invoke casts its argument
 * to a RoundTextView, and onConfirmClick then finishes the activity given at construction without
 * reading the view.
 */
package app.terminal.callbacks;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.terminal.DistributionTerminalSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 划拨成功页面关闭处理。
 *
 * 点击后关闭成功页面的回调
 */
public final class SuccessCloseHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DistributionTerminalSuccessActivity activity;

    public SuccessCloseHandler(DistributionTerminalSuccessActivity ac) {
        super(1);
        this.activity = ac;
    }

    @Override
    public Unit invoke(Object o) {
        // The cast fails with ClassCastException if the click source is not a RoundTextView, and
        // the screen then stays open.
        this.onConfirmClick((RoundTextView) o);
        return Unit.INSTANCE;
    }

    public final void onConfirmClick(RoundTextView tv) {
        activity.finish();
    }
}
