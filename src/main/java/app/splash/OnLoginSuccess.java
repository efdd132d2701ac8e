/*
 * Handles a successful login during splash: invoke casts its argument to LoginResultBean, then
 * opens AdActivity with "class_main" and the current advertising data, then finishes the splash
 * activity.
 */
package app.splash;

import com.dalbero.zhy.bean.LoginResultBean;
import com.dalbero.zhy.ui.SplashActivity;
import com.dalbero.zhy.ui.advertising.AdActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * ClassName:OnLoginSuccess
 * Descriptio:登录成功
 **/
public final class OnLoginSuccess extends Lambda implements Function1 {

    public final SplashActivity activity;

    public OnLoginSuccess(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        navigateToMain((LoginResultBean) p1);
        return Unit.INSTANCE;
    }

    /**
     * The result is not read here; this path differs from the failure path only in the class_type
     * value it passes on.
     */
    public final void navigateToMain(LoginResultBean result) {
        //登录成功之后跳main页面
        AnkoInternals.internalStartActivity(activity,
                AdActivity.class,
                new Pair[]{TuplesKt.to("class_type", "class_main"),
                TuplesKt.to("data", SplashActivity.getViewModel(activity).getAdvertising().getValue())});
        // Finishing after starting the next screen keeps the user from returning to splash.
        activity.finish();
    }
}
