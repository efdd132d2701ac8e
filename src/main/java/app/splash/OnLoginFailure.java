/*
 * Handles a failed login during splash: invoke casts its argument to ErrorMessage, then opens
 * AdActivity with the "class_login" target and the view model's current advertising value, then
 * finishes the splash activity.
 */
package app.splash;

import com.dalbero.zhy.ui.SplashActivity;
import com.dalbero.zhy.ui.advertising.AdActivity;
import com.xs.template.bean.ErrorMessage;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * ClassName:OnLoginFailure
 * Descriptio:登录失败
 **/
public final class OnLoginFailure extends Lambda implements Function1 {

    public final SplashActivity activity;

    public OnLoginFailure(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException if the caller passes anything other than an
        // ErrorMessage.
        navigateToLogin((ErrorMessage) p1);
        return Unit.INSTANCE;
    }

    /**
     * The message is never read; the failure alone triggers navigation.
     */
    public final void navigateToLogin(ErrorMessage message) {

        //跳转登录页面
        AnkoInternals.internalStartActivity(activity,
                AdActivity.class,
                new Pair[]{TuplesKt.to("class_type", "class_login"),
                TuplesKt.to("data", SplashActivity.getViewModel(activity).getAdvertising().getValue())});
        // Finishing removes the splash screen from the back stack.
        activity.finish();
    }
}
