/*
 * Click action for the date text on the salesman expand-data fragment: invoke casts its argument
 * to TextView, ignores it, calls the fragment's pickDateDialog() and returns Unit.INSTANCE.
 */
package app.team.listener;

import android.widget.TextView;

import com.dalbero.zhy.ui.main.team.SalesmanExpandDataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [PickDateClickAction] 点击选择日期时弹出日期选择器。
 */
public final class PickDateClickAction extends Lambda implements Function1 {
    public final SalesmanExpandDataFragment fragment;

    @Override
    public Object invoke(Object o) {
        onPickDateClick((TextView) o);
        return Unit.INSTANCE;
    }

    public final void onPickDateClick(TextView it) {
        fragment.pickDateDialog();
    }

    public PickDateClickAction(SalesmanExpandDataFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
