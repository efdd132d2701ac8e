package com.dalbero.zhy.ui.merchants;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import agent.api.AgentRepository;
import agent.api.ApiConfig;
import app.common.EnvConfig;
import app.common.UserSession;
import app.common.utils.CoroutineHelpersKt;
import backend.BackendServer;

import com.dalbero.zhy.bean.LoginResultBean;
import com.dalbero.zhy.bean.RequestLoginBean;

import e.A.a.config.AppConfig;
import e.A.a.network.HttpManager;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

/** Starts the backend stand-in, points the app at it and logs in the way the login screen stores a session. */
public final class MerchantTestSupport {
    private MerchantTestSupport() {
    }

    public static BackendServer startBackend() {
        BackendServer server = BackendServer.start(0);
        EnvConfig.apiUrl = server.baseUrl();
        HttpManager.Companion.get().init(new ApiConfig());
        return server;
    }

    /** Logs in through AgentRepository.requestToken and keeps the token and the user info, as LoginViewModel does. */
    public static void login(String phone, String password) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        AgentRepository repository = new AgentRepository();
        RequestLoginBean body = new RequestLoginBean(phone, password, null, null);
        CoroutineHelpersKt.launchCall(false, true,
                continuation -> repository.requestToken(body, continuation),
                error -> Unit.INSTANCE,
                data -> { result.set(data); return Unit.INSTANCE; });
        await(() -> result.get() != null);
        LoginResultBean login = (LoginResultBean) result.get();
        AppConfig.INSTANCE.setAccessToken(login.getAccess_token());
        UserSession.INSTANCE.setInfo(login.getLogin_user_info().getAppExpandInfo());
    }

    /** Runs the main looper until done holds (requests answer on background threads), at most about 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
