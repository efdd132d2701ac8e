package com.dalbero.zhy.base;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import agent.api.AgentRepository;
import agent.api.ApiConfig;
import app.common.EnvConfig;
import app.common.Session;
import app.common.UserSession;
import app.common.utils.CoroutineHelpersKt;
import app.main.BaseApplication;
import app.util.SessionKt;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.LoginResultBean;
import com.dalbero.zhy.bean.RequestLoginBean;
import com.dalbero.zhy.ui.main.MainCoreActivity;
import com.squareup.picasso.PicassoProvider;

import app.config.AppConfig;
import app.network.HttpManager;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import kotlin.Unit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * What the job tests share: the backend stand-in, a session as the login screen leaves it,
 * waiting for the app's calls to come back to the main thread, and a host for one fragment.
 */
public final class TestSupport {
    public static final String AGENT = "13800000000";

    private TestSupport() {
    }

    /** Starts the backend stand-in and points the app at it. */
    public static BackendServer startBackend() {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.dalbero.zhy.com.squareup.picasso");
        BackendServer server = BackendServer.start(0);
        EnvConfig.apiUrl = server.baseUrl();
        HttpManager.Companion.get().init(new ApiConfig());
        return server;
    }

    /**
     * Starts the backend stand-in and logs in. Marks the session as started the way the splash
     * screen does, so the main screen does not send the user back.
     */
    public static BackendServer startLoggedIn(String phone) {
        BackendServer server = startBackend();
        login(phone);
        Session.Companion.getInstance().setState(0);
        return server;
    }

    /** Stops the backend and forgets the screens of this test (the app keeps them in a static stack). */
    public static void stop(BackendServer server) {
        server.stop();
        BaseApplication.activities.clear();
    }

    /** Logs in with the password and keeps what the login screen keeps: token, user info, phone, role. */
    public static void login(String phone) {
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
        UserSession.INSTANCE.setToken(login.getAccess_token());
        UserSession.INSTANCE.setInfo(login.getLogin_user_info().getAppExpandInfo());
        SessionKt.setPhone(login.getLogin_user_info().getPhone());
        SessionKt.saveRole(login.getLogin_user_info().getAppExpandInfo().getUserType());
    }

    /** Runs the main looper until done holds (requests answer on background threads), at most about 10 s. */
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

    /** Runs the main looper until the value is there (not null, not false); fails after about 10 s. */
    public static <T> T waitFor(Supplier<T> value) {
        // read once a round: a value such as the next started activity is taken by reading it
        AtomicReference<T> got = new AtomicReference<>();
        await(() -> {
            got.set(value.get());
            return got.get() != null && !Boolean.FALSE.equals(got.get());
        });
        if (got.get() == null || Boolean.FALSE.equals(got.get())) {
            throw new AssertionError("timed out waiting");
        }
        return got.get();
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

    /** Opens the main screen and taps the home work-menu entry with this title; returns the screen it starts. */
    public static Intent tapHomeMenu(String title) {
        MainCoreActivity main = Robolectric.buildActivity(MainCoreActivity.class).setup().get();
        await(() -> true);
        RecyclerView menu = main.findViewById(R.id.rvFeature);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View entry = row(menu, i);
            if (title.contentEquals(((TextView) entry.findViewById(R.id.tv_name)).getText())) {
                entry.performClick();
                return waitFor(() -> shadowOf(main).getNextStartedActivity());
            }
        }
        throw new AssertionError("no home menu entry " + title);
    }

    /** The text of the latest toast, plain or CustomToast's own layout; null when none was shown. */
    public static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        if (view != null && view.findViewById(R.id.toast_text) != null) {
            return ((TextView) view.findViewById(R.id.toast_text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** FileProvider keeps its folders for the whole run, and each test has folders of its own. */
    public static void forgetFileProviderFolders() throws Exception {
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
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
