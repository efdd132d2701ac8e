/*
 * Adds a second agent account to the backend and opens the main screen, then the account switcher.
 * The customer's row must list both agent accounts, with the current one flagged. Tapping the
 * other account must finish the switcher with RESULT_OK and update the session to the new agent.
 * The business role must stay off, and the choice must be recorded in the backend's users table.
 */
package com.dalbero.zhy.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.UserSession;
import app.util.SessionKt;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.main.MainCoreActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** #22: from the home tab the user opens his accounts and switches to another agent account. */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountActivityTest {
    private BackendServer server;

    @Before
    public void logIn() throws Exception {
        server = TestSupport.startLoggedIn("13800000000");
        // This agent carries custId C1001, and the switcher later lists it under the same customer
        // row as the logged-in agent.
        JsonObject second = new JsonObject();
        second.addProperty("agentId", "A1009");
        second.addProperty("agentNo", "DL1009");
        second.addProperty("agentName", "张伟二店");
        second.addProperty("custId", "C1001");
        second.addProperty("orgType", "01");
        second.addProperty("checkStatus", "00");
        second.addProperty("auditStatus", "00");
        second.addProperty("productName", "大POS");
        // The insert happens before any screen opens, so the account list already includes the
        // second agent.
        server.insert("agents", second);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void switchesToTheSecondAgentAccount() throws Exception {
        // The session object is kept by reference so the wait below can tell when the main screen
        // replaces it.
        Object loggedIn = UserSession.INSTANCE.getInfo();
        MainCoreActivity main = Robolectric.buildActivity(MainCoreActivity.class).setup().get();
        // the main screen's own user-info call answers before the switch, not over it
        TestSupport.await(() -> UserSession.INSTANCE.getInfo() != loggedIn);
        // The switch entry on the home tab opens the switcher by an intent, which is captured here
        // rather than launched.
        main.findViewById(R.id.rlQieHuan).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SwitchAccountActivity.class.getName(), opened.getComponent().getClassName());

        SwitchAccountActivity activity = Robolectric.buildActivity(SwitchAccountActivity.class, opened).setup().get();
        RecyclerView accounts = activity.findViewById(R.id.rvSwitchAccount);
        // The account list loads asynchronously, so the rows are read only once the adapter holds
        // at least one.
        TestSupport.await(() -> accounts.getAdapter().getItemCount() > 0);
        View customer = TestSupport.row(accounts, 0);
        assertEquals("张伟", ((TextView) customer.findViewById(R.id.tv_product_name)).getText().toString());
        LinearLayout agents = customer.findViewById(R.id.agent_group_container);
        assertEquals(2, agents.getChildCount());
        // The current account is listed first and carries the current-user flag.
        View current = agents.getChildAt(0), other = agents.getChildAt(1);
        assertEquals("电签POS-张伟", ((TextView) current.findViewById(R.id.tv_agent_name)).getText().toString());
        assertEquals(View.VISIBLE, current.findViewById(R.id.iv_current_user_flag).getVisibility());
        // Agent entries read as the product name, a hyphen and the agent name.
        assertEquals("大POS-张伟二店", ((TextView) other.findViewById(R.id.tv_agent_name)).getText().toString());

        other.performClick();
        // The switch ends by finishing the activity, so the test waits for that before checking
        // its results.
        TestSupport.await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("A1009", UserSession.INSTANCE.getInfo().getAgentId());
        assertFalse(SessionKt.isBusinessRole());
        // The backend stores the selection for the logged-in phone as a role prefix and the agent
        // id, here AGENT:A1009.
        assertEquals("AGENT:A1009", server.row("users", "phone", "13800000000").get("selected").getAsString());
    }
}
