/*
 * Loads and updates data for the team screens. Each method checks its non-null arguments, builds a
 * coroutine object from this view model and the request, and passes it to launchCall with a
 * success adapter that forwards the typed result to the caller. Every call shares the one
 * repository, which the static getRepository also returns. loadTeamPage is the only method that
 * supplies its own error callback; the others leave the fourth launchCall argument at its default.
 * Every mask here defaults the first two arguments, so no method sets those flags itself.
 */
package app.home.callback;

import agent.api.AgentRepository;
import app.common.adapter.BaseViewModel;
import app.common.utils.CoroutineHelpersKt;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.RateTemplateBean;
import com.dalbero.zhy.bean.TeamBasicInInfoBean;
import com.dalbero.zhy.bean.TeamPageBean;
import com.dalbero.zhy.bean.TeamPageRequest;
import com.dalbero.zhy.bean.TeamPolicyBean;
import com.dalbero.zhy.bean.TeamRateInfoBean;
import com.dalbero.zhy.bean.TeamRateInfoRequest;
import com.dalbero.zhy.bean.TeamRateTemplateRequest;
import com.dalbero.zhy.bean.TeamRateUpdateRequest;
import com.dalbero.zhy.bean.TeamSumBean;
import com.dalbero.zhy.bean.TeamTradeInfoBean;
import com.dalbero.zhy.bean.TeamTradeListBean;
import com.dalbero.zhy.bean.TeamTradeListRequest;
import com.dalbero.zhy.bean.TemplateRateBean;
import com.xs.template.bean.ErrorMessage;
import com.xs.template.bean.RequestPage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TeamViewModel extends BaseViewModel {
    /**
     * The repository is created with the view model and, being final, is never replaced.
     */
    public final AgentRepository repository = new AgentRepository();

    public final void loadRateInfoTemplates(TeamRateInfoRequest data, Function1<? super List<TemplateRateBean>, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // Mask 11 (bits 0, 1 and 3) makes launchCall use defaults for its first, second and fourth
        // arguments, so the false, false and null written here have no effect. The same mask
        // recurs in each method below except loadTeamPage.
        CoroutineHelpersKt.launchCall$default(false, false, new QueryAgentRateNewInfoListCoroutine(this, data, null), null, new TemplateRateHandler(onSuccess), 11, null);
    }

    public final void loadBasicInfo(CommonAgentIdRequest data, Function1<? super TeamBasicInInfoBean, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // loadBasicInfo, loadPolicies, loadTeamSum and loadTradeInfo all take a
        // CommonAgentIdRequest, so which coroutine class is built decides what is queried, not the
        // request type.
        CoroutineHelpersKt.launchCall$default(false, false, new QueryAgentCustInfoCoroutine(this, data, null), null, new TeamBasicInfoHandler(onSuccess), 11, null);
    }

    public final void loadPolicies(CommonAgentIdRequest data, Function1<? super List<TeamPolicyBean>, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        CoroutineHelpersKt.launchCall$default(false, false, new QueryAgentSelectPolicyListCoroutine(this, data, null), null, new TeamPolicyHandler(onSuccess), 11, null);
    }

    public final void loadTeamSum(CommonAgentIdRequest data, Function1<? super TeamSumBean, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        CoroutineHelpersKt.launchCall$default(false, false, new QueryAgentTeamSumCoroutine(this, data, null), null, new TeamSumCallback(onSuccess), 11, null);
    }

    public final void loadTradeInfo(CommonAgentIdRequest data, Function1<? super TeamTradeInfoBean, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        CoroutineHelpersKt.launchCall$default(false, false, new QueryAgentTradeSumCoroutine(this, data, null), null, new TeamTradeInfoCallback(onSuccess), 11, null);
    }

    public final void loadTeamPage(TeamPageRequest data, RequestPage page, Function1<? super TeamPageBean, Unit> onSuccess, Function1<? super ErrorMessage, Unit> onError) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // Mask 3 defaults only the first two arguments, so the ErrorCallback passed fourth is used
        // and onError receives the ErrorMessage. The page object travels into the coroutine
        // alongside data.
        CoroutineHelpersKt.launchCall$default(false, false, new QueryAgentTeamPageDataCoroutine(this, data, page, null), new ErrorCallback(onError), new TeamPageCallback(onSuccess), 3, null);
    }

    public final void loadTradeDetail(TeamTradeListRequest data, Function1<? super TeamTradeListBean, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // This delivers one TeamTradeListBean through TeamTradeListCallback, whereas loadTradeList
        // takes the same request type but returns a list through TeamTradeListsCallback.
        CoroutineHelpersKt.launchCall$default(false, false, new QueryAgentTradeMonthSumCoroutine(this, data, null), null, new TeamTradeListCallback(onSuccess), 11, null);
    }

    public final void loadRateInfo(TeamRateInfoRequest data, Function1<? super List<TeamRateInfoBean>, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // loadRateInfo and loadRateInfoTemplates share TeamRateInfoRequest, but they run different
        // coroutines and deliver lists of different element types.
        CoroutineHelpersKt.launchCall$default(false, false, new QueryAgentRateInfoListCoroutine(this, data, null), null, new TeamRateInfoHandler(onSuccess), 11, null);
    }

    public final void loadRateTemplateList(TeamRateTemplateRequest data, Function1<? super List<RateTemplateBean>, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        CoroutineHelpersKt.launchCall$default(false, false, new QueryAgentRateTemplateListCoroutine(this, data, null), null, new RateTemplateHandler(onSuccess), 11, null);
    }

    public final void updateRate(TeamRateUpdateRequest data, Function0<Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // A successful update carries no data, because RateUpdateCallback drops the blank result
        // and calls onSuccess with no arguments.
        CoroutineHelpersKt.launchCall$default(false, false, new UpdateAgentPolicyRateCoroutine(this, data, null), null, new RateUpdateCallback(onSuccess), 11, null);
    }

    public final void loadTradeList(TeamTradeListRequest data, Function1<? super List<TeamTradeListBean>, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        CoroutineHelpersKt.launchCall$default(false, false, new QueryAgentTradeDataCoroutine(this, data, null), null, new TeamTradeListsCallback(onSuccess), 11, null);
    }

    /**
     * This static accessor takes the view model as a parameter and returns its repository field
     * directly.
     */
    public static final AgentRepository getRepository(TeamViewModel teamViewModel) {
        return teamViewModel.repository;
    }
}
