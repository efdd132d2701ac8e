/*
 * Forwards a click on the date text view to the trading fragment's pickDateDialog, and runs as a
 * one-argument function.
 */
package app.team.listener;

import android.widget.TextView;

import com.dalbero.zhy.ui.main.team.TeamDetailsTradingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 日期点击处理器
 * 负责处理日期选择按钮的点击事件
 */
public final class DateClickHandler extends Lambda implements Function1 {

    public final TeamDetailsTradingFragment fragment;
    
    public DateClickHandler(TeamDetailsTradingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void onDateClick(TextView textView) {
        fragment.pickDateDialog();
    }
    
    /**
     * The argument is cast to TextView but never read. The call returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        onDateClick((TextView) obj);
        return Unit.INSTANCE;
    }
}
