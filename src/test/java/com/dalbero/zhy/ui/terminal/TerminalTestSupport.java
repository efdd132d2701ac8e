package com.dalbero.zhy.ui.terminal;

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
import e.A.a.network.HttpManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

/**
 * The terminal and policy tests' common steps: the backend stand-in, a login as the app keeps it
 * (token, user info, role), and waiting for calls to come back to the main thread.
 */
public final class TerminalTestSupport {
    private TerminalTestSupport() {
    }

    public static BackendServer startBackend() {
        BackendServer server = BackendServer.start(0);
        EnvConfig.apiUrl = server.baseUrl();
        HttpManager.Companion.get().init(new ApiConfig());
        return server;
    }

    /** Logs in with the password and keeps the session the way LoginViewModel does. */
    public static void login(String phone) throws InterruptedException {
        List<Object> result = new ArrayList<>();
        AgentRepository repository = new AgentRepository();
        RequestLoginBean body = new RequestLoginBean(phone, "123456", null, null);
        CoroutineHelpersKt.launchCall(false, true,
                continuation -> repository.requestToken(body, continuation),
                error -> Unit.INSTANCE,
                data -> { result.add(data); return Unit.INSTANCE; });
        await(() -> !result.isEmpty());
        LoginResultBean login = (LoginResultBean) result.get(0);
        AppConfig.INSTANCE.setAccessToken(login.getAccess_token());
        UserSession.INSTANCE.setInfo(login.getLogin_user_info().getAppExpandInfo());
        SessionKt.saveRole(login.getLogin_user_info().getAppExpandInfo().getUserType());
    }

    /** Runs the main looper until done holds (or about 10 s pass). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
