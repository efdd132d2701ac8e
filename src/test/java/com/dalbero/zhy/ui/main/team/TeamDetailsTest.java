package com.dalbero.zhy.ui.main.team;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 36: a sub-agent's details open on its basic information. */
@RunWith(RobolectricTestRunner.class)
public class TeamDetailsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
        TestSupport.login(TestSupport.AGENT);
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    @Test
    public void detailsShowTheSubAgentsBasicInformation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailsActivity.class)
                .putExtra("child_agentId", "A1002").putExtra("child_custId", "C1002");
        TeamDetailsActivity activity = Robolectric.buildActivity(TeamDetailsActivity.class, intent).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.tvName);
        TextView agentNo = (TextView) activity.findViewById(R.id.tvAgentNo);
        TestSupport.await(() -> "王强".equals(name.getText().toString()));
        assertEquals("王强", name.getText().toString());
        assertEquals("DL1002", agentNo.getText().toString());
    }
}
