/*
 * Logs in against the local backend, opens the authorisation letter page and checks that its web
 * view was told to load a URL ending in the logged-in agent's id.
 */
package com.dalbero.zhy.ui.main.my;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import backend.BackendServer;

import com.dalbero.zhy.base.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The authorisation letter page loads the letter of the logged-in agent. */
@RunWith(RobolectricTestRunner.class)
public class PowerAttorneyActivityTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void loadsTheAgentsLetter() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
        PowerAttorneyActivity activity = Robolectric.buildActivity(PowerAttorneyActivity.class).setup().get();
        // The web view is reached through the screen's AgentWeb instance, and its shadow records
        // the last URL loaded.
        WebView web = activity.getAgentWeb().getWebCreator().getWebView();
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL is passed as the failure message, so a mismatch shows the actual address.
        assertTrue(url, url.endsWith("agentId=A1001"));
    }
}
