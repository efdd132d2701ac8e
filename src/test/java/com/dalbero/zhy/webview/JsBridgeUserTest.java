/*
 * Logs in through the login screen and then checks what the web page's JS bridge reports. It types
 * the test agent's phone and a password, taps login and waits until the login screen starts its
 * next activity. It then opens the web page, takes the object registered on the WebView under the
 * name android and parses the JSON returned by getUserInfo. The data object must hold the user's
 * id, name and phone, and getUserName must return the phone.
 */
package com.dalbero.zhy.webview;

import static com.dalbero.zhy.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import app.web.JsBridge;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.login.LoginActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** #83: once the user has logged in on the login screen, a web page asks the JS bridge who it is. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeUserTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aPageGetsTheLoggedInUser() {
        server = TestSupport.startBackend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_login)).setText(TestSupport.AGENT);
        ((EditText) login.findViewById(R.id.et_pwd_login)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        // The next activity is started only after the login call has returned, so waiting for it
        // makes sure the bridge is read after login has completed.
        waitFor(() -> shadowOf(login).getNextStartedActivity());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), WfmWebviewActivity.class)
                .putExtra("url", "https://web.acme-finance.example/activity/spring.html");
        WfmWebviewActivity page = Robolectric.buildActivity(WfmWebviewActivity.class, open).setup().get();
        WebView web = page.getAgentWeb().getWebCreator().getWebView();
        // The bridge is looked up by the name the page's JavaScript uses, android, and cast to
        // JsBridge; an object of another type under that name would throw ClassCastException here.
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("android");

        // The user fields sit under data in the returned JSON, not at its top level.
        JsonObject user = JsonParser.parseString(bridge.getUserInfo()).getAsJsonObject().getAsJsonObject("data");
        assertEquals("C1001", user.get("userId").getAsString());
        assertEquals("张伟", user.get("userName").getAsString());
        assertEquals(TestSupport.AGENT, user.get("phone").getAsString());
        // getUserName gives the login phone, not the user's name from the user info.
        assertEquals(TestSupport.AGENT, bridge.getUserName());
        // the page's JS bridge waits on another thread until the page is finished
        page.finish();
    }
}
