/*
 * Starts SalesmanDetailsActivity directly with a businessId extra and checks the basic fields the
 * backend returns for that salesman. Only the name is awaited. The phone and number are read
 * straight after it without a wait of their own, so they are expected to be filled in the same
 * update.
 */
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

/** A salesman's details show the salesman's basic data. */
@RunWith(RobolectricTestRunner.class)
public class SalesmanDetailsTest {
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
    public void detailsShowTheSalesman() {
        // B2001 is also the salesman the expansion-data tests use, so the shared fixture data
        // match across files.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalesmanDetailsActivity.class).putExtra("businessId", "B2001");
        SalesmanDetailsActivity activity = Robolectric.buildActivity(SalesmanDetailsActivity.class, intent).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.tvName);
        TestSupport.await(() -> "李娜".equals(name.getText().toString()));
        assertEquals("李娜", name.getText().toString());
        assertEquals("13900000001", ((TextView) activity.findViewById(R.id.tvPhone)).getText().toString());
        assertEquals("YW2001", ((TextView) activity.findViewById(R.id.tvNo)).getText().toString());
    }
}
