/*
 * Checks both pages of TeamFragment. The first child fragment lists the sub-agents with a
 * whole-team count, and the second, reached through the tab1 view, lists the salesmen. Both pages
 * use the rvTeam id, so each page's views are looked up through fragment.fragments and not through
 * the host. firstName lays out a page's list by hand and reads the name in its first row.
 */
package com.dalbero.zhy.ui.main.team;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.main.fragment.TeamFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The team tab lists the sub-agents, and its second tab the salesmen. */
@RunWith(RobolectricTestRunner.class)
public class TeamTabTest {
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

    /**
     * Measures and lays the list out at 1000 by 2000 so that row views exist; getChildAt(0) is
     * then the first row shown.
     */
    private static String firstName(View page) {
        RecyclerView rows = page.findViewById(R.id.rvTeam);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return ((TextView) rows.getChildAt(0).findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void teamTabListsSubAgentsThenSalesmen() {
        TeamFragment fragment = new TeamFragment();
        TestSupport.Host.next = fragment;
        TestSupport.Host host = Robolectric.buildActivity(TestSupport.Host.class).setup().get();
        fragment.setUserVisibleHint(true);

        View members = fragment.fragments.get(0).getView();
        RecyclerView memberRows = members.findViewById(R.id.rvTeam);
        // The rows and the team count fill separately, so both are awaited together before
        // asserting.
        TestSupport.await(() -> memberRows.getAdapter().getItemCount() == 2
                && "3".contentEquals(((TextView) members.findViewById(R.id.tvTeamNum)).getText()));
        assertEquals(2, memberRows.getAdapter().getItemCount());
        // the whole team: two direct sub-agents and one below them
        assertEquals("3", ((TextView) members.findViewById(R.id.tvTeamNum)).getText().toString());

        // The second page's view is fetched only after this click has shown it.
        host.findViewById(R.id.tab1).performClick();
        View salesmen = fragment.fragments.get(1).getView();
        RecyclerView salesmanRows = salesmen.findViewById(R.id.rvTeam);
        // Awaited on its own, since the salesman list loads separately from the member list
        // checked above.
        TestSupport.await(() -> salesmanRows.getAdapter().getItemCount() == 2);
        assertEquals(2, salesmanRows.getAdapter().getItemCount());
        assertEquals("刘洋", firstName(salesmen));
    }
}
