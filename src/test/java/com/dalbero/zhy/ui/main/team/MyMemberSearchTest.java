/*
 * Checks the sub-agent search in TeamFragment: typing into the search field narrows the list with
 * no further action. The member list lives in the first child fragment, so its views are looked up
 * in that fragment's view and not in the host. The test waits for the two unfiltered rows before
 * typing, so the drop to one row can only come from the filter.
 */
package com.dalbero.zhy.ui.main.team;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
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

/** Typing in the search box narrows the sub-agent list to the matching names. */
@RunWith(RobolectricTestRunner.class)
public class MyMemberSearchTest {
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
    public void searchNarrowsTheSubAgentList() {
        TeamFragment fragment = new TeamFragment();
        TestSupport.Host.next = fragment;
        Robolectric.buildActivity(TestSupport.Host.class).setup();
        fragment.setUserVisibleHint(true);
        // Read after the host has been set up, so the child fragment already has its view.
        View members = fragment.fragments.get(0).getView();
        RecyclerView rows = members.findViewById(R.id.rvTeam);
        // A baseline of two rows, needed before typing so the filtered count is a real change.
        TestSupport.await(() -> rows.getAdapter().getItemCount() == 2);

        ((EditText) members.findViewById(R.id.etSearch)).setText("赵");
        TestSupport.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Measured and laid out by hand so that a row view exists for getChildAt(0).
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals("赵敏", ((TextView) rows.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }
}
