/*
 * Gathers the terminal screens' network requests on one view model. Each public method puts its
 * request body, and any page, into a dedicated call object that is invoked with a Continuation. It
 * wraps the caller's callbacks in small forwarding objects and hands both to
 * CoroutineHelpersKt.launchCall$default. The arguments are a first boolean, a fixed false, an
 * error wrapper or null, a success wrapper, and an int. No method returns anything, and results
 * arrive only through the callbacks.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.AssignedPolicyListRequest;
import com.dalbero.zhy.bean.DepositListBean;
import com.dalbero.zhy.bean.DevNoListNotBusinessUser;
import com.dalbero.zhy.bean.DeviceBusinessUserRequest;
import com.dalbero.zhy.bean.IdRequest;
import com.dalbero.zhy.bean.terminal.ActivityDepositRequest;
import com.dalbero.zhy.bean.terminal.ActivityItemResponse;
import com.dalbero.zhy.bean.terminal.AllPolicyDepositRequest;
import com.dalbero.zhy.bean.terminal.DeviceCallBackRequest;
import com.dalbero.zhy.bean.terminal.DeviceRateResponse;
import com.dalbero.zhy.bean.terminal.DeviceSalesmanStatisticsRequest;
import com.dalbero.zhy.bean.terminal.DeviceSalesmanStatsResponse;
import com.dalbero.zhy.bean.terminal.DeviceStatisticsRequest;
import com.dalbero.zhy.bean.terminal.DeviceStatsResponse;
import com.dalbero.zhy.bean.terminal.PolicyItemResponse;
import com.dalbero.zhy.bean.terminal.PolicyListRequest;
import com.dalbero.zhy.bean.terminal.QueryDeviceRateRequest;
import com.dalbero.zhy.bean.terminal.QueryDeviceRequest;
import com.dalbero.zhy.bean.terminal.QueryDeviceResponse;
import com.dalbero.zhy.bean.terminal.QueryDirectAgentRequest;
import com.dalbero.zhy.bean.terminal.QueryDirectAgentResponse;
import com.dalbero.zhy.bean.terminal.QueryPageDataRequest;
import com.dalbero.zhy.bean.terminal.QueryPageDataResponse;
import com.dalbero.zhy.bean.terminal.SalesmanPolicyRequest;
import com.dalbero.zhy.bean.terminal.SalesmanPolicyResponse;
import com.dalbero.zhy.bean.terminal.UpdateDeviceRequest;
import com.xs.template.bean.ErrorMessage;
import com.xs.template.bean.RequestPage;

import java.util.List;

import agent.api.AgentRepository;
import app.common.BaseViewModel;
import app.common.utils.CoroutineHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// 终端相关接口：封装政策与机具的各类查询、提交、统计请求（内部以协程桥接回调）
public final class PolicyViewModel extends BaseViewModel {

    /**
     * Gives static access to getService for code holding a PolicyViewModel.
     */
    public static final AgentRepository getApi(PolicyViewModel repository) {
        // Returns getRepository() of the given instance. A null argument throws
        // NullPointerException.
        return repository.getRepository();
    }

    // 提交机具回调请求
    public final void allotDevices(DeviceCallBackRequest body, Function1<? super String, Unit> onSuccess) {
        // Sends the request through AllotDeviceCall. submitDeviceCallBack takes the same request
        // type but goes through AllotCallBackDeviceCall, so pick the method by the call it makes.
        CoroutineHelpersKt.launchCall$default(false, false, new AllotDeviceCall(this, body, null),
                null, new ForwardingStringCallback(onSuccess), 11, null);
    }

    // 分页查询机具
    public final void queryDevice(boolean showLoading, QueryDeviceRequest body, RequestPage page,
                                  Function1<? super QueryDeviceResponse, Unit> onSuccess, Function1<? super ErrorMessage, Unit> onError) {
        // Both wrappers are created with new, so launchCall always receives non-null wrapper
        // objects even when onSuccess or onError is null. How a wrapper treats a null callback is
        // decided inside it. QueryDeviceBySnContinuation carries both body and page.
        Function1 callback = new QueryDeviceCallback(onSuccess);

        // Every launchCall here follows one pattern: the int tracks which slots are filled. It is
        // 2 with showLoading and an error callback, 3 with an error callback and false, 10 with
        // showLoading and no error callback, and 11 with false and no error callback.
        CoroutineHelpersKt.launchCall$default(showLoading,
                false,
                new QueryDeviceBySnContinuation(this, body, page, null),
                new TerminalErrorMessageCallback(onError),
                callback,
                2,
                null);
    }

    // 查询机具统计信息
    public final void queryDeviceStatistics(boolean showLoading, DeviceStatisticsRequest body, Function1<? super DeviceStatsResponse, Unit> onSuccess) {
        // There is no onError parameter, so the caller has no error hook for this query.
        CoroutineHelpersKt.launchCall$default(showLoading,
                false,
                new DeviceStatisticsCall(this, body, null),
                null,
                new DeviceStatsForwarder(onSuccess),
                10,
                null);
    }

    // 查询机具费率
    public final void queryDeviceRate(QueryDeviceRateRequest body, Function1<? super List<DeviceRateResponse>, Unit> onSuccess) {
        // There is no showLoading parameter and no error hook. The first argument is false, and
        // only DeviceRateListCallback is passed, wrapping onSuccess for the
        // List<DeviceRateResponse> result.
        CoroutineHelpersKt.launchCall$default(false, false,
                new QueryDeviceRateContinuation(this, body, null),
                null, new DeviceRateListCallback(onSuccess), 11, null);
    }

    // 分页查询数据
    public final void queryPageData(boolean showLoading, QueryPageDataRequest body, RequestPage page,
                                    Function1<? super QueryPageDataResponse, Unit> onSuccess, Function1<? super ErrorMessage, Unit> onError) {
        // This follows the same shape as queryDevice, but uses its own call and wrappers for page
        // data.
        Function1 callback = new QueryPageDataCallback(onSuccess);

        // QueryPageDataContinuation carries body and page. Unlike queryDevice, the error wrapper
        // is ErrorCallback rather than TerminalErrorMessageCallback, so a change to one error path
        // does not carry over to the other.
        CoroutineHelpersKt.launchCall$default(showLoading,
                false,
                new QueryPageDataContinuation(this, body, page, null),
                new ErrorCallback(onError),
                callback,
                2,
                null);
    }

    // 查询直属代理商
    public final void queryDirectAgent(QueryDirectAgentRequest body, RequestPage page,
                                       Function1<? super QueryDirectAgentResponse, Unit> onSuccess, Function1<? super ErrorMessage, Unit> onError) {
        // DirectAgentCallback wraps onSuccess, and TerminalErrorMessageRelay wraps onError. This
        // is a third error wrapper type, distinct from those in queryDevice and queryPageData.
        Function1 callback = new DirectAgentCallback(onSuccess);

        // There is no showLoading parameter, so the first argument is always false here.
        CoroutineHelpersKt.launchCall$default(false,
                false,
                new QueryDirectAgentContinuation(this, body, page, null),
                new TerminalErrorMessageRelay(onError),
                callback,
                3,
                null);
    }

    // 查询政策列表
    public final void queryPolicyList(PolicyListRequest body, Function1<? super List<PolicyItemResponse>, Unit> onSuccess) {
        // This returns the same list type as queryAssignedPolicies but through a different call,
        // InitPolicyListCall.
        CoroutineHelpersKt.launchCall$default(false, false, new InitPolicyListCall(this, body, null),
                null, new PolicyItemsForwarder(onSuccess), 11, null);
    }

    // 查询已分配的政策列表
    public final void queryAssignedPolicies(AssignedPolicyListRequest body, Function1<? super List<PolicyItemResponse>, Unit> onSuccess) {
        // The request goes through AssignedPolicyListContinuation with an
        // AssignedPolicyListRequest. Success is wrapped by PolicyListCallback, not
        // PolicyItemsForwarder as in queryPolicyList. The first argument is false, and there is no
        // error hook.
        CoroutineHelpersKt.launchCall$default(false,
                false,
                new AssignedPolicyListContinuation(this, body, null),
                null,
                new PolicyListCallback(onSuccess),
                11,
                null);
    }

    // 查询活动列表
    public final void queryActivityDeposit(boolean showLoading, ActivityDepositRequest body,
                                           Function1<? super List<ActivityItemResponse>, Unit> onSuccess) {
        // showLoading is passed through while the error slot stays null, so the int is 10.
        CoroutineHelpersKt.launchCall$default(showLoading,
                false,
                new AllPolicyActivityListCall(this, body, null),
                null,
                new ActivityListForwarder(onSuccess),
                10,
                null);
    }

    // 提交机具回调请求
    public final void submitDeviceCallBack(DeviceCallBackRequest body, Function1<? super String, Unit> onSuccess) {
        // Uses AllotCallBackDeviceCall, unlike allotDevices, which takes the same request
        // type.
        CoroutineHelpersKt.launchCall$default(false,
                false,
                new AllotCallBackDeviceCall(this, body, null),
                null,
                new StringDelegateCallback(onSuccess),
                11,
                null);
    }

    // 更新机具信息
    public final void updateDevice(UpdateDeviceRequest body, Function1<? super String, Unit> onSuccess) {
        // An UpdateDeviceRequest is sent through UpdateRateContinuation.
        CoroutineHelpersKt.launchCall$default(false, false,
                new UpdateRateContinuation(this, body, null),
                null, new StringCallback(onSuccess), 11, null);
    }

    // 提交所有政策的押金
    public final void submitAllPolicyDeposit(AllPolicyDepositRequest body, Function1<? super String, Unit> onSuccess) {
        // The String response reaches onSuccess through StringForwarder. The String-result methods
        // here each use their own wrapper: ForwardingStringCallback, StringDelegateCallback,
        // StringCallback and StringForwarder. Check which one a method uses before changing its
        // success handling.
        CoroutineHelpersKt.launchCall$default(false,
                false,
                new AllPolicyDepositCall(this, body, null),
                null,
                new StringForwarder(onSuccess),
                11,
                null);
    }

    // 查询业务员的机具统计信息
    public final void querySalesmanStatistics(boolean showLoading, DeviceSalesmanStatisticsRequest body,
                                              Function1<? super DeviceSalesmanStatsResponse, Unit> onSuccess) {
        // Same shape as queryDeviceStatistics: showLoading passes through and there is no error
        // hook. The DeviceSalesmanStatsResponse goes through SalesmanStatsForwarder instead of
        // DeviceStatsForwarder.
        CoroutineHelpersKt.launchCall$default(showLoading,
                false,
                new DeviceSalesmanStatisticsCall(this, body, null),
                null,
                new SalesmanStatsForwarder(onSuccess),
                10,
                null);
    }

    // 查询业务员的政策信息列表
    public final void querySalesmanPolicy(SalesmanPolicyRequest body, Function1<? super List<SalesmanPolicyResponse>, Unit> onSuccess) {
        // The first argument is false, and there is no error hook. The
        // List<SalesmanPolicyResponse> reaches the caller only through SalesmanPolicyCallback.
        CoroutineHelpersKt.launchCall$default(false, false, new SalesmanPolicyContinuation(this, body, null),
                null, new SalesmanPolicyCallback(onSuccess), 11, null);
    }

    // 查询押金列表
    public final void queryDepositList(IdRequest body, Function1<? super List<DepositListBean>, Unit> onSuccess) {
        // An IdRequest body goes through QueryDepositListCall. The List<DepositListBean> result
        // arrives through DepositListForwarder, with false as the first argument and no error
        // hook.
        CoroutineHelpersKt.launchCall$default(false,
                false,
                new QueryDepositListCall(this, body, null),
                null,
                new DepositListForwarder(onSuccess),
                11,
                null);
    }

    // 非业务员身份查询机具
    public final void queryDevNoList(DevNoListNotBusinessUser body, RequestPage page,
                                     Function1<? super QueryDeviceResponse, Unit> onSuccess, Function1<? super ErrorMessage, Unit> onError) {
        // The call is built before the wrappers. Like queryDirectAgent, it has an error callback
        // and a first argument of false, so the int is 3.
        QueryAgentDevNoListCall call = new QueryAgentDevNoListCall(this, body, page, null);
        // DeviceQueryForwarder wraps onSuccess for a QueryDeviceResponse, the same result type
        // queryDevice delivers, so one handler can serve both device queries.
        Function1 callback = new DeviceQueryForwarder(onSuccess);

        // The error path goes through ErrorForwarder, yet another error wrapper type besides those
        // used by queryDevice, queryPageData and queryDirectAgent.
        CoroutineHelpersKt.launchCall$default(false,
                false,
                call,
                new ErrorForwarder(onError),
                callback,
                3,
                null);
    }

    // 业务用户绑定机具
    public final void bindBusinessUser(DeviceBusinessUserRequest data, Function0<Unit> onSuccess) {
        // SuccessCallback drops the Boolean result, so onSuccess takes no arguments.
        CoroutineHelpersKt.launchCall$default(false,
                false,
                new UpdateDeviceBusinessUserContinuation(this, data, null),
                null,
                new SuccessCallback(onSuccess),
                11,
                null);
    }

    /**
     * This constructor takes no arguments and sets nothing itself. getRepository, which getApi
     * relies on, is inherited rather than declared here.
     */
    public PolicyViewModel() {
        super();
    }
}
