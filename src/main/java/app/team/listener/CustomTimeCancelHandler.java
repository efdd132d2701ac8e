/*
 * Closes the time picker held by the fragment behind an ExpandDataClickListener when the picker's
 * cancel text is clicked. It runs as a one-argument function through invoke.
 */
package app.team.listener;

import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 自定义时间取消按钮点击处理器
 * 关闭时间选择弹窗
 */
public final class CustomTimeCancelHandler extends Lambda implements Function1 {

    public final ExpandDataClickListener listener;
    
    public CustomTimeCancelHandler(ExpandDataClickListener listener) {
        super(1);
        this.listener = listener;
    }

    /**
     * pvCustomTime is read at click time, so a picker that was never built is skipped rather than
     * dismissed. A null clicked view fails the parameter check.
     */
    public final void onCancelClick(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "it");
        BasePickerView pvCustomTime = listener.fragment.pvCustomTime;
        if (pvCustomTime != null) {
            pvCustomTime.dismiss();
        }
    }
    
    @Override
    public Object invoke(Object obj) {
        onCancelClick((TextView) obj);
        return Unit.INSTANCE;
    }
}
