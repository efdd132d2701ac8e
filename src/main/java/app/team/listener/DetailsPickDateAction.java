/*
 * Click action for a date text view on the expand-data details fragment: invoke casts its argument
 * to TextView, ignores it, calls the fragment's pickDateDialog() and returns Unit.INSTANCE.
 */
package app.team.listener;

import android.widget.TextView;

import com.dalbero.zhy.ui.main.team.ExpandDataDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [DetailsPickDateAction] 选择日期文本点击后显示日期选择弹窗。
 */
public final class DetailsPickDateAction extends Lambda implements Function1 {
    public final ExpandDataDetailsFragment fragment;

    @Override
    public Object invoke(Object o) {
        // An argument that is not a TextView fails this cast.
        onPickDateClick((TextView) o);
        return Unit.INSTANCE;
    }

    public final void onPickDateClick(TextView it) {
        fragment.pickDateDialog();
    }

    public DetailsPickDateAction(ExpandDataDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
