/*
 * Opens SalesmanDetailsActivity for salesman B2001 against a backend started and logged in for
 * each test, and follows two links from it. A row of the policy list leads to
 * PolicyDetailsActivity, and a row of the terminal list leads to AllotTerminalDetailsActivity.
 * openSalesman waits until the salesman's name has loaded, and firstRow lays a list out by hand so
 * that a row view exists to click. Each started intent is then built into the next screen, because
 * Robolectric only records started activities.
 */
package com.dalbero.zhy.ui.salesman;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.main.team.SalesmanDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From a salesman's details, a policy opens its details and a policy's terminals open their list. */
@RunWith(RobolectricTestRunner.class)
public class SalesmanPolicyAndTerminalsTest {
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
     * A RecyclerView has no child views until it is measured and laid out. Here measure(0, 0) uses
     * unspecified specs, then a layout of 1000 by 2000 pixels makes room for at least the first
     * row, which getChildAt(0) returns.
     */
    private static View firstRow(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0);
    }

    private SalesmanDetailsActivity openSalesman() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalesmanDetailsActivity.class).putExtra("businessId", "B2001");
        SalesmanDetailsActivity activity = Robolectric.buildActivity(SalesmanDetailsActivity.class, intent).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.tvName);
        // The header name showing the salesman is the signal that the details have loaded; the
        // tests read the lists only after this.
        TestSupport.await(() -> "李娜".equals(name.getText().toString()));
        return activity;
    }

    @Test
    public void policyOpensItsDetails() {
        SalesmanDetailsActivity activity = openSalesman();
        RecyclerView policies = (RecyclerView) activity.findViewById(R.id.recyclerView1);
        // A positive item count does not yet mean a row view exists, hence the manual layout in
        // firstRow.
        TestSupport.await(() -> policies.getAdapter().getItemCount() > 0);
        firstRow(policies).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PolicyDetailsActivity.class.getName(), intent.getComponent().getClassName());

        PolicyDetailsActivity details = Robolectric.buildActivity(PolicyDetailsActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) details.findViewById(R.id.vPager);
        // The pager creates its pages only after an adapter is set, so both are awaited before
        // child 0 is read.
        TestSupport.await(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        TextView policyName = (TextView) pager.getChildAt(0).findViewById(R.id.tvName);
        assertEquals("电签POS标准政策", policyName.getText().toString());
        // The activity's own tvName shows the salesman, while the page's tvName, with the same id,
        // shows the policy.
        assertEquals("李娜", ((TextView) details.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void terminalsOfAPolicyOpenTheirList() {
        SalesmanDetailsActivity activity = openSalesman();
        RecyclerView terminals = (RecyclerView) activity.findViewById(R.id.recyclerView2);
        TestSupport.await(() -> terminals.getAdapter().getItemCount() > 0);
        firstRow(terminals).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllotTerminalDetailsActivity.class.getName(), intent.getComponent().getClassName());

        AllotTerminalDetailsActivity list = Robolectric.buildActivity(AllotTerminalDetailsActivity.class, intent).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        // The terminal list fills after setup, so it is awaited before counting.
        TestSupport.await(() -> rows.getAdapter().getItemCount() > 0);
        // the three terminals handed to this salesman under the policy
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("李娜", ((TextView) list.findViewById(R.id.tvBusinessName)).getText().toString());
    }
}
