/*
 * Binds a team summary into three text views of the member fragment: the team count, today's count
 * and this month's count. Each view is looked up again from the fragment's root view on every
 * call.
 */
package app.team.listener;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.TeamSumBean;
import com.dalbero.zhy.ui.main.team.MyMemberFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 团队汇总数据绑定器
 * 
 * 功能：
 * - 显示团队人数、今日数据和本月数据
 * - 数据为null时显示为空
 */
public final class TeamSummaryBinder extends Lambda<Unit> implements Function1<TeamSumBean, Unit> {
    public final MyMemberFragment fragment;

    public TeamSummaryBinder(MyMemberFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(TeamSumBean teamSumBean) {
        showTeamSummary(teamSumBean);
        return Unit.INSTANCE;
    }

    public final void showTeamSummary(TeamSumBean it) {
        // getView() is used without a check, so this callback may only run while the fragment's
        // view exists.
        TextView textView = (TextView) fragment.getView().findViewById(R.id.tvTeamNum);
        Intrinsics.checkNotNullExpressionValue(textView, "tvTeamNum");
        // Each field is null-checked on its own, and no zero or placeholder text is substituted.
        textView.setText(it != null ? it.getTeamNum() : null);
        TextView textView2 = (TextView) fragment.getView().findViewById(R.id.tvDay);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvDay");
        textView2.setText(it != null ? it.getToDayNum() : null);
        TextView textView3 = (TextView) fragment.getView().findViewById(R.id.tvMonth);
        Intrinsics.checkNotNullExpressionValue(textView3, "tvMonth");
        textView3.setText(it != null ? it.getToMonthNum() : null);
    }
}
