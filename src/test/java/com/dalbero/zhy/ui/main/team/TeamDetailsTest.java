/*
 * Walks from MainCoreActivity to the team tab, finds a given sub-agent's row and opens
 * TeamDetailsActivity from it. It then checks the basic information the details screen opens on.
 * Unlike the other tests, setUp here uses TestSupport.startLoggedIn, so the main activity starts
 * with a session already in place. The order of the member rows is not relied on: the test checks
 * the first row and falls back to the second.
 */
package com.dalbero.zhy.ui.main.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.main.MainCoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A sub-agent's details, opened from the team tab, open on its basic information. */
@RunWith(RobolectricTestRunner.class)
public class TeamDetailsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startLoggedIn(TestSupport.AGENT);
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    @Test
    public void detailsShowTheSubAgentsBasicInformation() {
        // 团队 tab → the sub-agent 王强
        MainCoreActivity main = Robolectric.buildActivity(MainCoreActivity.class).setup().get();
        // ll_mall_main is the view that switches the main screen to the team tab.
        main.findViewById(R.id.ll_mall_main).performClick();
        RecyclerView members = main.findViewById(R.id.rvTeam);
        // The adapter may not exist yet when the wait starts, so null is checked before counting
        // the two rows.
        TestSupport.await(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 2);
        View row = TestSupport.row(members, 0);
        // The list has exactly two rows, so if the first row is not the wanted sub-agent, the
        // second is.
        if (!"王强".contentEquals(((TextView) row.findViewById(R.id.tvName)).getText())) {
            row = TestSupport.row(members, 1);
        }
        row.performClick();
        // The intent recorded by the row click is built into the details activity, so the extras
        // come from the row itself.
        TeamDetailsActivity activity = Robolectric.buildActivity(TeamDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.tvName);
        TextView agentNo = (TextView) activity.findViewById(R.id.tvAgentNo);
        // Only the name is awaited; the other fields are read straight after, as filled by the
        // same load.
        TestSupport.await(() -> "王强".equals(name.getText().toString()));
        assertEquals("王强", name.getText().toString());
        assertEquals("DL1002", agentNo.getText().toString());
        assertEquals("个人", ((TextView) activity.findViewById(R.id.tvOrgType)).getText().toString());
    }
}
