/*
 * Checks that the network service is started by the launch screen and relays connectivity changes.
 * It confirms that creating the application started no service, then launches SplashActivity with
 * the package's launch intent and takes the service intent it started. It creates and starts that
 * service itself, sets Wi-Fi as the active network, broadcasts CONNECTIVITY_ACTION and reads the
 * last broadcast the app sent. That broadcast must carry network_state 1 under
 * com.network.state.action.
 */
package com.dalbero.zhy.util.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import backend.BackendServer;

import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.SplashActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkServiceTest {

    /**
     * The launcher screen starts the service, not the App (which may start in the background); while
     * it runs, a switch to Wi-Fi goes out as network state 1.
     */
    @Test
    public void aConnectivityChangeIsRelayedAsTheNetworkState() {
        Application app = RuntimeEnvironment.getApplication();
        // Checked before any activity runs, so a service found later can only have come from the
        // launch screen, not from creating the application.
        assertNull(shadowOf(app).peekNextStartedService());
        BackendServer server = TestSupport.startBackend();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NetworkService.class.getName(), started.getComponent().getClassName());
        // Robolectric records startService without running it, so the service is built from the
        // recorded intent; startCommand(0, 1) passes flags 0 and start id 1.
        Robolectric.buildService(NetworkService.class, started).create().startCommand(0, 1);

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The connectivity broadcast reaches the service's receiver on the main looper, so the
        // looper is idled before the sent broadcasts are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the newest broadcast is checked, because earlier ones may hold a state sent before
        // Wi-Fi was set.
        Intent state = sent.get(sent.size() - 1);
        assertEquals("com.network.state.action", state.getAction());
        // -2 is only the fallback for a missing extra, so a broadcast without network_state fails
        // this check.
        assertEquals(1, state.getIntExtra("network_state", -2));
        server.stop();
    }
}
