/*
 * Logs in against the local backend, opens the profile page and, once the name arrives, checks the
 * name, the ID number and the phone.
 */
package com.dalbero.zhy.ui.main.my;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile page shows the agent's real name, ID number and phone. */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheAgentsProfile() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
        UserActivity activity = Robolectric.buildActivity(UserActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tvName);
        // The profile loads asynchronously, so the name field turning non-empty marks its arrival,
        // and the other fields are read after that.
        TestSupport.await(() -> name.getText().length() > 0);
        assertEquals("张伟", name.getText().toString());
        assertEquals("110101198001010011", ((TextView) activity.findViewById(R.id.tvIdNo)).getText().toString());
        // Unlike the mine tab, the phone is shown here in full, without masking.
        assertEquals("13800000000", ((TextView) activity.findViewById(R.id.tvPhone)).getText().toString());
    }
}
