/*
 * Wraps each call to the agent back-end service in a request envelope and forwards it to one
 * AgentApi service object, which the repository gets from HttpManager when it is built. Every
 * public method builds a new CommonRequest and passes it, with the caller's Continuation, to the
 * matching AgentApi method. The envelope's body is the method's argument, a bean built from a
 * string id, or a blank body. Its page slot holds the caller's RequestPage or null. Whatever the
 * AgentApi call returns, whether a CommonResponseV1 result or a suspension, goes back to the
 * caller unchanged, and this class adds no caching, retry or error handling. Apart from the api
 * field, the methods share no state.
 */
package agent.api;

import com.dalbero.zhy.bean.AccountBalanceBean;
import com.dalbero.zhy.bean.ActivationCountRequest;
import com.dalbero.zhy.bean.ActivationCountResponse;
import com.dalbero.zhy.bean.ActivationCountTeamResponse;
import com.dalbero.zhy.bean.AdvertisingBean;
import com.dalbero.zhy.bean.AdvertisingRequest;
import com.dalbero.zhy.bean.AddShopRequest;
import com.dalbero.zhy.bean.AgentPolicyIdRequest;
import com.dalbero.zhy.bean.AgentRateSectionBean;
import com.dalbero.zhy.bean.AgentRateSectionRequest;
import com.dalbero.zhy.bean.AllotRateResponse;
import com.dalbero.zhy.bean.AllotTemplateRequest;
import com.dalbero.zhy.bean.ApplyWithdrawRequest;
import com.dalbero.zhy.bean.AssignedPolicyListRequest;
import com.dalbero.zhy.bean.AuthenticationRequest;
import com.dalbero.zhy.bean.BankCardBean;
import com.dalbero.zhy.bean.BankCardRequest;
import com.dalbero.zhy.bean.BillBean;
import com.dalbero.zhy.bean.BillRequest;
import com.dalbero.zhy.bean.BranchBankRequest;
import com.dalbero.zhy.bean.BranchBankResponse;
import com.dalbero.zhy.bean.BusinessRateBean;
import com.dalbero.zhy.bean.CardChangeRecordResponse;
import com.dalbero.zhy.bean.ChangeCardRequest;
import com.dalbero.zhy.bean.ChangePwdRequest;
import com.dalbero.zhy.bean.CheckBusinessRateResponse;
import com.dalbero.zhy.bean.CheckDepositBean;
import com.dalbero.zhy.bean.CheckFlowBean;
import com.dalbero.zhy.bean.CheckRateBean;
import com.dalbero.zhy.bean.CheckTargetBean;
import com.dalbero.zhy.bean.CheckUserBean;
import com.dalbero.zhy.bean.CheckUserRequest;
import com.dalbero.zhy.bean.ChildAgentRequest;
import com.dalbero.zhy.bean.ChildAgentResponse;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.CountByDateRequest;
import com.dalbero.zhy.bean.CreateUserBean;
import com.dalbero.zhy.bean.CreateUserRequest;
import com.dalbero.zhy.bean.DepositListBean;
import com.dalbero.zhy.bean.DevNoListNotBusinessUser;
import com.dalbero.zhy.bean.DeviceBusinessUserRequest;
import com.dalbero.zhy.bean.ExtendedDataBean;
import com.dalbero.zhy.bean.ExtendedDataDetailBean;
import com.dalbero.zhy.bean.ExtendedDataDetailRequest;
import com.dalbero.zhy.bean.ExtendedDataRequest;
import com.dalbero.zhy.bean.HomeStatisticsBean;
import com.dalbero.zhy.bean.IdCardBean;
import com.dalbero.zhy.bean.IdCardRequest;
import com.dalbero.zhy.bean.IdRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.LoginResultBean;
import com.dalbero.zhy.bean.MerchantAgentResponse;
import com.dalbero.zhy.bean.PhoneCodeRequest;
import com.dalbero.zhy.bean.PolicyForChildAgent;
import com.dalbero.zhy.bean.PreWithdrawBean;
import com.dalbero.zhy.bean.PreWithdrawRequest;
import com.dalbero.zhy.bean.ProfitDetailRequest;
import com.dalbero.zhy.bean.ProfitDetailResponse;
import com.dalbero.zhy.bean.ProfitTotalResponse;
import com.dalbero.zhy.bean.ProvinceBean;
import com.dalbero.zhy.bean.QueryAgentPolicyBean;
import com.dalbero.zhy.bean.QueryAgentPolicyListBean;
import com.dalbero.zhy.bean.QueryAgentPolicyRequest;
import com.dalbero.zhy.bean.QueryCardBean;
import com.dalbero.zhy.bean.QueryPayeeBillListRequest;
import com.dalbero.zhy.bean.QueryPayeeBillListResponse;
import com.dalbero.zhy.bean.QueryPayeeBillRequest;
import com.dalbero.zhy.bean.QueryPayeeBillResponse;
import com.dalbero.zhy.bean.RateTemplateBean;
import com.dalbero.zhy.bean.RateTemplateByIdRequest;
import com.dalbero.zhy.bean.RecognizePicRequest;
import com.dalbero.zhy.bean.RecognizePicResponse;
import com.dalbero.zhy.bean.RefreshTokenRequest;
import com.dalbero.zhy.bean.RequestLoginBean;
import com.dalbero.zhy.bean.RequestSendVerCodeBean;
import com.dalbero.zhy.bean.ResetPwdRequest;
import com.dalbero.zhy.bean.SalesmanDataSumBean;
import com.dalbero.zhy.bean.SalesmanDetailsBasicInfoBean;
import com.dalbero.zhy.bean.SalesmanDetailsPolicyInfoBean;
import com.dalbero.zhy.bean.SalesmanDetailsTerminalInfoBean;
import com.dalbero.zhy.bean.SalesmanTerminalDetailsBean;
import com.dalbero.zhy.bean.SalesmanTerminalDetailsRequest;
import com.dalbero.zhy.bean.SelectAgentAccountRequest;
import com.dalbero.zhy.bean.SelectPageListRequest;
import com.dalbero.zhy.bean.SelectPageListResponse;
import com.dalbero.zhy.bean.ShareBean;
import com.dalbero.zhy.bean.SharedImageUrlRequest;
import com.dalbero.zhy.bean.ShopBean;
import com.dalbero.zhy.bean.ShopCardBean;
import com.dalbero.zhy.bean.ShopCustInfoBean;
import com.dalbero.zhy.bean.ShopModifyRateBean;
import com.dalbero.zhy.bean.ShopRequest;
import com.dalbero.zhy.bean.ShopSumBean;
import com.dalbero.zhy.bean.ShopTradePageBean;
import com.dalbero.zhy.bean.ShopTradeSumBean;
import com.dalbero.zhy.bean.ShopUpdateRateRequest;
import com.dalbero.zhy.bean.ShowRateBean;
import com.dalbero.zhy.bean.ShowRateRequest;
import com.dalbero.zhy.bean.SwitchAccountRoleBean;
import com.dalbero.zhy.bean.TeamBasicInInfoBean;
import com.dalbero.zhy.bean.TeamPageBean;
import com.dalbero.zhy.bean.TeamPageRequest;
import com.dalbero.zhy.bean.TeamPolicyBean;
import com.dalbero.zhy.bean.TeamRateInfoBean;
import com.dalbero.zhy.bean.TeamRateInfoRequest;
import com.dalbero.zhy.bean.TeamRateTemplateRequest;
import com.dalbero.zhy.bean.TeamRateUpdateRequest;
import com.dalbero.zhy.bean.TeamSalesmanPageBean;
import com.dalbero.zhy.bean.TeamSumBean;
import com.dalbero.zhy.bean.TeamTradeInfoBean;
import com.dalbero.zhy.bean.TeamTradeListBean;
import com.dalbero.zhy.bean.TeamTradeListRequest;
import com.dalbero.zhy.bean.TemplateRateBean;
import com.dalbero.zhy.bean.TradingDetailsListResponse;
import com.dalbero.zhy.bean.TradingDetailsRequest;
import com.dalbero.zhy.bean.TradingDetailsResponse;
import com.dalbero.zhy.bean.UserInfoBean;
import com.dalbero.zhy.bean.UserInfoRequest;
import com.dalbero.zhy.bean.VersionBean;
import com.dalbero.zhy.bean.VersionRequest;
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
import com.xs.template.bean.CommonBlankRequest;
import com.xs.template.bean.CommonRequest;
import com.xs.template.bean.CommonResponseV1;
import com.xs.template.bean.RequestPage;

import app.network.BaseApi;

import app.network.HttpManager;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Extends BaseApi and adds one final forwarding method per endpoint. Each method keeps the
 * coroutine continuation-passing shape: the caller's Continuation comes last, and the Object
 * returned is exactly what the AgentApi call returns. Nothing here checks arguments, so a null
 * body or page is forwarded as null inside the envelope. Which methods take a RequestPage decides
 * where paging information can travel: only those methods fill the envelope's page slot.
 */
public final class AgentRepository extends BaseApi {

    /**
     * Set once while the repository is built, from the object that HttpManager.Companion.get()
     * returns, by asking it for an AgentApi implementation. Every method below calls this one
     * instance. The field is public and final, so other code can reach AgentApi directly, but it
     * must then build the CommonRequest envelope itself.
     */
    public final AgentApi api = HttpManager.Companion.get().createService(AgentApi.class);

    /**
     * The reply's data type is CommonBlankRequest, the same blank type getSubject sends as a body,
     * so the useful information is in the CommonResponseV1 envelope rather than a payload bean.
     */
    public final Object sendSmsCodeByPhone(RequestSendVerCodeBean requestSendVerCodeBean, Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        // Envelope pattern used throughout: the request body and the page (null without paging);
        // the meta is made fresh for each call.
        return api.sendSmsCodeByPhone(new CommonRequest<>(requestSendVerCodeBean, null), continuation);
    }

    /**
     * Takes the same RequestLoginBean as loginByPhone and also yields a LoginResultBean, but goes
     * to AgentApi.requestToken. Code that handles the result can be shared between the two login
     * paths.
     */
    public final Object requestToken(RequestLoginBean requestLoginBean, Continuation<? super CommonResponseV1<LoginResultBean>> continuation) {
        return api.requestToken(new CommonRequest<>(requestLoginBean, null), continuation);
    }

    /**
     * Needs no input from the caller. It puts a new CommonBlankRequest in the body slot so the
     * envelope still carries a body object, and reads back a SwitchAccountRoleBean.
     */
    public final Object getSubject(Continuation<? super CommonResponseV1<SwitchAccountRoleBean>> continuation) {
        return api.getSubject(new CommonRequest<>(new CommonBlankRequest(), null), continuation);
    }

    /**
     * The first of many wrappers keyed by a CommonAgentIdRequest. The id bean is passed through as
     * given, so which agent is queried depends only on what the caller put in it. The reply is a
     * list of TeamPolicyBean.
     */
    public final Object queryAgentSelectPolicyList(CommonAgentIdRequest commonAgentIdRequest, Continuation<? super CommonResponseV1<? extends List<TeamPolicyBean>>> continuation) {
        return api.queryAgentSelectPolicyList(new CommonRequest<>(commonAgentIdRequest, null), continuation);
    }

    /**
     * Returns a TeamSumBean, the same type queryTeamSalesSum returns, but from the agent-team
     * endpoint instead of the business-team one. A screen can show either with one renderer.
     */
    public final Object queryAgentTeamSum(CommonAgentIdRequest commonAgentIdRequest, Continuation<? super CommonResponseV1<TeamSumBean>> continuation) {
        return api.queryAgentTeamSum(new CommonRequest<>(commonAgentIdRequest, null), continuation);
    }

    /**
     * Team trade totals from the plain agent id. The per-month and list views come from
     * queryAgentTradeMonthSum and queryAgentTradeData, which take a TeamTradeListRequest instead.
     */
    public final Object queryAgentTradeSum(CommonAgentIdRequest commonAgentIdRequest, Continuation<? super CommonResponseV1<TeamTradeInfoBean>> continuation) {
        return api.queryAgentTradeSum(new CommonRequest<>(commonAgentIdRequest, null), continuation);
    }

    /**
     * Returns a QueryCardBean, a result type no other method in this class uses. changeCard and
     * queryCardChangeRecord cover the change side separately.
     */
    public final Object getCardByAgentId(CommonAgentIdRequest commonAgentIdRequest, Continuation<? super CommonResponseV1<QueryCardBean>> continuation) {
        return api.getCardByAgentId(new CommonRequest<>(commonAgentIdRequest, null), continuation);
    }

    public final Object queryHomeStatistics(CommonAgentIdRequest commonAgentIdRequest, Continuation<? super CommonResponseV1<HomeStatisticsBean>> continuation) {
        return api.queryHomeStatistics(new CommonRequest<>(commonAgentIdRequest, null), continuation);
    }

    /**
     * The public name differs from the endpoint. This forwards to AgentApi.queryBusinessTeamSum,
     * so searching for the endpoint name will not turn up this wrapper by its own name.
     */
    public final Object queryTeamSalesSum(CommonAgentIdRequest commonAgentIdRequest, Continuation<? super CommonResponseV1<TeamSumBean>> continuation) {
        return api.queryBusinessTeamSum(new CommonRequest<>(commonAgentIdRequest, null), continuation);
    }

    /**
     * queryShopCustInfo, queryShopTeamSum and queryShopTradeSum all send a CommonAgentIdRequest
     * and differ only in endpoint and result bean. None of them changes the bean, so one id object
     * can drive all three calls.
     */
    public final Object queryShopCustInfo(CommonAgentIdRequest commonAgentIdRequest, Continuation<? super CommonResponseV1<ShopCustInfoBean>> continuation) {
        return api.queryShopCustInfo(new CommonRequest<>(commonAgentIdRequest, null), continuation);
    }

    public final Object queryShopTeamSum(CommonAgentIdRequest commonAgentIdRequest, Continuation<? super CommonResponseV1<ShopSumBean>> continuation) {
        return api.queryShopTeamSum(new CommonRequest<>(commonAgentIdRequest, null), continuation);
    }

    public final Object queryShopTradeSum(CommonAgentIdRequest commonAgentIdRequest, Continuation<? super CommonResponseV1<ShopTradeSumBean>> continuation) {
        return api.queryShopTradeSum(new CommonRequest<>(commonAgentIdRequest, null), continuation);
    }

    /**
     * Basic salesman details from an id bean. queryAllBusinessAssignedPolicy and
     * queryBusinessPolicyDevStatistics take the same bean type and return the policy list and
     * terminal list for the same detail view.
     */
    public final Object queryBusinessInfo(CommonAgentIdRequest commonAgentIdRequest, Continuation<? super CommonResponseV1<SalesmanDetailsBasicInfoBean>> continuation) {
        return api.queryBusinessInfo(new CommonRequest<>(commonAgentIdRequest, null), continuation);
    }

    /**
     * Returns a list of SalesmanDetailsPolicyInfoBean. selectBusinessAssignedPolicyList, further
     * down, returns assigned policies as SalesmanPolicyResponse items from a SalesmanPolicyRequest
     * instead.
     */
    public final Object queryAllBusinessAssignedPolicy(CommonAgentIdRequest commonAgentIdRequest, Continuation<? super CommonResponseV1<? extends List<SalesmanDetailsPolicyInfoBean>>> continuation) {
        return api.queryAllBusinessAssignedPolicy(new CommonRequest<>(commonAgentIdRequest, null), continuation);
    }

    public final Object queryBusinessPolicyDevStatistics(CommonAgentIdRequest commonAgentIdRequest, Continuation<? super CommonResponseV1<? extends List<SalesmanDetailsTerminalInfoBean>>> continuation) {
        return api.queryBusinessPolicyDevStatistics(new CommonRequest<>(commonAgentIdRequest, null), continuation);
    }

    /**
     * This wrapper does no decoding of its own. The UserInfoBean reaches the caller exactly as
     * AgentApi returns it inside the envelope.
     */
    public final Object getCustInfoDecryptByCustId(CommonAgentIdRequest commonAgentIdRequest, Continuation<? super CommonResponseV1<UserInfoBean>> continuation) {
        return api.getCustInfoDecryptByCustId(new CommonRequest<>(commonAgentIdRequest, null), continuation);
    }

    /**
     * Phone login. It shares its request and result types with requestToken, and refreshToken also
     * returns a LoginResultBean, so all three login results are read the same way.
     */
    public final Object loginByPhone(RequestLoginBean requestLoginBean, Continuation<? super CommonResponseV1<LoginResultBean>> continuation) {
        return api.loginByPhone(new CommonRequest<>(requestLoginBean, null), continuation);
    }

    /**
     * Paged, so the caller's RequestPage goes into the envelope's page slot. It uses the same
     * BranchBankRequest and BranchBankResponse as queryBranchBank, and only the endpoint differs.
     * A null page is forwarded as null, just as the unpaged wrappers send it.
     */
    public final Object queryMainBankPageData(BranchBankRequest branchBankRequest, RequestPage requestPage, Continuation<? super CommonResponseV1<BranchBankResponse>> continuation) {
        return api.queryMainBankPageData(new CommonRequest<>(branchBankRequest, requestPage), continuation);
    }

    public final Object queryAgentCustInfo(CommonAgentIdRequest commonAgentIdRequest, Continuation<? super CommonResponseV1<TeamBasicInInfoBean>> continuation) {
        return api.queryAgentCustInfo(new CommonRequest<>(commonAgentIdRequest, null), continuation);
    }

    /**
     * The reply carries only the blank type. updatePasswordByPhone is a separate endpoint that
     * takes a ChangePwdRequest, and neither method calls the other.
     */
    public final Object resetPassword(ResetPwdRequest resetPwdRequest, Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        return api.resetPassword(new CommonRequest<>(resetPwdRequest, null), continuation);
    }

    /**
     * Returns TemplateRateBean items. queryAgentRateInfoList takes the same TeamRateInfoRequest
     * but returns TeamRateInfoBean items, so the same filter bean can feed both.
     */
    public final Object queryTemplateRateInfoList(TeamRateInfoRequest teamRateInfoRequest, Continuation<? super CommonResponseV1<? extends List<TemplateRateBean>>> continuation) {
        return api.queryTemplateRateInfoList(new CommonRequest<>(teamRateInfoRequest, null), continuation);
    }

    /**
     * Builds the body from a raw template id string by wrapping it in a new
     * RateTemplateByIdRequest. deleteRateTemplate builds its body the same way, so one id value
     * works for both. The AgentRateSectionBean returned is the type rateTemplateAddOrUpdate
     * accepts.
     */
    public final Object selectRateTemplateById(String str, Continuation<? super CommonResponseV1<AgentRateSectionBean>> continuation) {
        return api.selectRateTemplateById(new CommonRequest<>(new RateTemplateByIdRequest(str), null), continuation);
    }

    /**
     * Sends the caller's SelectAgentAccountRequest and gets back only the blank type. Any local
     * record of the chosen account is outside this class.
     */
    public final Object rememberSelectAgentAccount(SelectAgentAccountRequest selectAgentAccountRequest, Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        return api.rememberSelectAgentAccount(new CommonRequest<>(selectAgentAccountRequest, null), continuation);
    }

    /**
     * Returns a single TeamTradeListBean. queryAgentTradeData, with the same request type, returns
     * a list of them instead.
     */
    public final Object queryAgentTradeMonthSum(TeamTradeListRequest teamTradeListRequest, Continuation<? super CommonResponseV1<TeamTradeListBean>> continuation) {
        return api.queryAgentTradeMonthSum(new CommonRequest<>(teamTradeListRequest, null), continuation);
    }

    /**
     * recognizeIdCard and recognizeBankCard share one shape with different request and result
     * beans. The image content travels inside the request bean, and nothing is read or converted
     * here.
     */
    public final Object recognizeIdCard(IdCardRequest idCardRequest, Continuation<? super CommonResponseV1<IdCardBean>> continuation) {
        return api.recognizeIdCard(new CommonRequest<>(idCardRequest, null), continuation);
    }

    /**
     * ShowRateRequest also drives queryShopModifyRateList. The two differ only in endpoint and in
     * element type: ShowRateBean here, ShopModifyRateBean there.
     */
    public final Object queryShowRateList(ShowRateRequest showRateRequest, Continuation<? super CommonResponseV1<? extends List<ShowRateBean>>> continuation) {
        return api.queryShowRateList(new CommonRequest<>(showRateRequest, null), continuation);
    }

    public final Object recognizeBankCard(BankCardRequest bankCardRequest, Continuation<? super CommonResponseV1<BankCardBean>> continuation) {
        return api.recognizeBankCard(new CommonRequest<>(bankCardRequest, null), continuation);
    }

    /**
     * A paged shop trade listing keyed by agent id. Unlike the unpaged shop totals above, it needs
     * a RequestPage to fill the envelope's page slot.
     */
    public final Object queryShopTradePageData(CommonAgentIdRequest commonAgentIdRequest, RequestPage requestPage, Continuation<? super CommonResponseV1<ShopTradePageBean>> continuation) {
        return api.queryShopTradePageData(new CommonRequest<>(commonAgentIdRequest, requestPage), continuation);
    }

    public final Object updatePhoneVersion(VersionRequest versionRequest, Continuation<? super CommonResponseV1<VersionBean>> continuation) {
        return api.updatePhoneVersion(new CommonRequest<>(new CommonBlankRequest(), null), continuation);
    }

    public final Object queryAdvertisement(AdvertisingRequest advertisingRequest, Continuation<? super CommonResponseV1<AdvertisingBean>> continuation) {
        return api.queryAdvertisement(new CommonRequest<>(advertisingRequest, null), continuation);
    }

    /**
     * Takes the same AllotTemplateRequest and returns the same AllotRateResponse list as
     * allotRateTemplate, but calls the shop endpoint. The request bean does not tell the two
     * apart, so the caller chooses the target by choosing the method.
     */
    public final Object allotShopRateTemplate(AllotTemplateRequest allotTemplateRequest, Continuation<? super CommonResponseV1<? extends List<AllotRateResponse>>> continuation) {
        return api.allotShopRateTemplate(new CommonRequest<>(allotTemplateRequest, null), continuation);
    }

    /**
     * Exchanges a RefreshTokenRequest for a new LoginResultBean. This class does not store the
     * returned token anywhere.
     */
    public final Object refreshToken(RefreshTokenRequest refreshTokenRequest, Continuation<? super CommonResponseV1<LoginResultBean>> continuation) {
        return api.refreshToken(new CommonRequest<>(refreshTokenRequest, null), continuation);
    }

    /**
     * Wraps the string in a new AgentRateSectionRequest, the body type selectAgentRateSection
     * receives directly, so the same value can drive both the policy list and the rate section
     * query.
     */
    public final Object queryAgentPolicyList(String str, Continuation<? super CommonResponseV1<? extends List<QueryAgentPolicyListBean>>> continuation) {
        return api.queryAgentPolicyList(new CommonRequest<>(new AgentRateSectionRequest(str), null), continuation);
    }

    /**
     * The name and the endpoint differ: this calls AgentApi.getLoginUserInfo.
     * updateInfoForEmptyAgent returns the same LoginExpandInfoBean type, so one handler can
     * process both replies.
     */
    public final Object queryLoginExpandInfo(UserInfoRequest userInfoRequest, Continuation<? super CommonResponseV1<LoginExpandInfoBean>> continuation) {
        return api.getLoginUserInfo(new CommonRequest<>(userInfoRequest, null), continuation);
    }

    /**
     * Takes the ChildAgentRequest that queryChildAgentList also uses, but returns
     * MerchantAgentResponse items instead of ChildAgentResponse items.
     */
    public final Object selectShopByAgentId(ChildAgentRequest childAgentRequest, Continuation<? super CommonResponseV1<? extends List<MerchantAgentResponse>>> continuation) {
        return api.selectShopByAgentId(new CommonRequest<>(childAgentRequest, null), continuation);
    }

    /**
     * Sends a RecognizePicRequest and yields a RecognizePicResponse. The uploaded content is
     * whatever the request bean holds, and it is forwarded without inspection.
     */
    public final Object uploadImage(RecognizePicRequest recognizePicRequest, Continuation<? super CommonResponseV1<RecognizePicResponse>> continuation) {
        return api.uploadImage(new CommonRequest<>(recognizePicRequest, null), continuation);
    }

    public final Object getAccountBalance(CommonAgentIdRequest commonAgentIdRequest, Continuation<? super CommonResponseV1<AccountBalanceBean>> continuation) {
        return api.getAccountBalance(new CommonRequest<>(commonAgentIdRequest, null), continuation);
    }

    /**
     * ProvinceBean serves both as the filter body and as the element type of the returned list, so
     * a returned item can be sent back as the next query's body.
     */
    public final Object queryProvinceList(ProvinceBean provinceBean, Continuation<? super CommonResponseV1<? extends List<ProvinceBean>>> continuation) {
        return api.queryProvinceList(new CommonRequest<>(provinceBean, null), continuation);
    }

    /**
     * Forwards to AgentApi.callbackDevice, whose casing differs from this method's name.
     * allotDeviceBatch takes the same DeviceCallBackRequest, and both reply with a String payload.
     */
    public final Object callBackDevice(DeviceCallBackRequest deviceCallBackRequest, Continuation<? super CommonResponseV1<String>> continuation) {
        return api.callbackDevice(new CommonRequest<>(deviceCallBackRequest, null), continuation);
    }

    public final Object queryBranchBank(BranchBankRequest branchBankRequest, RequestPage requestPage, Continuation<? super CommonResponseV1<BranchBankResponse>> continuation) {
        return api.queryBranchBank(new CommonRequest<>(branchBankRequest, requestPage), continuation);
    }

    /**
     * Returns one TradingDetailsListResponse. countActivationByDate takes the same
     * CountByDateRequest but returns a list of that type.
     */
    public final Object sumTradingByDate(CountByDateRequest countByDateRequest, Continuation<? super CommonResponseV1<TradingDetailsListResponse>> continuation) {
        return api.sumTradingByDate(new CommonRequest<>(countByDateRequest, null), continuation);
    }

    public final Object updateInfoForEmptyAgent(AuthenticationRequest authenticationRequest, Continuation<? super CommonResponseV1<LoginExpandInfoBean>> continuation) {
        return api.updateInfoForEmptyAgent(new CommonRequest<>(authenticationRequest, null), continuation);
    }

    /**
     * A paged team listing that yields a TeamSalesmanPageBean. queryAgentTeamPageData takes the
     * same TeamPageRequest and page but returns a TeamPageBean.
     */
    public final Object queryBusinessTeamPageData(TeamPageRequest teamPageRequest, RequestPage requestPage, Continuation<? super CommonResponseV1<TeamSalesmanPageBean>> continuation) {
        return api.queryBusinessTeamPageData(new CommonRequest<>(teamPageRequest, requestPage), continuation);
    }

    public final Object getSharedImageUrl(SharedImageUrlRequest sharedImageUrlRequest, Continuation<? super CommonResponseV1<? extends List<ShareBean>>> continuation) {
        return api.getSharedImageUrl(new CommonRequest<>(sharedImageUrlRequest, null), continuation);
    }

    /**
     * checkBaseUserExist and sendPhoneMsgCode both return a CheckUserBean, so one reader can
     * handle either reply.
     */
    public final Object checkBaseUserExist(CheckUserRequest checkUserRequest, Continuation<? super CommonResponseV1<CheckUserBean>> continuation) {
        return api.checkBaseUserExist(new CommonRequest<>(checkUserRequest, null), continuation);
    }

    public final Object sendPhoneMsgCode(PhoneCodeRequest phoneCodeRequest, Continuation<? super CommonResponseV1<CheckUserBean>> continuation) {
        return api.sendPhoneMsgCode(new CommonRequest<>(phoneCodeRequest, null), continuation);
    }

    /**
     * Returns a CreateUserBean. No other method in this class takes that type, so any follow-up
     * call gets its values from the caller.
     */
    public final Object createUser(CreateUserRequest createUserRequest, Continuation<? super CommonResponseV1<CreateUserBean>> continuation) {
        return api.createUser(new CommonRequest<>(createUserRequest, null), continuation);
    }

    /**
     * The ShopCardBean returned here is exactly the body type bindShopDevice takes, so a caller
     * can pass the added shop's result straight on to bind a device.
     */
    public final Object addShop(AddShopRequest addShopRequest, Continuation<? super CommonResponseV1<ShopCardBean>> continuation) {
        return api.addShop(new CommonRequest<>(addShopRequest, null), continuation);
    }

    /**
     * Sends the ShopCardBean as given and reads back only the blank type.
     */
    public final Object bindShopDevice(ShopCardBean shopCardBean, Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        return api.bindShopDevice(new CommonRequest<>(shopCardBean, null), continuation);
    }

    public final Object queryAgentTeamPageData(TeamPageRequest teamPageRequest, RequestPage requestPage, Continuation<? super CommonResponseV1<TeamPageBean>> continuation) {
        return api.queryAgentTeamPageData(new CommonRequest<>(teamPageRequest, requestPage), continuation);
    }

    /**
     * Returns TeamRateInfoBean items from a TeamRateInfoRequest. queryAgentRateTemplateList lists
     * templates from a separate TeamRateTemplateRequest.
     */
    public final Object queryAgentRateInfoList(TeamRateInfoRequest teamRateInfoRequest, Continuation<? super CommonResponseV1<? extends List<TeamRateInfoBean>>> continuation) {
        return api.queryAgentRateInfoList(new CommonRequest<>(teamRateInfoRequest, null), continuation);
    }

    public final Object queryAgentRateTemplateList(TeamRateTemplateRequest teamRateTemplateRequest, Continuation<? super CommonResponseV1<? extends List<RateTemplateBean>>> continuation) {
        return api.queryAgentRateTemplateList(new CommonRequest<>(teamRateTemplateRequest, null), continuation);
    }

    /**
     * The reply holds only the blank type with no rate data, so a caller that needs the stored
     * rates must query them again.
     */
    public final Object updateAgentPolicyRate(TeamRateUpdateRequest teamRateUpdateRequest, Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        return api.updateAgentPolicyRate(new CommonRequest<>(teamRateUpdateRequest, null), continuation);
    }

    public final Object queryAgentTradeData(TeamTradeListRequest teamTradeListRequest, Continuation<? super CommonResponseV1<? extends List<TeamTradeListBean>>> continuation) {
        return api.queryAgentTradeData(new CommonRequest<>(teamTradeListRequest, null), continuation);
    }

    /**
     * A paged device lookup. queryAgentDevNoListNotBusinessUser returns the same
     * QueryDeviceResponse type from a DevNoListNotBusinessUser body, so both can share result
     * handling.
     */
    public final Object queryDeviceBySN(QueryDeviceRequest queryDeviceRequest, RequestPage requestPage, Continuation<? super CommonResponseV1<QueryDeviceResponse>> continuation) {
        return api.queryDeviceBySN(new CommonRequest<>(queryDeviceRequest, requestPage), continuation);
    }

    public final Object getDeviceStatistics(DeviceStatisticsRequest deviceStatisticsRequest, Continuation<? super CommonResponseV1<DeviceStatsResponse>> continuation) {
        return api.getDeviceStatistics(new CommonRequest<>(deviceStatisticsRequest, null), continuation);
    }

    /**
     * Returns a list of DeviceRateResponse. This call is unpaged, while
     * queryTerminationRatePageData lists its results page by page.
     */
    public final Object queryDeviceRate(QueryDeviceRateRequest queryDeviceRateRequest, Continuation<? super CommonResponseV1<? extends List<DeviceRateResponse>>> continuation) {
        return api.queryDeviceRate(new CommonRequest<>(queryDeviceRateRequest, null), continuation);
    }

    /**
     * Paged. The matching write in this class is updateTerminationRate, which takes an
     * UpdateDeviceRequest and returns a String.
     */
    public final Object queryTerminationRatePageData(QueryPageDataRequest queryPageDataRequest, RequestPage requestPage, Continuation<? super CommonResponseV1<QueryPageDataResponse>> continuation) {
        return api.queryTerminationRatePageData(new CommonRequest<>(queryPageDataRequest, requestPage), continuation);
    }

    /**
     * A paged query from a QueryDirectAgentRequest that yields a single QueryDirectAgentResponse
     * per page.
     */
    public final Object queryDirectAgentByAgentId(QueryDirectAgentRequest queryDirectAgentRequest, RequestPage requestPage, Continuation<? super CommonResponseV1<QueryDirectAgentResponse>> continuation) {
        return api.queryDirectAgentByAgentId(new CommonRequest<>(queryDirectAgentRequest, requestPage), continuation);
    }

    /**
     * Sends an AllPolicyDepositRequest. Like several write-style calls here, such as
     * rateTemplateAddOrUpdate and setPolicyForChildAgent, its payload type is String.
     */
    public final Object allPolicyDeposit(AllPolicyDepositRequest allPolicyDepositRequest, Continuation<? super CommonResponseV1<String>> continuation) {
        return api.allPolicyDeposit(new CommonRequest<>(allPolicyDepositRequest, null), continuation);
    }

    /**
     * A paged shop listing. ShopRequest is used only here, unlike the CommonAgentIdRequest the
     * shop totals take.
     */
    public final Object queryShopTeamPageData(ShopRequest shopRequest, RequestPage requestPage, Continuation<? super CommonResponseV1<ShopBean>> continuation) {
        return api.queryShopTeamPageData(new CommonRequest<>(shopRequest, requestPage), continuation);
    }

    public final Object queryShopModifyRateList(ShowRateRequest showRateRequest, Continuation<? super CommonResponseV1<? extends List<ShopModifyRateBean>>> continuation) {
        return api.queryShopModifyRateList(new CommonRequest<>(showRateRequest, null), continuation);
    }

    public final Object updateShopRateInfo(ShopUpdateRateRequest shopUpdateRateRequest, Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        return api.updateShopRateInfo(new CommonRequest<>(shopUpdateRateRequest, null), continuation);
    }

    /**
     * Returns PolicyItemResponse items, the same element type as
     * selectBusinessNoAssignedPolicyList.
     */
    public final Object queryAppAgentSelectPolicyList(PolicyListRequest policyListRequest, Continuation<? super CommonResponseV1<? extends List<PolicyItemResponse>>> continuation) {
        return api.queryAppAgentSelectPolicyList(new CommonRequest<>(policyListRequest, null), continuation);
    }

    /**
     * Forwards to AgentApi.queryActivityDepositPolicyList, whose name does not match this
     * method's.
     */
    public final Object queryActivityDepositList(ActivityDepositRequest activityDepositRequest, Continuation<? super CommonResponseV1<? extends List<ActivityItemResponse>>> continuation) {
        return api.queryActivityDepositPolicyList(new CommonRequest<>(activityDepositRequest, null), continuation);
    }

    /**
     * Forwards to AgentApi.queryAgentPolicyConfig and yields one QueryAgentPolicyBean.
     */
    public final Object queryAgentPolicy(QueryAgentPolicyRequest queryAgentPolicyRequest, Continuation<? super CommonResponseV1<QueryAgentPolicyBean>> continuation) {
        return api.queryAgentPolicyConfig(new CommonRequest<>(queryAgentPolicyRequest, null), continuation);
    }

    public final Object selectAgentRateSection(AgentRateSectionRequest agentRateSectionRequest, Continuation<? super CommonResponseV1<AgentRateSectionBean>> continuation) {
        return api.selectAgentRateSection(new CommonRequest<>(agentRateSectionRequest, null), continuation);
    }

    /**
     * Sends an AgentRateSectionBean, the type that selectAgentRateSection and
     * selectRateTemplateById return, so a fetched template can be edited and sent back here. The
     * reply is a String.
     */
    public final Object rateTemplateAddOrUpdate(AgentRateSectionBean agentRateSectionBean, Continuation<? super CommonResponseV1<String>> continuation) {
        return api.rateTemplateAddOrUpdate(new CommonRequest<>(agentRateSectionBean, null), continuation);
    }

    /**
     * Uses the same id wrapping as selectRateTemplateById: the string becomes a new
     * RateTemplateByIdRequest.
     */
    public final Object deleteRateTemplate(String str, Continuation<? super CommonResponseV1<String>> continuation) {
        return api.deleteRateTemplate(new CommonRequest<>(new RateTemplateByIdRequest(str), null), continuation);
    }

    public final Object allotRateTemplate(AllotTemplateRequest allotTemplateRequest, Continuation<? super CommonResponseV1<? extends List<AllotRateResponse>>> continuation) {
        return api.allotRateTemplate(new CommonRequest<>(allotTemplateRequest, null), continuation);
    }

    /**
     * A paged template listing. It is the only rate-template call in this class that takes a
     * RequestPage.
     */
    public final Object selectRateTemplatePageList(SelectPageListRequest selectPageListRequest, RequestPage requestPage, Continuation<? super CommonResponseV1<SelectPageListResponse>> continuation) {
        return api.selectRateTemplatePageList(new CommonRequest<>(selectPageListRequest, requestPage), continuation);
    }

    /**
     * Forwards to AgentApi.queryChildAgent and returns ChildAgentResponse items.
     */
    public final Object queryChildAgentList(ChildAgentRequest childAgentRequest, Continuation<? super CommonResponseV1<? extends List<ChildAgentResponse>>> continuation) {
        return api.queryChildAgent(new CommonRequest<>(childAgentRequest, null), continuation);
    }

    /**
     * Sends the PolicyForChildAgent bean unchanged and reads back a String payload.
     */
    public final Object setPolicyForChildAgent(PolicyForChildAgent policyForChildAgent, Continuation<? super CommonResponseV1<String>> continuation) {
        return api.setPolicyForChildAgent(new CommonRequest<>(policyForChildAgent, null), continuation);
    }

    /**
     * A paged card-change history. It forwards to AgentApi.queryCardChangeRecordPage, not to an
     * endpoint with this method's name.
     */
    public final Object queryCardChangeRecord(CommonAgentIdRequest commonAgentIdRequest, RequestPage requestPage, Continuation<? super CommonResponseV1<CardChangeRecordResponse>> continuation) {
        return api.queryCardChangeRecordPage(new CommonRequest<>(commonAgentIdRequest, requestPage), continuation);
    }

    /**
     * Forwards to AgentApi.updateSettleAcct, so a search for changeCard on the API side finds
     * nothing.
     */
    public final Object changeCard(ChangeCardRequest changeCardRequest, Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        return api.updateSettleAcct(new CommonRequest<>(changeCardRequest, null), continuation);
    }

    /**
     * Forwards to AgentApi.queryAgentBillList. It is unpaged, unlike queryPayeeBillList.
     */
    public final Object queryBillList(BillRequest billRequest, Continuation<? super CommonResponseV1<? extends List<BillBean>>> continuation) {
        return api.queryAgentBillList(new CommonRequest<>(billRequest, null), continuation);
    }

    /**
     * Returns a PreWithdrawBean. This class carries no values from it into applyWithdraw, so the
     * caller builds the ApplyWithdrawRequest itself.
     */
    public final Object preWithdraw(PreWithdrawRequest preWithdrawRequest, Continuation<? super CommonResponseV1<PreWithdrawBean>> continuation) {
        return api.preWithdraw(new CommonRequest<>(preWithdrawRequest, null), continuation);
    }

    /**
     * The reply is only the blank type, so the envelope alone reports the outcome.
     */
    public final Object applyWithdraw(ApplyWithdrawRequest applyWithdrawRequest, Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        return api.applyWithdraw(new CommonRequest<>(applyWithdrawRequest, null), continuation);
    }

    /**
     * Shares DeviceCallBackRequest with callBackDevice. The endpoint, not the body, decides
     * whether the devices are allotted or called back.
     */
    public final Object allotDeviceBatch(DeviceCallBackRequest deviceCallBackRequest, Continuation<? super CommonResponseV1<String>> continuation) {
        return api.allotDeviceBatch(new CommonRequest<>(deviceCallBackRequest, null), continuation);
    }

    public final Object updateTerminationRate(UpdateDeviceRequest updateDeviceRequest, Continuation<? super CommonResponseV1<String>> continuation) {
        return api.updateTerminationRate(new CommonRequest<>(updateDeviceRequest, null), continuation);
    }

    /**
     * A paged profit detail query that yields a ProfitDetailResponse for the requested page.
     */
    public final Object queryProfitDetail(ProfitDetailRequest profitDetailRequest, RequestPage requestPage, Continuation<? super CommonResponseV1<ProfitDetailResponse>> continuation) {
        return api.queryProfitDetail(new CommonRequest<>(profitDetailRequest, requestPage), continuation);
    }

    /**
     * Unpaged: the envelope's page slot is null, even though the reply is a details response.
     */
    public final Object queryTransactionDetails(TradingDetailsRequest tradingDetailsRequest, Continuation<? super CommonResponseV1<TradingDetailsResponse>> continuation) {
        return api.queryTransactionDetails(new CommonRequest<>(tradingDetailsRequest, null), continuation);
    }

    public final Object countActivationByDate(CountByDateRequest countByDateRequest, Continuation<? super CommonResponseV1<? extends List<TradingDetailsListResponse>>> continuation) {
        return api.countActivationByDate(new CommonRequest<>(countByDateRequest, null), continuation);
    }

    /**
     * queryProfitTotal sends the same QueryPayeeBillListRequest without a page and returns one
     * ProfitTotalResponse, so one filter bean can drive both the list and its total.
     */
    public final Object queryPayeeBillList(QueryPayeeBillListRequest queryPayeeBillListRequest, RequestPage requestPage, Continuation<? super CommonResponseV1<QueryPayeeBillListResponse>> continuation) {
        return api.queryPayeeBillList(new CommonRequest<>(queryPayeeBillListRequest, requestPage), continuation);
    }

    public final Object queryProfitTotal(QueryPayeeBillListRequest queryPayeeBillListRequest, Continuation<? super CommonResponseV1<ProfitTotalResponse>> continuation) {
        return api.queryProfitTotal(new CommonRequest<>(queryPayeeBillListRequest, null), continuation);
    }

    /**
     * Single payee bill lookup from a QueryPayeeBillRequest, separate from the list filter above.
     */
    public final Object queryPayeeBill(QueryPayeeBillRequest queryPayeeBillRequest, Continuation<? super CommonResponseV1<QueryPayeeBillResponse>> continuation) {
        return api.queryPayeeBill(new CommonRequest<>(queryPayeeBillRequest, null), continuation);
    }

    /**
     * sumActivationByDate and queryActivationTeamInfo share ActivationCountRequest, and only the
     * team query below is paged.
     */
    public final Object sumActivationByDate(ActivationCountRequest activationCountRequest, Continuation<? super CommonResponseV1<ActivationCountResponse>> continuation) {
        return api.sumActivationByDate(new CommonRequest<>(activationCountRequest, null), continuation);
    }

    public final Object queryActivationTeamInfo(ActivationCountRequest activationCountRequest, RequestPage requestPage, Continuation<? super CommonResponseV1<ActivationCountTeamResponse>> continuation) {
        return api.queryActivationTeamInfo(new CommonRequest<>(activationCountRequest, requestPage), continuation);
    }

    /**
     * Sends the ChangePwdRequest and gets back only the blank type.
     */
    public final Object updatePasswordByPhone(ChangePwdRequest changePwdRequest, Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        return api.updatePasswordByPhone(new CommonRequest<>(changePwdRequest, null), continuation);
    }

    /**
     * Salesman-side statistics from a DeviceSalesmanStatisticsRequest. getDeviceStatistics is the
     * agent-side call with its own request and response types.
     */
    public final Object queryBusinessStatistics(DeviceSalesmanStatisticsRequest deviceSalesmanStatisticsRequest, Continuation<? super CommonResponseV1<DeviceSalesmanStatsResponse>> continuation) {
        return api.queryBusinessStatistics(new CommonRequest<>(deviceSalesmanStatisticsRequest, null), continuation);
    }

    /**
     * Returns SalesmanPolicyResponse items. selectBusinessNoAssignedPolicyList returns
     * PolicyItemResponse items from an AssignedPolicyListRequest.
     */
    public final Object selectBusinessAssignedPolicyList(SalesmanPolicyRequest salesmanPolicyRequest, Continuation<? super CommonResponseV1<? extends List<SalesmanPolicyResponse>>> continuation) {
        return api.selectBusinessAssignedPolicyList(new CommonRequest<>(salesmanPolicyRequest, null), continuation);
    }

    /**
     * A summary from the agent id bean. queryExtendedData and queryExtendedDetailInfo give the
     * list and the paged detail for the same area.
     */
    public final Object queryExtendedDataSum(CommonAgentIdRequest commonAgentIdRequest, Continuation<? super CommonResponseV1<SalesmanDataSumBean>> continuation) {
        return api.queryExtendedDataSum(new CommonRequest<>(commonAgentIdRequest, null), continuation);
    }

    public final Object queryExtendedData(ExtendedDataRequest extendedDataRequest, Continuation<? super CommonResponseV1<? extends List<ExtendedDataBean>>> continuation) {
        return api.queryExtendedData(new CommonRequest<>(extendedDataRequest, null), continuation);
    }

    /**
     * Paged, unlike queryExtendedData just above, which returns a whole list in one reply.
     */
    public final Object queryExtendedDetailInfo(ExtendedDataDetailRequest extendedDataDetailRequest, RequestPage requestPage, Continuation<? super CommonResponseV1<ExtendedDataDetailBean>> continuation) {
        return api.queryExtendedDetailInfo(new CommonRequest<>(extendedDataDetailRequest, requestPage), continuation);
    }

    public final Object selectBusinessNoAssignedPolicyList(AssignedPolicyListRequest assignedPolicyListRequest, Continuation<? super CommonResponseV1<? extends List<PolicyItemResponse>>> continuation) {
        return api.selectBusinessNoAssignedPolicyList(new CommonRequest<>(assignedPolicyListRequest, null), continuation);
    }

    /**
     * Returns a BusinessRateBean, which is exactly the body type addBusinessPolicy sends.
     */
    public final Object getBusinessRate(AgentPolicyIdRequest agentPolicyIdRequest, Continuation<? super CommonResponseV1<BusinessRateBean>> continuation) {
        return api.getBusinessRate(new CommonRequest<>(agentPolicyIdRequest, null), continuation);
    }

    /**
     * checkBusinessRate, checkActivityDeposit, checkActivityTarget and checkActivityFlow each send
     * their own bean. addBusinessPolicy calls none of them, so running any checks before adding is
     * left to the caller.
     */
    public final Object checkBusinessRate(CheckRateBean checkRateBean, Continuation<? super CommonResponseV1<CheckBusinessRateResponse>> continuation) {
        return api.checkBusinessRate(new CommonRequest<>(checkRateBean, null), continuation);
    }

    public final Object checkActivityDeposit(CheckDepositBean checkDepositBean, Continuation<? super CommonResponseV1<String>> continuation) {
        return api.checkActivityDeposit(new CommonRequest<>(checkDepositBean, null), continuation);
    }

    public final Object checkActivityTarget(CheckTargetBean checkTargetBean, Continuation<? super CommonResponseV1<String>> continuation) {
        return api.checkActivityTarget(new CommonRequest<>(checkTargetBean, null), continuation);
    }

    public final Object checkActivityFlow(CheckFlowBean checkFlowBean, Continuation<? super CommonResponseV1<String>> continuation) {
        return api.checkActivityFlow(new CommonRequest<>(checkFlowBean, null), continuation);
    }

    /**
     * The body is a BusinessRateBean, such as one read through getBusinessRate, and the reply is a
     * String payload.
     */
    public final Object addBusinessPolicy(BusinessRateBean businessRateBean, Continuation<? super CommonResponseV1<String>> continuation) {
        return api.addBusinessPolicy(new CommonRequest<>(businessRateBean, null), continuation);
    }

    /**
     * Sends an IdRequest and returns DepositListBean items. This is the only use of IdRequest in
     * this class.
     */
    public final Object queryDepositListByAgentPolicyId(IdRequest idRequest, Continuation<? super CommonResponseV1<? extends List<DepositListBean>>> continuation) {
        return api.queryDepositListByAgentPolicyId(new CommonRequest<>(idRequest, null), continuation);
    }

    /**
     * Paged, and it shares the QueryDeviceResponse result type with queryDeviceBySN.
     */
    public final Object queryAgentDevNoListNotBusinessUser(DevNoListNotBusinessUser devNoListNotBusinessUser, RequestPage requestPage, Continuation<? super CommonResponseV1<QueryDeviceResponse>> continuation) {
        return api.queryAgentDevNoListNotBusinessUser(new CommonRequest<>(devNoListNotBusinessUser, requestPage), continuation);
    }

    /**
     * A paged terminal detail listing for a salesman that yields a SalesmanTerminalDetailsBean.
     */
    public final Object querySalesmanTerminalDetails(SalesmanTerminalDetailsRequest salesmanTerminalDetailsRequest, RequestPage requestPage, Continuation<? super CommonResponseV1<SalesmanTerminalDetailsBean>> continuation) {
        return api.querySalesmanTerminalDetails(new CommonRequest<>(salesmanTerminalDetailsRequest, requestPage), continuation);
    }

    /**
     * The only wrapper in this class whose payload type is Boolean.
     */
    public final Object updateDeviceBusinessUser(DeviceBusinessUserRequest deviceBusinessUserRequest, Continuation<? super CommonResponseV1<Boolean>> continuation) {
        return api.updateDeviceBusinessUser(new CommonRequest<>(deviceBusinessUserRequest, null), continuation);
    }
}
