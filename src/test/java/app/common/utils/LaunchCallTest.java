/*
 * Robolectric tests that drive real requests through launchCall and check where each kind of reply
 * ends up. Before each test a local backend starts and the HTTP client is re-initialised against
 * it; some tests instead point the app at a throwaway local HttpServer that sends a broken or
 * delayed body. Results are collected in two lists filled by the onSuccess and onError callbacks.
 * The tests then pump the main looper through TestSupport.await until the expected list fills.
 */
package app.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import agent.api.AgentRepository;
import agent.api.ApiConfig;
import app.common.EnvConfig;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.LoginResultBean;
import com.dalbero.zhy.bean.RequestLoginBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sun.net.httpserver.HttpServer;
import com.xs.template.bean.CommonBusEvent;
import com.xs.template.bean.ErrorMessage;

import app.network.HttpManager;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A call through AgentRepository and the coroutine runner, each outcome on its own path. */
@RunWith(RobolectricTestRunner.class)
public class LaunchCallTest {
    /**
     * Restarted for every test, so no test sees another test's server.
     */
    private BackendServer server;
    /**
     * Filled by the onSuccess callback; the tests read it only after TestSupport.await has run the
     * main looper.
     */
    private final List<Object> successes = new ArrayList<>();
    /**
     * Filled by the onError callback, with the ErrorMessage that launchCall produced.
     */
    private final List<ErrorMessage> errors = new ArrayList<>();

    @Before
    public void pointAppAtBackend() {
        // Port 0 lets the system pick a free port, and baseUrl reports the one it chose.
        server = BackendServer.start(0);
        useServer(server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void useServer(String baseUrl) {
        // The URL must be set before init, because init builds the client from ApiConfig; setting
        // it afterwards would leave the client on the old address.
        EnvConfig.apiUrl = baseUrl;
        HttpManager.Companion.get().init(new ApiConfig());
    }

    /**
     * Logs in with a fixed phone and the given password. With showLoading true, launchCall also
     * shows a loading dialog while the call runs.
     */
    private void login(String password, boolean showLoading) {
        AgentRepository repository = new AgentRepository();
        RequestLoginBean body = new RequestLoginBean("13800000000", password, null, null);
        CoroutineHelpersKt.launchCall(showLoading, true,
                continuation -> repository.requestToken(body, continuation),
                error -> { errors.add(error); return Unit.INSTANCE; },
                data -> { successes.add(data); return Unit.INSTANCE; });
    }

    @Test
    public void successIsParsedIntoTheBean() throws Exception {
        // The backend accepts this password, so the call should reach onSuccess only.
        login("123456", false);
        TestSupport.await(() -> !successes.isEmpty());
        assertNotNull(((LoginResultBean) successes.get(0)).getAccess_token());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void serverErrorCodeGoesToOnErrorWithToast() throws Exception {
        // The backend rejects this password with code 4003, and the error is also shown as a
        // custom toast whose text is the error's content.
        login("wrong", false);
        TestSupport.await(() -> !errors.isEmpty());
        assertEquals("4003", errors.get(0).getCode());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(errors.get(0).getContent(), toast.getText().toString());
        assertTrue(successes.isEmpty());
    }

    @Test
    public void http401PostsForcedOfflineWithoutToast() throws Exception {
        List<String> events = new ArrayList<>();
        // The observer is registered before the call starts, so the forced_offline event cannot be
        // missed.
        LiveEventBus.get(CommonBusEvent.class).observeForever(event -> events.add(event.getCode()));
        AgentRepository repository = new AgentRepository();
        CoroutineHelpersKt.launchCall(false, true,
                continuation -> repository.queryAgentTeamSum(new CommonAgentIdRequest(), continuation),
                error -> { errors.add(error); return Unit.INSTANCE; },
                data -> { successes.add(data); return Unit.INSTANCE; });
        // Waits for both, since the error callback and the bus event may arrive in separate looper
        // rounds.
        TestSupport.await(() -> !errors.isEmpty() && !events.isEmpty());
        assertEquals("401", errors.get(0).getCode());
        assertEquals("forced_offline", events.get(0));
        // no toast tells of it (a reply left over from an earlier test may still toast its own)
        assertFalse(ShadowToast.showedCustomToast(errors.get(0).getContent(), R.id.toast_text));
    }

    @Test
    public void malformedBodyIsAnError() throws Exception {
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", exchange -> {
            // A body cut off in the middle of the JSON; the test expects this to become error code
            // 1000 rather than a success.
            byte[] body = "{\"code\":".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        broken.start();
        try {
            // Re-initialises the client against the broken server; the default backend keeps
            // running and is stopped in stop().
            useServer("http://127.0.0.1:" + broken.getAddress().getPort() + "/");
            login("123456", false);
            TestSupport.await(() -> !errors.isEmpty());
            assertEquals("1000", errors.get(0).getCode());
            assertTrue(successes.isEmpty());
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            broken.stop(0);
        }
    }

    /**
     * A minimal screen built before the call, so that a current activity exists for the loading
     * dialog.
     */
    public static class ScreenActivity extends UenLoadingActivity {
        @Override
        public int getLayoutId() {
            return R.layout.layout_empty;
        }

        @Override
        public void initView() {
        }
    }

    @Test
    public void loadingDialogShowsDuringTheCallAndHidesAfter() throws Exception {
        // Holds the slow server's reply until the test has seen the dialog; after 5 s the server
        // answers anyway.
        CountDownLatch release = new CountDownLatch(1);
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", exchange -> {
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            byte[] body = "{\"code\":\"200\",\"message\":\"\",\"data\":{}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        slow.start();
        try {
            useServer("http://127.0.0.1:" + slow.getAddress().getPort() + "/");
            Robolectric.buildActivity(ScreenActivity.class).setup();
            login("123456", true);
            TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Releases the reply; the dialog must then close once onSuccess has run.
            release.countDown();
            TestSupport.await(() -> !successes.isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            slow.stop(0);
        }
    }
}
