/*
 * Opens TeamDetailsActivity for the team member at one list position, passing that member's agent
 * id as child_agentId and customer id as child_custId. It is built with the
 * TeamMemberItemClickListener and the clicked position, then runs later as a zero-argument
 * function.
 */
package app.team.listener;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.bean.TeamPageChildBean;
import com.dalbero.zhy.ui.main.team.TeamDetailsActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 打开团队详情处理器
 * 处理跳转到团队详情页的逻辑
 */
public final class OpenTeamDetailHandler extends Lambda implements Function0 {

    public final TeamMemberItemClickListener listener;
    /**
     * Row index captured at construction. The row itself is fetched from teamAdapter only when
     * openTeamDetail runs.
     */
    public final int position;
    
    public OpenTeamDetailHandler(TeamMemberItemClickListener listener, int position) {
        super(0);
        this.listener = listener;
        this.position = position;
    }

    public final void openTeamDetail() {
        BaseQuickAdapter baseQuickAdapter = listener.fragment.teamAdapter;
        // If the adapter, the row or the activity is missing, the method ends quietly with no
        // launch.
        if (baseQuickAdapter != null) {
            TeamPageChildBean teamPageChildBean = (TeamPageChildBean) baseQuickAdapter.getItem(position);
            if (teamPageChildBean != null) {
                FragmentActivity activity = listener.fragment.getActivity();
                if (activity != null) {
                    AnkoInternals.internalStartActivity(activity, TeamDetailsActivity.class, new Pair[] {TuplesKt.to("child_agentId", teamPageChildBean.getAgentId()), TuplesKt.to("child_custId", teamPageChildBean.getCustId())});
                }
            }
        }
    }
    
    @Override
    public Object invoke() {
        openTeamDetail();
        return Unit.INSTANCE;
    }
}
