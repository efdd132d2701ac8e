package agent.api;

import app.network.PlainRequestBody;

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

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 接口Api
 */
public interface AgentApi {
    //查询代理人政策列表
    @POST("policy/agentPolicy/queryAgentPolicyList")
    Object queryAgentPolicyList(@Body CommonRequest<AgentRateSectionRequest> req, Continuation<? super CommonResponseV1<? extends List<QueryAgentPolicyListBean>>> c);

    //分配分润模板
    @POST("policy/rateTemplate/allotRateTemplate")
    Object allotRateTemplate(@Body CommonRequest<AllotTemplateRequest> req, Continuation<? super CommonResponseV1<? extends List<AllotRateResponse>>> c);

    //按代理人查询商户
    @POST("shop/shopInfo/selectByAgentId")
    Object selectShopByAgentId(@Body CommonRequest<ChildAgentRequest> req, Continuation<? super CommonResponseV1<? extends List<MerchantAgentResponse>>> c);

    //账单列表查询
    @POST("account/agentBill/queryAgentBillList")
    Object queryAgentBillList(@Body CommonRequest<BillRequest> req, Continuation<? super CommonResponseV1<? extends List<BillBean>>> c);

    //发送短信验证码
    @Headers("check_token:check")
    @POST("external/app/sendSmsCodeByPhone")
    Object sendSmsCodeByPhone(@Body CommonRequest<RequestSendVerCodeBean> req, Continuation<? super CommonResponseV1<CommonBlankRequest>> c);

    //查询店铺团队汇总
    @POST("external/app/shopTeamManage/queryShopTeamSum")
    Object queryShopTeamSum(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<ShopSumBean>> c);

    // 提现预处理
    @POST("account/agentAccountBalance/preWithdraw")
    Object preWithdraw(@Body CommonRequest<PreWithdrawRequest> req, Continuation<? super CommonResponseV1<PreWithdrawBean>> c);

    // 业务员机具统计信息
    @POST("device/appdevice/businessStatistics")
    Object queryBusinessStatistics(@Body CommonRequest<DeviceSalesmanStatisticsRequest> req, Continuation<? super CommonResponseV1<DeviceSalesmanStatsResponse>> c);

    // 校验商户费率
    @POST("external/businesspolicy/checkBusinessRate")
    Object checkBusinessRate(@Body CommonRequest<CheckRateBean> req, Continuation<? super CommonResponseV1<CheckBusinessRateResponse>> c);

    //创建用户
    @POST("external/app/share/createUser")
    Object createUser(@Body CommonRequest<CreateUserRequest> req, Continuation<? super CommonResponseV1<CreateUserBean>> c);

    //刷新token
    @Headers("check_token:check")
    @POST("external/app/oauth/refreshToken")
    Object refreshToken(@Body CommonRequest<RefreshTokenRequest> req, Continuation<? super CommonResponseV1<LoginResultBean>> c);

    //查询店铺交易汇总
    @POST("external/app/shopTeamManage/queryShopTradeSum")
    Object queryShopTradeSum(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<ShopTradeSumBean>> c);

    //查询直属代理人基础信息
    @POST("external/app/agentTeamManage/queryAgentCustInfo")
    Object queryAgentCustInfo(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<TeamBasicInInfoBean>> c);

    //    根据日期统计开户情况
    @POST("external/app/activationCount/countByDate")
    Object countActivationByDate(@Body CommonRequest<CountByDateRequest> req, Continuation<? super CommonResponseV1<? extends List<TradingDetailsListResponse>>> c);

    //    设置下级代理人的政策
    @POST("policy/agentPolicy/setPolicyForChildAgent")
    Object setPolicyForChildAgent(@Body CommonRequest<PolicyForChildAgent> req, Continuation<? super CommonResponseV1<String>> c);

    //    查询直属代理人信息
    @POST("device/appdevice/queryDirectAgentByAgentId")
    Object queryDirectAgentByAgentId(@Body CommonRequest<QueryDirectAgentRequest> req, Continuation<? super CommonResponseV1<QueryDirectAgentResponse>>  c);

    //    修改机具所属业务员
    @POST("device/terminalWare/updateDeviceBusinessUser")
    Object updateDeviceBusinessUser(@Body CommonRequest<DeviceBusinessUserRequest> req, Continuation<? super CommonResponseV1<Boolean>>  c);

    //    银行卡ocr识别
    @POST("external/ocr/bankCard")
    @PlainRequestBody
    Object recognizeBankCard(@Body CommonRequest<BankCardRequest> req, Continuation<? super CommonResponseV1<BankCardBean>> c);

    //    店铺费率信息列表：修改费率
    @POST("external/app/shopRateInfo/queryRateInfoList")
    Object queryShopModifyRateList(@Body CommonRequest<ShowRateRequest> req, Continuation<? super CommonResponseV1<? extends List<ShopModifyRateBean>>> c);

    //    查询支行信息
    @POST("external/bankInfo/queryPageDataBranckBank")
    Object queryBranchBank(@Body CommonRequest<BranchBankRequest> req, Continuation<? super CommonResponseV1<BranchBankResponse>> c);

    //    获取终端统计信息
    @POST("device/appdevice/statistics")
    Object getDeviceStatistics(@Body CommonRequest<DeviceStatisticsRequest> req, Continuation<? super CommonResponseV1<DeviceStatsResponse>>  c);

    //    查询直属代理人交易汇总
    @POST("external/app/agentTeamManage/queryAgentTradeSum")
    Object queryAgentTradeSum(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<TeamTradeInfoBean>>  c);
    
    //    SN查询设备信息
    @POST("device/appdevice/queryDeviceBySN")
    Object queryDeviceBySN(@Body CommonRequest<QueryDeviceRequest> req, Continuation<? super CommonResponseV1<QueryDeviceResponse>>  c);
    
    //    创建或修改分润模板
    @POST("policy/rateTemplate/rateTemplateAddOrUpdate")
    Object rateTemplateAddOrUpdate(@Body CommonRequest<AgentRateSectionBean> req, Continuation<? super CommonResponseV1<String>>  c);

    //查询商户费率
    @POST("external/businesspolicy/getBusinessRate")
    Object getBusinessRate(@Body CommonRequest<AgentPolicyIdRequest> req, Continuation<? super CommonResponseV1<BusinessRateBean>>  c);
    
    //    查询一般商户交易信息
    @POST("ams/tradeTotal/queryPayeeBillList")
    Object queryPayeeBillList(@Body CommonRequest<QueryPayeeBillListRequest> req, Continuation<? super CommonResponseV1<QueryPayeeBillListResponse>>  c);

    //    分页查询分润模板
    @POST("policy/rateTemplate/selectPageList")
    Object selectRateTemplatePageList(@Body CommonRequest<SelectPageListRequest> req, Continuation<? super CommonResponseV1<SelectPageListResponse>>  c);

    //查询团队人员列表
    @POST("external/app/businessManager/queryBusinessTeamPageData")
    Object queryBusinessTeamPageData(@Body CommonRequest<TeamPageRequest> req, Continuation<? super CommonResponseV1<TeamSalesmanPageBean>>  c);

    //申请提现
    @POST("account/agentAccountBalance/applyWithdraw")
    Object applyWithdraw(@Body CommonRequest<ApplyWithdrawRequest> req, Continuation<? super CommonResponseV1<CommonBlankRequest>>  c);

    //首页的统计
    @POST("ams/tradeTotal/queryHomeStatistics")
    Object queryHomeStatistics(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<HomeStatisticsBean>>  c);

    //检查流量达标
    @POST("policy/activity/check/flow")
    Object checkActivityFlow(@Body CommonRequest<CheckFlowBean> req, Continuation<? super CommonResponseV1<String>>  c);

    //查询直属代理人月交易汇总
    @POST("external/app/agentTeamManage/queryAgentTradeMonthSum")
    Object queryAgentTradeMonthSum(@Body CommonRequest<TeamTradeListRequest> req, Continuation<? super CommonResponseV1<TeamTradeListBean>>  c);

    //查询政策达标数据汇总
    @POST("external/app/agent/extendedDataSum")
    Object queryExtendedDataSum(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<SalesmanDataSumBean>>  c);

    //    获取分享图
    @POST("external/app/share/getSharedImageUrl")
    Object getSharedImageUrl(@Body CommonRequest<SharedImageUrlRequest> req, Continuation<? super CommonResponseV1<? extends List<ShareBean>>> c);

    //查询团队汇总
    @POST("external/app/businessManager/queryBusinessTeamSum")
    Object queryBusinessTeamSum(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<TeamSumBean>>  c);

    //分配机具
    @POST("device/appdevice/allotBatch")
    Object allotDeviceBatch(@Body CommonRequest<DeviceCallBackRequest> req, Continuation<? super CommonResponseV1<String>>  c);

    //    身份证ocr识别
    @POST("external/ocr/idCard")
    @PlainRequestBody
    Object recognizeIdCard(@Body CommonRequest<IdCardRequest> req, Continuation<? super CommonResponseV1<IdCardBean>> c);

    //    店铺费率信息列表显示
    @POST("external/app/shopRateInfo/queryRateInfoList")
    Object queryShowRateList(@Body CommonRequest<ShowRateRequest> req, Continuation<? super CommonResponseV1<? extends List<ShowRateBean>>> c);

    //    查询下级代理人政策达标信息
    @POST("external/app/agent/queryExtendedData")
    Object queryExtendedData(@Body CommonRequest<ExtendedDataRequest> req, Continuation<? super CommonResponseV1<? extends List<ExtendedDataBean>>> c);

    //    查询已分配政策业务员
    @POST("external/businesspolicy/selectBusinessAssignedPolicyList")
    Object selectBusinessAssignedPolicyList(@Body CommonRequest<SalesmanPolicyRequest> req, Continuation<? super CommonResponseV1<? extends List<SalesmanPolicyResponse>>> c);

    //修改代理人设备费率
    @POST("device/terminationRate/updateRate")
    Object updateTerminationRate(@Body CommonRequest<UpdateDeviceRequest> req, Continuation<? super CommonResponseV1<String>>  c);

    //查询分润明细
    @POST("profit/app/profitDetail")
    Object queryProfitDetail(@Body CommonRequest<ProfitDetailRequest> req, Continuation<? super CommonResponseV1<ProfitDetailResponse>>  c);

    //    修改密码
    @POST("external/app/updPasswordByPhone")
    Object updatePasswordByPhone(@Body CommonRequest<ChangePwdRequest> req, Continuation<? super CommonResponseV1<CommonBlankRequest>> c);

    //查询省份列表
    @POST("external/cityInfo/province")
    Object queryProvinceList(@Body CommonRequest<ProvinceBean> req, Continuation<? super CommonResponseV1<? extends List<ProvinceBean>>> c);

    //查询店铺团队详情
    @POST("external/app/shopTeamManage/queryShopCustInfo")
    Object queryShopCustInfo(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<ShopCustInfoBean>>  c);

    //    查询总行信息
    @POST("external/bankInfo/queryPageDataMainBank")
    Object queryMainBankPageData(@Body CommonRequest<BranchBankRequest> req, Continuation<? super CommonResponseV1<BranchBankResponse>> c);

    //    获取可切换的账户角色
    @POST("external/app/getSubject")
    Object getSubject(@Body CommonRequest<CommonBlankRequest> req, Continuation<? super CommonResponseV1<SwitchAccountRoleBean>>  c);

    //添加店铺
    @POST("external/app/share/addShop")
    Object addShop(@Body CommonRequest<AddShopRequest> req, Continuation<? super CommonResponseV1<ShopCardBean>>  c);

    //    一般商户交易信息
    @POST("ams/tradeTotal/queryPayeeBill")
    Object queryPayeeBill(@Body CommonRequest<QueryPayeeBillRequest> req, Continuation<? super CommonResponseV1<QueryPayeeBillResponse>> c);

    //查询直属代理人交易信息列表
    @POST("external/app/agentTeamManage/queryAgentTradeData")
    Object queryAgentTradeData(@Body CommonRequest<TeamTradeListRequest> req, Continuation<? super CommonResponseV1<? extends List<TeamTradeListBean>>>  c);

    //    查询代理人政策配置
    @POST("policy/agentPolicy/queryAgentPolicyConfig")
    Object queryAgentPolicyConfig(@Body CommonRequest<QueryAgentPolicyRequest> req, Continuation<? super CommonResponseV1<QueryAgentPolicyBean>> c);

    //    分配押金政策下所有机具
    @POST("policy/deviceActivityInfo/allPolicyDeposit")
    Object allPolicyDeposit(@Body CommonRequest<AllPolicyDepositRequest> req, Continuation<? super CommonResponseV1<String>> c);

    //删除分润的模板
    @POST("policy/rateTemplate/deleteRateTemp")
    Object deleteRateTemplate(@Body CommonRequest<RateTemplateByIdRequest> req, Continuation<? super CommonResponseV1<String>> c);

    //    查询直属代理人团队列表
    @POST("external/app/agentTeamManage/queryAgentTeamPageData")
    Object queryAgentTeamPageData(@Body CommonRequest<TeamPageRequest> req, Continuation<? super CommonResponseV1<TeamPageBean>>  c);

    //绑定机具
    @POST("external/app/share/bindShopDevice")
    Object bindShopDevice(@Body CommonRequest<ShopCardBean> req, Continuation<? super CommonResponseV1<CommonBlankRequest>>  c);

    //查询业务员基本信息
    @POST("external/app/businessManager/queryBusinessInfo")
    Object queryBusinessInfo(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<SalesmanDetailsBasicInfoBean>>  c);

    //修改代理人政策费率
    @POST("external/app/agent/updateAgentPolicyRate")
    Object updateAgentPolicyRate(@Body CommonRequest<TeamRateUpdateRequest> req, Continuation<? super CommonResponseV1<CommonBlankRequest>>  c);

    //    展示政策详情
    @POST("external/app/agent/queryExtendedDetailInfo")
    Object queryExtendedDetailInfo(@Body CommonRequest<ExtendedDataDetailRequest> req, Continuation<? super CommonResponseV1<ExtendedDataDetailBean>> c);

    //    生成token和refreshToken
    @Headers("check_token:check")
    @POST("external/app/oauth/token")
    Object requestToken(@Body CommonRequest<RequestLoginBean> req, Continuation<? super CommonResponseV1<LoginResultBean>> c);

    //查询团队数据概览
    @POST("external/app/agentTeamManage/queryAgentTeamSum")
    Object queryAgentTeamSum(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<TeamSumBean>>  c);

    //    交易查询
    @POST("ams/tradeTotal/queryTransactionDetails")
    Object queryTransactionDetails(@Body CommonRequest<TradingDetailsRequest> req, Continuation<? super CommonResponseV1<TradingDetailsResponse>>  c);

    // 展示押金返现政策列表
    @POST("policy/agentPolicy/appQueryActivityDepositPolicyList")
    Object queryActivityDepositPolicyList(@Body CommonRequest<ActivityDepositRequest> req, Continuation<? super CommonResponseV1<? extends List<ActivityItemResponse>>> c);

    //    代理人可选政策列表
    @POST("external/app/agentPolicy/queryAgentSelectPolicyList")
    Object queryAgentSelectPolicyList(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<? extends List<TeamPolicyBean>>> c);

    //    查询店铺团队列表
    @POST("external/app/shopTeamManage/queryShopTeamPageData")
    Object queryShopTeamPageData(@Body CommonRequest<ShopRequest> req, Continuation<? super CommonResponseV1<ShopBean>>  c);

    //    更新空代理人基本信息
    @POST("external/app/agent/updateInfoForEmptyAgent")
    Object updateInfoForEmptyAgent(@Body CommonRequest<AuthenticationRequest> req, Continuation<? super CommonResponseV1<LoginExpandInfoBean>> c);

    //重置密码
    @Headers("check_token:check")
    @POST("external/app/resetPassword")
    Object resetPassword(@Body CommonRequest<ResetPwdRequest> req, Continuation<? super CommonResponseV1<CommonBlankRequest>>  c);

    //查询有效开户信息
    @POST("external/app/activationCount/teamInfo")
    Object queryActivationTeamInfo(@Body CommonRequest<ActivationCountRequest> req, Continuation<? super CommonResponseV1<ActivationCountTeamResponse>> c);

    // 展示返现政策列表
    @POST("policy/agentPolicy/appQueryAgentSelectPolicyList")
    Object queryAppAgentSelectPolicyList(@Body CommonRequest<PolicyListRequest> req, Continuation<? super CommonResponseV1<? extends List<PolicyItemResponse>>> c);


    //修改商户费率
    @POST("external/app/shopRateInfo/updateShopRateInfo")
    Object updateShopRateInfo(@Body CommonRequest<ShopUpdateRateRequest> req, Continuation<? super CommonResponseV1<CommonBlankRequest>>  c);

    //    查询机具详情(sn查询机具)
    @POST("device/appdevice/queryDeviceBySN")
    Object querySalesmanTerminalDetails(@Body CommonRequest<SalesmanTerminalDetailsRequest> req, Continuation<? super CommonResponseV1<SalesmanTerminalDetailsBean>> c);

    //    有效开户汇总
    @POST("external/app/activationCount/sumByDate")
    Object sumActivationByDate(@Body CommonRequest<ActivationCountRequest> req, Continuation<? super CommonResponseV1<ActivationCountResponse>> c);

    //    业务员政策机具统计列表
    @POST("device/appBusinessDevice/businessPolicyDevStatisticsList")
    Object queryBusinessPolicyDevStatistics(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<? extends List<SalesmanDetailsTerminalInfoBean>>> c);

    //    代理人费率信息列表
    @POST("external/app/agentrateinfo/queryAgentRateInfoList")
    Object queryAgentRateInfoList(@Body CommonRequest<TeamRateInfoRequest> req, Continuation<? super CommonResponseV1<? extends List<TeamRateInfoBean>>> c);

    //获取代理人账户余额信息
    @POST("account/agentAccountBalance/getAccountBalance")
    Object getAccountBalance(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<AccountBalanceBean>>  c);

    //    发送短信
    @POST("external/app/share/sendPhoneMsgCode")
    Object sendPhoneMsgCode(@Body CommonRequest<PhoneCodeRequest> req, Continuation<? super CommonResponseV1<CheckUserBean>> c);

    //    手机号登录
    @Headers("check_token:check")
    @POST("external/app/loginByPhone")
    Object loginByPhone(@Body CommonRequest<RequestLoginBean> req, Continuation<? super CommonResponseV1<LoginResultBean>> c);

    //    检查用户是否存在
    @POST("external/app/share/checkBaseUserExist")
    Object checkBaseUserExist(@Body CommonRequest<CheckUserRequest> req, Continuation<? super CommonResponseV1<CheckUserBean>> c);

    //获取业务员已分配的政策
    @POST("external/businesspolicy/queryAllBusinessAssignedPolicy")
    Object queryAllBusinessAssignedPolicy(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<? extends List<SalesmanDetailsPolicyInfoBean>>> c);

    //查询未分配业务员的机具
    @POST("device/terminalWare/queryAgentDevNoListNotBusinessUser")
    Object queryAgentDevNoListNotBusinessUser(@Body CommonRequest<DevNoListNotBusinessUser> req, Continuation<? super CommonResponseV1<QueryDeviceResponse>>  c);

    //分配商户费率模板
    @POST("policy/rateTemplate/allotShopRateTemplate")
    Object allotShopRateTemplate(@Body CommonRequest<AllotTemplateRequest> req, Continuation<? super CommonResponseV1<? extends List<AllotRateResponse>>> c);

    //查询代理人费率区间
    @POST("policy/rateTemplate/selectAgentRateSection")
    Object selectAgentRateSection(@Body CommonRequest<AgentRateSectionRequest> req, Continuation<? super CommonResponseV1<AgentRateSectionBean>>  c);

    //回拨机具
    @POST("device/appdevice/callback")
    Object callbackDevice(@Body CommonRequest<DeviceCallBackRequest> req, Continuation<? super CommonResponseV1<String>>  c);

    //查询设备费率
    @POST("device/terminationRate/queryDeviceRate")
    Object queryDeviceRate(@Body CommonRequest<QueryDeviceRateRequest> req, Continuation<? super CommonResponseV1<? extends List<DeviceRateResponse>>> c);

    //查询代理分润模板列表
    @POST("external/app/rateTemplate/queryAgentRateTemplateList")
    Object queryAgentRateTemplateList(@Body CommonRequest<TeamRateTemplateRequest> req, Continuation<? super CommonResponseV1<? extends List<RateTemplateBean>>> c);

    //卡变更记录
    @POST("agent/app/agentCardInfo/queryPageData")
    Object queryCardChangeRecordPage(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<CardChangeRecordResponse>> c);

    //    查询直接下级代理人列表
    @POST("agent/agent/queryChildAgent")
    Object queryChildAgent(@Body CommonRequest<ChildAgentRequest> req, Continuation<? super CommonResponseV1<? extends List<ChildAgentResponse>>> c);

    //标志为常用账户
    @POST("external/app/rememberSelectAgentAccount")
    Object rememberSelectAgentAccount(@Body CommonRequest<SelectAgentAccountRequest> req, Continuation<? super CommonResponseV1<CommonBlankRequest>> c);

    //    查询未分配政策业务员
    @POST("external/businesspolicy/selectBusinessNoAssignedPolicyList")
    Object selectBusinessNoAssignedPolicyList(@Body CommonRequest<AssignedPolicyListRequest> req, Continuation<? super CommonResponseV1<? extends List<PolicyItemResponse>>> c);

    //    直属代理人费率信息列表
    @POST("external/app/agentrateinfo/queryAgentRateInfoList")
    Object queryTemplateRateInfoList(@Body CommonRequest<TeamRateInfoRequest> req, Continuation<? super CommonResponseV1<? extends List<TemplateRateBean>>> c);

    //    展示代理人关联的押金政策列表
    @POST("policy/activityFlowPolicy/queryDepositListByAgentPolicyId")
    Object queryDepositListByAgentPolicyId(@Body CommonRequest<IdRequest> req, Continuation<? super CommonResponseV1<? extends List<DepositListBean>>> c);

    //    代理人账户绑定的卡
    @POST("agent/app/agentCardInfo/getCardByAgentId")
    Object getCardByAgentId(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<QueryCardBean>> c);

    //    查询代理人设备费率列表
    @POST("device/terminationRate/queryPageData")
    Object queryTerminationRatePageData(@Body CommonRequest<QueryPageDataRequest> req, Continuation<? super CommonResponseV1<QueryPageDataResponse>> c);

    //    上传图片
    @POST("external/imageInfo/uploadImage")
    @PlainRequestBody
    Object uploadImage(@Body CommonRequest<RecognizePicRequest> req, Continuation<? super CommonResponseV1<RecognizePicResponse>> c);

    //    获取登录用户信息
    @POST("external/app/getLoginUserInfo")
    Object getLoginUserInfo(@Body CommonRequest<UserInfoRequest> req, Continuation<? super CommonResponseV1<LoginExpandInfoBean>> c);

    //    检查目标达标
    @POST("policy/activity/check/target")
    Object checkActivityTarget(@Body CommonRequest<CheckTargetBean> req, Continuation<? super CommonResponseV1<String>>  c);

    //检查押金返现达标
    @POST("policy/activity/check/deposit")
    Object checkActivityDeposit(@Body CommonRequest<CheckDepositBean> req, Continuation<? super CommonResponseV1<String>>  c);

    //    版本更新
    @Headers("check_token:check")
    @POST("external/version/updatePhoneVersion")
    Object updatePhoneVersion(@Body CommonRequest<CommonBlankRequest> req, Continuation<? super CommonResponseV1<VersionBean>> c);

    //    启动页广告（按广告位）
    @Headers("check_token:check")
    @POST("external/advertisementInfo/queryAdvertisement")
    Object queryAdvertisement(@Body CommonRequest<AdvertisingRequest> req, Continuation<? super CommonResponseV1<AdvertisingBean>> c);

    //    按日期汇总
    @POST("external/app/activationCount/sumByDate")
    Object sumTradingByDate(@Body CommonRequest<CountByDateRequest> req, Continuation<? super CommonResponseV1<TradingDetailsListResponse>> c);

    //    根据模板id获取费率模板
    @POST("policy/rateTemplate/selectRateTemplateById")
    Object selectRateTemplateById(@Body CommonRequest<RateTemplateByIdRequest> req, Continuation<? super CommonResponseV1<AgentRateSectionBean>> c);

    //    查询订单分润总汇
    @POST("profit/app/profitTotal")
    Object queryProfitTotal(@Body CommonRequest<QueryPayeeBillListRequest> req, Continuation<? super CommonResponseV1<ProfitTotalResponse>>  c);

    //更换绑定卡
    @POST("agent/app/agentCardInfo/updateSettleAcct")
    Object updateSettleAcct(@Body CommonRequest<ChangeCardRequest> req, Continuation<? super CommonResponseV1<CommonBlankRequest>> c);

    //    获取用户基础信息
    @POST("external/app/getCustInfoDecryptByCustId")
    Object getCustInfoDecryptByCustId(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<UserInfoBean>> c);

    //查询店铺交易列表
    @POST("external/app/shopTeamManage/queryShopTradePageData")
    Object queryShopTradePageData(@Body CommonRequest<CommonAgentIdRequest> req, Continuation<? super CommonResponseV1<ShopTradePageBean>> c);

    //添加商户政策
    @POST("external/businesspolicy/addBusinessPolicy")
    Object addBusinessPolicy(@Body CommonRequest<BusinessRateBean> req, Continuation<? super CommonResponseV1<String>> c);
}
