package com.dalbero.zhy.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import agent.api.AgentRepository;
import agent.api.ApiConfig;
import app.common.EnvConfig;
import app.common.UserSession;
import app.common.utils.CoroutineHelpersKt;
import app.main.BaseApplication;
import backend.BackendServer;

import com.dalbero.zhy.bean.LoginResultBean;
import com.dalbero.zhy.bean.RequestLoginBean;

import e.A.a.config.AppConfig;
import e.A.a.network.HttpManager;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

/** What the team-area tests share: the backend stand-in, a logged-in session and a fragment host. */
public final class TeamAreaSupport {
    public static final String AGENT = "13800000000";
    public static final String SALESMAN = "13900000001";

    private TeamAreaSupport() {
    }

    /** Starts the backend stand-in and points the app at it. */
    public static BackendServer startBackend() {
        BackendServer server = BackendServer.start(0);
        EnvConfig.apiUrl = server.baseUrl();
        HttpManager.Companion.get().init(new ApiConfig());
        return server;
    }

    /** Stops the backend and forgets the screens of this test (the app keeps them in a static stack). */
    public static void stop(BackendServer server) {
        server.stop();
        BaseApplication.activities.clear();
    }

    /** Logs in through the app's repository and keeps the token and user as the login screen does. */
    public static void login(String phone) {
        AtomicReference<LoginResultBean> result = new AtomicReference<>();
        AgentRepository repository = new AgentRepository();
        CoroutineHelpersKt.launchCall(false, true,
                continuation -> repository.requestToken(new RequestLoginBean(phone, "123456", null, null), continuation),
                error -> Unit.INSTANCE,
                data -> { result.set((LoginResultBean) data); return Unit.INSTANCE; });
        await(() -> result.get() != null);
        AppConfig.INSTANCE.setAccessToken(result.get().getAccess_token());
        UserSession.INSTANCE.setToken(result.get().getAccess_token());
        UserSession.INSTANCE.setInfo(result.get().getLogin_user_info().getAppExpandInfo());
    }

    /** Runs the main looper until done holds (at most about 10 s). */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An activity that shows one fragment, as the main screen shows its tabs. */
    public static class Host extends AppCompatActivity {
        public static Fragment next;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(android.R.id.content + 1);
            setContentView(container);
            getSupportFragmentManager().beginTransaction().add(container.getId(), next).commitNow();
        }
    }
}
