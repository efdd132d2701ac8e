package com.dalbero.zhy.ui.main.my;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import agent.api.AgentRepository;
import agent.api.ApiConfig;
import app.common.EnvConfig;
import app.common.UserSession;
import app.common.utils.CoroutineHelpersKt;
import app.util.SessionKt;
import backend.BackendServer;

import com.dalbero.zhy.bean.LoginResultBean;
import com.dalbero.zhy.bean.RequestLoginBean;

import e.A.a.config.AppConfig;
import com.squareup.picasso.PicassoProvider;

import e.A.a.network.HttpManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.robolectric.Robolectric;

/** The backend stand-in for the Mine-area tests, and a logged-in session as the login screen leaves it. */
public final class MineBackend {
    private MineBackend() {
    }

    /** Starts the stand-in and points the app at it. */
    public static BackendServer start() {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.dalbero.zhy.com.squareup.picasso");
        BackendServer server = BackendServer.start(0);
        EnvConfig.apiUrl = server.baseUrl();
        HttpManager.Companion.get().init(new ApiConfig());
        return server;
    }

    /** Logs in with the password and keeps the token, user info, phone and role. */
    public static LoginResultBean login(String phone, String password) throws InterruptedException {
        List<LoginResultBean> result = new ArrayList<>();
        AgentRepository repository = new AgentRepository();
        RequestLoginBean body = new RequestLoginBean(phone, password, null, null);
        CoroutineHelpersKt.launchCall(false, true,
                continuation -> repository.requestToken(body, continuation),
                error -> Unit.INSTANCE,
                data -> { result.add((LoginResultBean) data); return Unit.INSTANCE; });
        await(() -> !result.isEmpty());
        LoginResultBean login = result.get(0);
        AppConfig.INSTANCE.setAccessToken(login.getAccess_token());
        UserSession.INSTANCE.setInfo(login.getLogin_user_info().getAppExpandInfo());
        SessionKt.setPhone(phone);
        SessionKt.saveRole(login.getLogin_user_info().getAppExpandInfo().getUserType());
        return login;
    }

    /** Runs the main looper until done (or about ten seconds). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
