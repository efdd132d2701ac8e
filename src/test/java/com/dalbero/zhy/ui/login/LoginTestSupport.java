package com.dalbero.zhy.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import agent.api.ApiConfig;
import app.common.EnvConfig;
import backend.BackendServer;
import com.dalbero.zhy.R;
import e.A.a.network.HttpManager;

import java.util.function.Supplier;

import org.robolectric.shadows.ShadowToast;

/** The backend stand-in for the login area's tests, and waiting for the app's calls to come back. */
public final class LoginTestSupport {
    private LoginTestSupport() {
    }

    /** Starts the backend stand-in and points the app at it. */
    public static BackendServer startBackend() {
        BackendServer server = BackendServer.start(0);
        EnvConfig.apiUrl = server.baseUrl();
        HttpManager.Companion.get().init(new ApiConfig());
        return server;
    }

    /** Runs the main looper until the value is there (not null, not false), at most 10 s. */
    public static <T> T waitFor(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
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
}
