package app.common;

/**
 * WebUrls.getUrl needs a case for each constant, or it throws.
 */
public enum WebUrlType{
    PERFORMANCE_EARNINGS, // 业绩收益
    PERFORMANCE_BENEFIT_PIE,   // 收益饼图
    PERFORMANCE_TRADING, // 交易
    PERFORMANCE_ACTIVATION, // 激活
    PERFORMANCE_POLICY,  // 政策
    PERFORMANCE_POWERATTORNEY,  // 授权书
    PRIVACY_URL,   //  隐私协议
    PERFORMANCE_POLICY_SALESMAN, //业务员政策
    USER_SERVICE_AGREEMENT;  //用户注册协议
}
