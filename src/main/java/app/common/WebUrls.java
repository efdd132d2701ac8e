/*
 * Maps each WebUrlType to an H5 page address. Most addresses are built when this class loads, by
 * appending a portal path to EnvConfig's h5Url. The privacy and registration pages are fixed
 * absolute addresses. Because EnvConfig.setEnv touches INSTANCE right after updating h5Url, a
 * first load from there picks up the chosen environment. Later environment switches change only
 * baseUrl.
 */
package app.common;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * @描述: 网页链接
 */
public final class WebUrls {
    public static final WebUrls INSTANCE = new WebUrls();

    public static final String scheme = "https";
    /**
     * Read once at class load, then updated only through setBaseUrl.
     */
    public static String baseUrl = EnvConfig.INSTANCE.getH5Url();       // H5 服务地址


    /**
     * Each of these page addresses ends in "?", so callers can append query parameters directly.
     */
    public static String authorizationUrl = EnvConfig.INSTANCE.getH5Url() + "unified-console/portal/#/app/authorization?";   // 授权书
    public static String benefitLineUrl = EnvConfig.INSTANCE.getH5Url() + "unified-console/portal/#/performance/benefitLine?";  // 收益折线图
    public static String benefitPieUrl = EnvConfig.INSTANCE.getH5Url() + "unified-console/portal/#/performance/benefitPie?";   // 收益饼图
    public static String activateUrl = EnvConfig.INSTANCE.getH5Url() + "unified-console/portal/#/performance/activate?";   // 激活
    public static String tradeUrl = EnvConfig.INSTANCE.getH5Url() + "unified-console/portal/#/performance/trade?";    // 交易
    /**
     * Not built from h5Url, so this address and registrationUrl stay the same in every
     * environment.
     */
    public static String privacyUrl = "https://web.acme-finance.example/unified-console/portal/privacyPolicy.html";    // 隐私协议
    public static String policyInfoUrl = EnvConfig.INSTANCE.getH5Url() + "unified-console/portal/#/policy/info?";   // 政策
    public static String policyMerchantUrl = EnvConfig.INSTANCE.getH5Url() + "unified-console/portal/#/policy/merchant?";   // 业务员政策
    public static String registrationUrl = "https://web.acme-finance.example/unified-console/portal/registrationProtocol.html";   //用户注册协议

    /**
     * Only selects one of the static strings. For example, PERFORMANCE_TRADING returns tradeUrl,
     * which is the load-time h5Url followed by unified-console/portal/#/performance/trade?. Each
     * of the nine constants has its own case.
     */
    public final String getUrl(WebUrlType webUrlType) {
        Intrinsics.checkNotNullParameter(webUrlType, "url");
        String str;
        switch (webUrlType) {
            case PERFORMANCE_EARNINGS:  //收益折线图
                str = benefitLineUrl;
                break;
            case PERFORMANCE_BENEFIT_PIE:  // 收益饼图
                str = benefitPieUrl;
                break;
            case PERFORMANCE_TRADING: //交易
                str = tradeUrl;
                break;
            case PERFORMANCE_ACTIVATION:  //激活
                str = activateUrl;
                break;
            case PERFORMANCE_POLICY:   //政策
                str = policyInfoUrl;
                break;
            case PERFORMANCE_POWERATTORNEY:    //授权书
                str = authorizationUrl;
                break;
            case PRIVACY_URL:   //隐私协议
                str = privacyUrl;
                break;
            case PERFORMANCE_POLICY_SALESMAN: //业务员政策
                str = policyMerchantUrl;
                break;
            case USER_SERVICE_AGREEMENT:  //用户注册协议
                str = registrationUrl;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    /**
     * Replaces baseUrl alone and rejects null. The page fields keep the h5Url captured at load
     * time.
     */
    public final void setBaseUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        baseUrl = str;
    }
}
