package app.team.listener;

import android.widget.TextView;

import e.c.a.f.BasePickerView;
import h.Unit;
import h.f.a.Function1;
import h.f.b.Intrinsics;
import h.f.b.Lambda;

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
     * Dismisses the picker of the fragment held by the ExpandDataClickListener. If the picker was
     * never built, nothing happens. No time is taken over.
     */
    public final void onCancelClick(TextView textView) {
        Intrinsics.i(textView, "it");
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
