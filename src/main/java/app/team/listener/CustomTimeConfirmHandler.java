package app.team.listener;

import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 自定义时间确认按钮点击处理器
 * 确认所选时间并关闭弹窗
 */
public final class CustomTimeConfirmHandler extends Lambda implements Function1 {

    public final ExpandDataClickListener listener;
    
    public CustomTimeConfirmHandler(ExpandDataClickListener listener) {
        super(1);
        this.listener = listener;
    }

    /**
     * Both steps act on the same pvCustomTime field, with the returnData() call before dismiss(). A picker
     * that was never built skips both.
     */
    public final void onConfirmClick(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "it");
        TimePickerView pvTime = listener.fragment.pvCustomTime;
        if (pvTime != null) {
            pvTime.returnData();
        }
        BasePickerView pvCustomTime = listener.fragment.pvCustomTime;
        if (pvCustomTime != null) {
            pvCustomTime.dismiss();
        }
    }
    
    @Override
    public Object invoke(Object obj) {
        onConfirmClick((TextView) obj);
        return Unit.INSTANCE;
    }
}
