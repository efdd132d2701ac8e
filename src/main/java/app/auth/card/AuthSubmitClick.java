package app.auth.card;

import android.widget.TextView;

import com.dalbero.zhy.bean.AuthenticationRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.ui.auth.Auth2Activity;
import com.dalbero.zhy.ui.auth.Auth4Activity;
import com.dalbero.zhy.ui.auth.AuthActivity;

import app.common.UrlConfig;
import app.common.UserManager;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

/** 组装认证信息并跳转到下一步 */
public final class AuthSubmitClick extends Lambda implements Function1 {
    public final AuthActivity activity;

    @Override
    public Object invoke(Object textView) {
        submitAuthentication((TextView) textView);
        return Unit.INSTANCE;
    }

    public AuthSubmitClick(AuthActivity authActivity) {
        super(1);
        this.activity = authActivity;
    }

    public final void submitAuthentication(TextView textView) {
        AuthenticationRequest authenticationRequest = new AuthenticationRequest(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 33554431, null);
        String openType = AuthActivity.getOpenType(activity);
        if (openType == null || openType.hashCode() != -1111603837 || !openType.equals("")) {
            LoginExpandInfoBean loginInfo = UserManager.INSTANCE.getInfo();
            authenticationRequest.setAgentId(loginInfo != null ? loginInfo.getAgentId() : null);
        } else {
            authenticationRequest.setAgentId(UserManager.INSTANCE.getAgentId());
        }
        authenticationRequest.setIdCardFrontSavePath(UrlConfig.INSTANCE.getImageHost() + ((String) AuthActivity.getViewModel(activity).getIdCardFrontPath().getValue()));
        authenticationRequest.setIdCardBackSavePath(UrlConfig.INSTANCE.getImageHost() + ((String) AuthActivity.getViewModel(activity).getIdCardBackPath().getValue()));
        authenticationRequest.setUserRealName((String) AuthActivity.getViewModel(activity).getUserRealName().getValue());
        authenticationRequest.setCerNo((String) AuthActivity.getViewModel(activity).getCerNo().getValue());
        authenticationRequest.setIdCardStartDate((String) AuthActivity.getViewModel(activity).getIdCardStartDate().getValue());
        authenticationRequest.setIdCardEndDate((String) AuthActivity.getViewModel(activity).getIdCardEndDate().getValue());
        authenticationRequest.setArea((String) AuthActivity.getViewModel(activity).getArea().getValue());
        authenticationRequest.setCustAddress(null);
        String authType = AuthActivity.getAuthType(activity);
        if (authType != null) {
            int hashCode2 = authType.hashCode();
            if (hashCode2 != -1457481498) {
                if (hashCode2 != -1205436016) {
                    if (hashCode2 == -1189325065 && authType.equals("auth_personal")) {
                        AuthActivity authActivity4 = activity;
                        Pair[] pair4 = new Pair[0];
                        AnkoInternals.internalStartActivityForResult(
                                authActivity4, Auth2Activity.class,
                                2313, pair4);
                        return;
                    }
                    return;
                } else if (!authType.equals("auth_individual")) {
                    return;
                }
            } else if (!authType.equals("auth_company")) {
                return;
            }
            AuthActivity authActivity5 = activity;
            Pair[] pair5 = new Pair[0];
            AnkoInternals.internalStartActivityForResult(
                    authActivity5, Auth4Activity.class,
                    2313, pair5);
        }
    }
}
