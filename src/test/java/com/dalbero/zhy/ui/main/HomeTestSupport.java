package com.dalbero.zhy.ui.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import agent.api.AgentRepository;
import agent.api.ApiConfig;
import app.common.EnvConfig;
import app.common.Session;
import app.common.UserSession;
import app.common.utils.CoroutineHelpersKt;
import app.util.SessionKt;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.LoginResultBean;
import com.dalbero.zhy.bean.RequestLoginBean;

import e.A.a.config.AppConfig;
import e.A.a.network.HttpManager;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.robolectric.shadows.ShadowToast;

/** What the home-area tests share: the backend stand-in, a logged-in session, waiting. */
public final class HomeTestSupport {
    private HomeTestSupport() {
    }

    /**
     * Starts the backend stand-in, points the app at it and logs in with the password, keeping the
     * answer the way the login screen does (token, user info, phone, role). Marks the session as
     * started the way the splash screen should, so the main screen does not send the user back.
     */
    public static BackendServer startLoggedIn(String phone) throws InterruptedException {
        BackendServer server = BackendServer.start(0);
        EnvConfig.apiUrl = server.baseUrl();
        HttpManager.Companion.get().init(new ApiConfig());
        AtomicReference<LoginResultBean> result = new AtomicReference<>();
        AgentRepository repository = new AgentRepository();
        RequestLoginBean body = new RequestLoginBean(phone, "123456", null, null);
        CoroutineHelpersKt.<LoginResultBean>launchCall(false, true, continuation -> repository.requestToken(body, continuation),
                error -> Unit.INSTANCE, data -> { result.set(data); return Unit.INSTANCE; });
        await(() -> result.get() != null);
        LoginResultBean login = result.get();
        assertNotNull("login with " + phone, login);
        AppConfig.INSTANCE.setAccessToken(login.getAccess_token());
        SessionKt.saveToken(login.getAccess_token());
        UserSession.INSTANCE.setInfo(login.getLogin_user_info().getAppExpandInfo());
        SessionKt.setPhone(login.getLogin_user_info().getPhone());
        SessionKt.saveRole(login.getLogin_user_info().getAppExpandInfo().getUserType());
        Session.Companion.getInstance().setState(0);
        return server;
    }

    /** Runs the main looper until done holds (calls run on background threads), at most 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list at position, laid out and bound. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The text of the last toast the app showed (CustomToast's own view). */
    public static String lastToast() {
        assertTrue("a toast", ShadowToast.getLatestToast() != null);
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        return text.getText().toString();
    }
}
