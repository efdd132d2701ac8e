/*
 * Confirms and closes the custom time picker kept on the listener's fragment. The order matters:
 * the picker is asked for its data first and dismissed second. If the fragment has no picker, the
 * call does nothing after the argument check.
 */
package app.team.listener;

import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 自定义时间选择器按钮点击处理器
 * 
 * 功能: 调用时间选择器的 returnData() 后关闭自定义时间选择器
 */
public final class TradingCustomTimeConfirmHandler extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final TeamTradingClickListener listener;

    public TradingCustomTimeConfirmHandler(TeamTradingClickListener listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public Unit invoke(TextView textView) {
        confirmTimePicker(textView);
        return Unit.INSTANCE;
    }

    public final void confirmTimePicker(TextView it) {
        // A null view throws before the picker is touched.
        Intrinsics.checkNotNullParameter(it, "");
        // pvCustomTime is read again for each step, and each read is null-checked. A picker that
        // is absent or cleared is then skipped rather than dereferenced.
        TimePickerView pvCustomTime = listener.fragment.pvCustomTime;
        if (pvCustomTime != null) {
            pvCustomTime.returnData();
        }
        // Reached even when returnData was skipped; dismiss runs whenever the field is non-null at
        // this second read.
        BasePickerView pvCustomTime2 = listener.fragment.pvCustomTime;
        if (pvCustomTime2 != null) {
            pvCustomTime2.dismiss();
        }
    }
}
