/*
 * Observes CommonBusEvent values for the main activity and acts on two codes; events with a null
 * or any other code are ignored. "refresh_user_info" reloads user info through MainCoreActivity.
 * "forced_offline" clears the session and sends the user to login once, using a counter kept on
 * the activity so that repeated events do not redo the cleanup.
 */
package app.main;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.ui.login.LoginActivity;
import com.dalbero.zhy.ui.main.MainCoreActivity;
import com.xs.template.bean.CommonBusEvent;

import app.common.CacheClearer;
import app.common.UserSession;
import app.common.log.AppConfig;
import app.common.resource.ResourceManager;
import app.common.utils.ViewUtilsKt;
import app.util.SessionKt;
import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Event消息观察者
 */
public final class BusEventObserver<T> implements Observer<CommonBusEvent> {
    public final MainCoreActivity activity;

    public BusEventObserver(MainCoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(CommonBusEvent t) {
        String code = t.getCode();
        if (code == null) {
            return;
        }
        switch (code) {
            case "refresh_user_info": // 刷新用户详情
                MainCoreActivity.callLoadUserInfo(activity, false);
                break;
            case "forced_offline": // 强制下线
                BusEventObserver ths = this;
                // The counter rises on every forced_offline event, but cleanup runs only when it
                // equals exactly 1. From 0, the first event runs it; a second event makes the
                // counter 2 and is skipped.
                int page1 = MainCoreActivity.getOfflineCount(ths.activity) + 1;
                MainCoreActivity.setOfflineCount(ths.activity, page1);
                if (MainCoreActivity.getOfflineCount(ths.activity) == 1) {
                    ViewUtilsKt.showToast("请重新登录");
                    // All clearing happens before the login screen is started. If getTopActivity
                    // returns null afterwards, no login screen is launched from here, but the
                    // three saved flags below are still reset.
                    BaseApplication.Companion.clearUserData();
                    AppConfig.INSTANCE.clear();
                    ResourceManager.INSTANCE.release();
                    BaseApplication.Companion.removeAll();
                    CacheClearer.INSTANCE.clear();
                    UserSession.INSTANCE.setInfo(null);
                    Activity act = BaseApplication.Companion.getTopActivity();
                    if (act != null) {
                        AnkoInternals.internalStartActivity(act, LoginActivity.class, new Pair[0]);
                    }
                    SessionKt.savePrivacyAgreement(false);
                    SessionKt.saveGuideFlag(false);
                    SessionKt.saveFingerprintEnabled(false);
                }
                break;
        }
    }
}
