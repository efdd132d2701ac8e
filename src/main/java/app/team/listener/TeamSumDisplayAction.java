/*
 * Writes the team count, today's count and this month's count from a team-sum bean into three text
 * views of the salesman list fragment; invoke casts the argument and returns Unit.INSTANCE.
 */
package app.team.listener;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.TeamSumBean;
import com.dalbero.zhy.ui.main.team.MySalesmanFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [TeamSumDisplayAction] 业务员列表：团队统计信息展示。
 */
public final class TeamSumDisplayAction extends Lambda implements Function1 {
    public final MySalesmanFragment fragment;

    public final void showTeamSum(TeamSumBean it) {
        // No view lookup here is null-checked, so each id must be in the fragment's layout; a null
        // bean only sets null text on all three.
        TextView teamNumView = (TextView)fragment.getView().findViewById(R.id.tvTeamNum);
        teamNumView.setText(it != null ? it.getTeamNum() : null);
        TextView dayView = (TextView)fragment.getView().findViewById(R.id.tvDay);
        dayView.setText(it != null ? it.getToDayNum() : null);
        TextView monthView = (TextView)fragment.getView().findViewById(R.id.tvMonth);
        monthView.setText(it != null ? it.getToMonthNum() : null);
    }

    @Override
    public Object invoke(Object o) {
        showTeamSum((TeamSumBean) o);
        return Unit.INSTANCE;
    }

    public TeamSumDisplayAction(MySalesmanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
