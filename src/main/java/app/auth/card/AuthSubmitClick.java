/*
 * Builds an AuthenticationRequest from the identity-card data in AuthActivity's view model plus
 * the agent id from the session. It then picks the next screen from the auth type and starts it
 * for a result, with the request attached. Personal auth goes to Auth2Activity, while individual
 * and company auth go to Auth4Activity. Any other type, or a null one, still builds the request
 * but opens nothing.
 */
package app.auth.card;

import android.widget.TextView;

import com.dalbero.zhy.bean.AuthenticationRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.ui.auth.Auth2Activity;
import com.dalbero.zhy.ui.auth.Auth4Activity;
import com.dalbero.zhy.ui.auth.AuthActivity;

import app.common.EnvConfig;
import app.common.UserSession;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

/** 组装认证信息并跳转到下一步 */
public final class AuthSubmitClick extends Lambda implements Function1 {
    /**
     * The screen whose view model and extras supply every field of the request.
     */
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

    /**
     * Each click makes a new request object, so nothing carries over between clicks.
     */
    public final void submitAuthentication(TextView textView) {
        AuthenticationRequest authenticationRequest = new AuthenticationRequest();
        String openType = AuthActivity.getOpenType(activity);
        // The hash comparison only screens strings before equals decides. Both branches set the
        // agent id the same way, and it becomes null when the session has no login info.
        if (openType == null || openType.hashCode() != -1111603837 || !openType.equals("channel_daikai")) {
            LoginExpandInfoBean loginInfo = UserSession.INSTANCE.getInfo();
            authenticationRequest.setAgentId(loginInfo != null ? loginInfo.getAgentId() : null);
        } else {
            LoginExpandInfoBean loginInfo = UserSession.INSTANCE.getInfo();
            authenticationRequest.setAgentId(loginInfo != null ? loginInfo.getAgentId() : null);
        }
        // Image paths are held relative in the view model and made absolute by prefixing the
        // configured image base URL.
        authenticationRequest.setIdCardFrontSavePath(EnvConfig.INSTANCE.getImageUrl() + ((String) AuthActivity.getViewModel(activity).getIdCardFrontImageUrl().getValue()));
        authenticationRequest.setIdCardBackSavePath(EnvConfig.INSTANCE.getImageUrl() + ((String) AuthActivity.getViewModel(activity).getIdCardBackImageUrl().getValue()));
        authenticationRequest.setUserRealName((String) AuthActivity.getViewModel(activity).getIdCardName().getValue());
        authenticationRequest.setCerNo((String) AuthActivity.getViewModel(activity).getIdNumber().getValue());
        authenticationRequest.setIdCardStartDate((String) AuthActivity.getViewModel(activity).getValidityStart().getValue());
        authenticationRequest.setIdCardEndDate((String) AuthActivity.getViewModel(activity).getValidityEnd().getValue());
        authenticationRequest.setArea((String) AuthActivity.getViewModel(activity).getAreaCode().getValue());
        // This step always sends the customer address as null.
        authenticationRequest.setCustAddress(null);
        String authType = AuthActivity.getAuthType(activity);
        if (authType != null) {
            // The hash codes pick a candidate branch and equals confirms it, so a string with a
            // matching hash but different text returns without navigating.
            int hashCode2 = authType.hashCode();
            if (hashCode2 != -1457481498) {
                if (hashCode2 != -1205436016) {
                    // Example: auth_personal fails the first two hash checks, matches here, and
                    // opens Auth2Activity with both the type and the request as extras.
                    if (hashCode2 == -1189325065 && authType.equals("auth_personal")) {
                        AuthActivity authActivity4 = activity;
                        Pair[] pair4 = new Pair[]{TuplesKt.to("auth_type", authType), TuplesKt.to("auth_data", authenticationRequest)};
                        AnkoInternals.internalStartActivityForResult(
                                authActivity4, Auth2Activity.class,
                                2313, pair4);
                        return;
                    }
                    // A hash that matches no known type leaves without navigating.
                    return;
                } else if (!authType.equals("auth_individual")) {
                    return;
                }
            } else if (!authType.equals("auth_company")) {
                return;
            }
            // Only auth_individual and auth_company reach this point, and they share the
            // Auth4Activity path. For example, auth_company matches the first hash, passes equals
            // at the else-if, and falls through to here.
            AuthActivity authActivity5 = activity;
            Pair[] pair5 = new Pair[]{TuplesKt.to("auth_type", authType), TuplesKt.to("auth_data", authenticationRequest)};
            AnkoInternals.internalStartActivityForResult(
                    authActivity5, Auth4Activity.class,
                    2313, pair5);
        }
    }
}
