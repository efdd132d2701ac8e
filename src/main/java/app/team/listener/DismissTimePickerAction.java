package app.team.listener;

import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [DismissTimePickerAction] 取消时间选择器。
 */
public final class DismissTimePickerAction extends Lambda implements Function1 {
    public final SalesmanExpandClickListener listener;

    @Override
    public Object invoke(Object o) {
        dismissPicker((TextView) o);
        return Unit.INSTANCE;
    }

    /**
     * Closes the picker without calling returnData(). The picker is reached through the listener's
     * fragment, and a null picker does nothing.
     */
    public final void dismissPicker(TextView it) {
        TimePickerView picker = listener.fragment.pvCustomTime;
        if (picker != null) {
            picker.dismiss();
        }

    }

    public DismissTimePickerAction(SalesmanExpandClickListener listener) {
        super(1);
        this.listener = listener;
    }
}
