/*
 * Starts agent-policy and rate requests and routes their results. Each public action passes
 * launchCall a request object, built from this view model and its arguments, together with a
 * result handler from this package. Some handlers post the result, or a fixed toast text, into a
 * LiveData field declared here for screens to observe. Others pass the result straight to an
 * onSuccess function that the caller supplies and leave this object's state alone. All actions
 * except loadChildAgents and loadMerchantAgents reject null arguments before launching anything.
 */
package app.policy;

import androidx.lifecycle.MutableLiveData;

import agent.api.AgentRepository;
import app.common.BaseViewModel;
import app.common.utils.CoroutineHelpersKt;
import com.dalbero.zhy.bean.AgentPolicyIdRequest;
import com.dalbero.zhy.bean.AgentRateSectionBean;
import com.dalbero.zhy.bean.AgentRateSectionRequest;
import com.dalbero.zhy.bean.AllotRateResponse;
import com.dalbero.zhy.bean.AllotTemplateRequest;
import com.dalbero.zhy.bean.BusinessRateBean;
import com.dalbero.zhy.bean.CheckBusinessRateResponse;
import com.dalbero.zhy.bean.CheckDepositBean;
import com.dalbero.zhy.bean.CheckFlowBean;
import com.dalbero.zhy.bean.CheckRateBean;
import com.dalbero.zhy.bean.CheckTargetBean;
import com.dalbero.zhy.bean.ChildAgentResponse;
import com.dalbero.zhy.bean.MerchantAgentResponse;
import com.dalbero.zhy.bean.PolicyForChildAgent;
import com.dalbero.zhy.bean.QueryAgentPolicyBean;
import com.dalbero.zhy.bean.QueryAgentPolicyListBean;
import com.dalbero.zhy.bean.QueryAgentPolicyRequest;
import com.dalbero.zhy.bean.SelectPageListRequest;
import com.dalbero.zhy.bean.SelectPageListResponse;
import com.xs.template.bean.ErrorMessage;
import com.xs.template.bean.RequestPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AgentPolicyViewModel extends BaseViewModel {
    public MutableLiveData<ErrorMessage> errorMessage = new MutableLiveData<>();
    /**
     * Set by SelectPageCallback with the response to loadSelectPageList.
     */
    public MutableLiveData<SelectPageListResponse> selectPageListResult = new MutableLiveData<>();
    /**
     * Written by AgentRateSectionLoadedCallback after queryAgentRateSection; loadAgentRateSection
     * passes a different handler.
     */
    public MutableLiveData<AgentRateSectionBean> agentRateSection = new MutableLiveData<>();
    /**
     * Carries fixed success text from the delete, save and configure handlers, not text returned
     * by the requests.
     */
    public MutableLiveData<String> toastMessage = new MutableLiveData<>();
    /**
     * Filled by ChildAgentsCallback with the list for loadChildAgents.
     */
    public MutableLiveData<List<ChildAgentResponse>> childAgents = new MutableLiveData<>();
    /**
     * Filled by MerchantAgentsCallback with the list for loadMerchantAgents.
     */
    public MutableLiveData<List<MerchantAgentResponse>> merchantAgents = new MutableLiveData<>();
    /**
     * Both allot actions post here through AllotRatesCallback, so it holds whichever result was
     * posted last.
     */
    public MutableLiveData<List<AllotRateResponse>> allotRates = new MutableLiveData<>();
    /**
     * Filled by QueryAgentPolicyCallback with the bean for queryAgentPolicy.
     */
    public MutableLiveData<QueryAgentPolicyBean> queryAgentPolicy = new MutableLiveData<>();

    // Accessor through which the request lambdas reach the inherited repository.
    public static final AgentRepository access$getApiService(AgentPolicyViewModel viewModel) {
        return viewModel.getRepository();
    }

    /**
     * Handlers look up their LiveData through these getters each time they post, so an observer
     * must be attached to the instance the getter returns.
     */
    public final MutableLiveData<List<AllotRateResponse>> getAllotRates() {
        return this.allotRates;
    }

    public final MutableLiveData<List<ChildAgentResponse>> getChildAgents() {
        return this.childAgents;
    }

    public final MutableLiveData<List<MerchantAgentResponse>> getMerchantAgents() {
        return this.merchantAgents;
    }

    public final MutableLiveData<SelectPageListResponse> getSelectPageListResult() {
        return this.selectPageListResult;
    }

    /**
     * Rejects a null id before launching. The success handler drops the returned string and posts
     * fixed deletion text to toastMessage, and no list is reloaded here.
     */
    public final void deleteAgentRate(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        CoroutineHelpersKt.launchCall$default(false, false, new AgentPolicyViewModel$deleteAgentRate$2(this, id, null), null, new DeleteSuccessCallback(this), 11, null);
    }

    /**
     * The result reaches the agentRateSection LiveData through AgentRateSectionLoadedCallback
     * rather than being returned to the caller.
     */
    public final void queryAgentRateSection(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        CoroutineHelpersKt.launchCall$default(false, false, new AgentPolicyViewModel$queryAgentRateSection$2(this, id, null), null, new AgentRateSectionLoadedCallback(this), 11, null);
    }

    /**
     * Unlike most actions, it passes the caller's showProgress as launchCall's first argument
     * instead of a constant false; the response ends up in selectPageListResult.
     */
    public final void loadSelectPageList(SelectPageListRequest request, RequestPage page, boolean showProgress) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        Intrinsics.checkParameterIsNotNull(page, "page");
        CoroutineHelpersKt.launchCall$default(showProgress, false, new AgentPolicyViewModel$loadSelectPageList$1(this, request, page, null), null, new SelectPageCallback(this), 10, null);
    }

    /**
     * Passes onlySelf in the first position, where loadSelectPageList passes showProgress.
     * policyId is not null-checked, so a null goes into the request object unchanged.
     */
    public final void loadChildAgents(String policyId, boolean onlySelf) {
        CoroutineHelpersKt.launchCall$default(onlySelf, false, new AgentPolicyViewModel$loadChildAgents$1(this, policyId, null), null, new ChildAgentsCallback(this), 10, null);
    }

    /**
     * Same shape as loadChildAgents: agentId is not null-checked and the list lands in
     * merchantAgents.
     */
    public final void loadMerchantAgents(String agentId, boolean onlySelf) {
        CoroutineHelpersKt.launchCall$default(onlySelf, false, new AgentPolicyViewModel$loadMerchantAgents$1(this, agentId, null), null, new MerchantAgentsCallback(this), 10, null);
    }

    /**
     * The template and shop variants differ only in the request object they build; both report
     * through AllotRatesCallback.
     */
    public final void allotRateTemplate(AllotTemplateRequest request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        CoroutineHelpersKt.launchCall$default(false, false, new AgentPolicyViewModel$allotRateTemplate$1(this, request, null), null, new AllotRatesCallback(this), 11, null);
    }

    public final void allotShopRateTemplate(AllotTemplateRequest request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        CoroutineHelpersKt.launchCall$default(false, false, new AgentPolicyViewModel$allotShopRateTemplate$1(this, request, null), null, new AllotRatesCallback(this), 11, null);
    }

    public final MutableLiveData<AgentRateSectionBean> getAgentRateSection() {
        return this.agentRateSection;
    }

    public final MutableLiveData<String> getToastMessage() {
        return this.toastMessage;
    }

    public final MutableLiveData<QueryAgentPolicyBean> getQueryAgentPolicy() {
        return this.queryAgentPolicy;
    }

    /**
     * Builds its request from an AgentRateSectionRequest and hands the result to
     * AgentRateSectionCallback.
     */
    public final void loadAgentRateSection(AgentRateSectionRequest request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        CoroutineHelpersKt.launchCall$default(false, false, new AgentPolicyViewModel$loadAgentRateSection$1(this, request, null), null, new AgentRateSectionCallback(this), 11, null);
    }

    /**
     * Nothing is stored on the view model: BusinessRateResponseForwarder passes the
     * BusinessRateBean straight to onSuccess, so a later observer cannot read it back from here.
     */
    public final void queryBusinessRate(AgentPolicyIdRequest body, Function1<? super BusinessRateBean, Unit> onSuccess) {
        Intrinsics.checkParameterIsNotNull(body, "body");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        CoroutineHelpersKt.launchCall$default(false, false, new AgentPolicyViewModel$queryBusinessRate$1(this, body, null), null, new BusinessRateResponseForwarder(onSuccess), 11, null);
    }

    /**
     * onSuccess receives the CheckBusinessRateResponse through CheckRateResultForwarder; like the
     * other onSuccess-style actions, both arguments must be non-null.
     */
    public final void checkBusinessRate(CheckRateBean body, Function1<? super CheckBusinessRateResponse, Unit> onSuccess) {
        Intrinsics.checkParameterIsNotNull(body, "body");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        CoroutineHelpersKt.launchCall$default(false, false, new AgentPolicyViewModel$checkBusinessRate$1(this, body, null), null, new CheckRateResultForwarder(onSuccess), 11, null);
    }

    /**
     * checkDeposit, checkTarget and checkFlow share one pattern: a dedicated forwarder casts the
     * String result and hands it to onSuccess.
     */
    public final void checkDeposit(CheckDepositBean body, Function1<? super String, Unit> onSuccess) {
        Intrinsics.checkParameterIsNotNull(body, "body");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        CoroutineHelpersKt.launchCall$default(false, false, new AgentPolicyViewModel$checkDeposit$1(this, body, null), null, new DepositResultForwarder(onSuccess), 11, null);
    }

    public final void checkTarget(CheckTargetBean body, Function1<? super String, Unit> onSuccess) {
        Intrinsics.checkParameterIsNotNull(body, "body");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        CoroutineHelpersKt.launchCall$default(false, false, new AgentPolicyViewModel$checkTarget$1(this, body, null), null, new TargetResultForwarder(onSuccess), 11, null);
    }

    public final void checkFlow(CheckFlowBean body, Function1<? super String, Unit> onSuccess) {
        Intrinsics.checkParameterIsNotNull(body, "body");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        CoroutineHelpersKt.launchCall$default(false, false, new AgentPolicyViewModel$checkFlow$1(this, body, null), null, new FlowResultForwarder(onSuccess), 11, null);
    }

    /**
     * Takes the same BusinessRateBean type that queryBusinessRate delivers, so a bean from that
     * call can be passed back here; the String result goes to onSuccess.
     */
    public final void submitBusinessRate(BusinessRateBean body, Function1<? super String, Unit> onSuccess) {
        Intrinsics.checkParameterIsNotNull(body, "body");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        CoroutineHelpersKt.launchCall$default(false, false, new AgentPolicyViewModel$submitBusinessRate$1(this, body, null), null, new BusinessRateResultForwarder(onSuccess), 11, null);
    }

    /**
     * Takes the same bean type that agentRateSection holds. On success a fixed saved message is
     * posted to toastMessage, and agentRateSection itself is not updated.
     */
    public final void updateAgentRateSection(AgentRateSectionBean request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        CoroutineHelpersKt.launchCall$default(false, false, new AgentPolicyViewModel$updateAgentRateSection$1(this, request, null), null, new SaveSuccessCallback(this), 11, null);
    }

    /**
     * The policy list goes to onSuccess through AgentPolicyListForwarder and is not kept in any
     * LiveData.
     */
    public final void loadAgentPolicyList(String agentId, Function1<? super List<QueryAgentPolicyListBean>, Unit> onSuccess) {
        Intrinsics.checkParameterIsNotNull(agentId, "agentId");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        CoroutineHelpersKt.launchCall$default(false, false, new AgentPolicyViewModel$loadAgentPolicyList$1(this, agentId, null), null, new AgentPolicyListForwarder(onSuccess), 11, null);
    }

    /**
     * The result is published on queryAgentPolicy, not returned, so screens must observe that
     * LiveData to see it.
     */
    public final void queryAgentPolicy(QueryAgentPolicyRequest request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        CoroutineHelpersKt.launchCall$default(false, false, new AgentPolicyViewModel$queryAgentPolicy$1(this, request, null), null, new QueryAgentPolicyCallback(this), 11, null);
    }

    /**
     * The request's string result is replaced by a fixed configured message in toastMessage.
     */
    public final void setPolicyForChildAgent(PolicyForChildAgent request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        CoroutineHelpersKt.launchCall$default(false, false, new AgentPolicyViewModel$setPolicyForChildAgent$1(this, request, null), null, new ConfigSuccessCallback(this), 11, null);
    }
}
