/*
 * Completes the pending AuthenticationRequest held by Auth2Activity, then submits it through the
 * auth view model. It adds the session phone, fixed org and account types, the real name as agent
 * name, and the bank card fields from the view model. The callback given is AuthResultCallback,
 * which opens Auth3Activity when invoked. If the activity holds no request, every step is skipped
 * and nothing is submitted.
 */
package app.auth.card;

import android.widget.TextView;

import com.dalbero.zhy.bean.AuthenticationRequest;
import com.dalbero.zhy.ui.auth.Auth2Activity;

import app.common.EnvConfig;
import app.util.SessionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 提交银行卡相关信息认证 */
public final class SubmitBankAuth extends Lambda implements Function1 {
    public final Auth2Activity activity;

    @Override
    public Object invoke(Object textView) {
        submitBankInfo((TextView) textView);
        return Unit.INSTANCE;
    }

    public SubmitBankAuth(Auth2Activity auth2Activity) {
        super(1);
        this.activity = auth2Activity;
    }

    /**
     * Each setter re-fetches the request from the activity and null-checks it, so a missing
     * request simply skips that field.
     */
    public final void submitBankInfo(TextView textView) {
        AuthenticationRequest authenticationRequest = Auth2Activity.getRequest(activity);
        if (authenticationRequest != null) {
            authenticationRequest.setMobile(SessionKt.getPhone());
        }
        AuthenticationRequest authenticationRequest2 = Auth2Activity.getRequest(activity);
        if (authenticationRequest2 != null) {
            // Org type 01 and account type 1 are fixed for this step, whatever the auth type.
            authenticationRequest2.setOrgType("01");
        }
        AuthenticationRequest authenticationRequest3 = Auth2Activity.getRequest(activity);
        if (authenticationRequest3 != null) {
            authenticationRequest3.setAcctType("1");
        }
        AuthenticationRequest authenticationRequest4 = Auth2Activity.getRequest(activity);
        if (authenticationRequest4 != null) {
            // The agent name copies the user real name the request already carries; it becomes
            // null if that lookup finds no request.
            AuthenticationRequest authenticationRequest5 = Auth2Activity.getRequest(activity);
            authenticationRequest4.setAgentName(authenticationRequest5 != null ? authenticationRequest5.getUserRealName() : null);
        }
        AuthenticationRequest authenticationRequest6 = Auth2Activity.getRequest(activity);
        if (authenticationRequest6 != null) {
            // The bank card image path is made absolute with the configured image base URL, the
            // same way AuthSubmitClick builds the identity card paths.
            authenticationRequest6.setBankCardFrontSavePath(EnvConfig.INSTANCE.getImageUrl() + ((String) Auth2Activity.getViewModel(activity).getBankCardFrontSavePath().getValue()));
        }
        AuthenticationRequest authenticationRequest7 = Auth2Activity.getRequest(activity);
        if (authenticationRequest7 != null) {
            // The card number comes from the view model value that CardNoWatcher keeps in sync
            // with the input field.
            authenticationRequest7.setCardNo((String) Auth2Activity.getViewModel(activity).getCardNo().getValue());
        }
        AuthenticationRequest authenticationRequest8 = Auth2Activity.getRequest(activity);
        if (authenticationRequest8 != null) {
            authenticationRequest8.setParentBankNo((String) Auth2Activity.getViewModel(activity).getParentBankNo().getValue());
        }
        AuthenticationRequest authenticationRequest9 = Auth2Activity.getRequest(activity);
        if (authenticationRequest9 != null) {
            authenticationRequest9.setBankNo((String) Auth2Activity.getViewModel(activity).getBankNo().getValue());
        }
        AuthenticationRequest authenticationRequest10 = Auth2Activity.getRequest(activity);
        if (authenticationRequest10 != null) {
            authenticationRequest10.setBankName((String) Auth2Activity.getViewModel(activity).getBankName().getValue());
        }
        AuthenticationRequest authenticationRequest11 = Auth2Activity.getRequest(activity);
        if (authenticationRequest11 != null) {
            // Branch and bank address are always sent as null.
            authenticationRequest11.setBankBranch(null);
        }
        AuthenticationRequest authenticationRequest12 = Auth2Activity.getRequest(activity);
        if (authenticationRequest12 != null) {
            authenticationRequest12.setBankAddress(null);
        }
        String authType = Auth2Activity.getAuthType(activity);
        if (authType != null) {
            int hashCode = authType.hashCode();
            if (hashCode != -1457481498) {
                if (hashCode == -1205436016) {
                    authType.equals("auth_individual");
                } else if (hashCode == -1189325065) {
                    authType.equals("auth_personal");
                }
            } else if (!authType.equals("auth_company")) {
            }
        }
        // Submission happens only when the activity still holds a request. The new
        // AuthResultCallback keeps a reference to this handler so it can reach the same activity
        // when it runs.
        if (Auth2Activity.getRequest(activity) != null) {
            AuthViewModel authViewModel = Auth2Activity.getAuthViewModel(activity);
            AuthenticationRequest authenticationRequest13 = Auth2Activity.getRequest(activity);
            authViewModel.submitAuthentication(authenticationRequest13, new AuthResultCallback(this));
        }
    }
}
