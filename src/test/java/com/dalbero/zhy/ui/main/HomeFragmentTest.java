/*
 * Logs in against a local backend, opens the main screen and checks the home tab's agent header
 * and statistics once the backend has answered. The server is started before each test and stopped
 * after it, so no server outlives a test.
 */
package com.dalbero.zhy.ui.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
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

/** #20: the home tab shows the agent's name, number, product and yesterday's trading and activations. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private BackendServer server;

    @Before
    public void logIn() throws Exception {
        // The returned server is kept so the teardown can stop it.
        server = TestSupport.startLoggedIn("13800000000");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheAgentAndTheHomeStatistics() throws Exception {
        MainCoreActivity activity = Robolectric.buildActivity(MainCoreActivity.class).setup().get();
        TextView cumulative = activity.findViewById(R.id.tvCumulativeActivation);
        // The statistics arrive asynchronously, so the test waits for the cumulative field to
        // become non-empty and only then reads the other fields.
        TestSupport.await(() -> cumulative.getText().length() > 0);
        assertEquals("张伟", ((TextView) activity.findViewById(R.id.tvAuth)).getText().toString());
        assertEquals("编号：DL1001", ((TextView) activity.findViewById(R.id.tvNo)).getText().toString());
        TextView product = activity.findViewById(R.id.tvChanPin);
        // The product label must be visible as well as carry the product name.
        assertEquals(View.VISIBLE, product.getVisibility());
        assertEquals("电签POS", product.getText().toString());
        // yesterday's figures (today's 1880.00 and no activation are not shown): the 2500.00 trade and
        // the terminal bound and activated yesterday
        assertEquals("2500.00", ((TextView) activity.findViewById(R.id.tvYesterday)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tvYesterdayActivation)).getText().toString());
        // The cumulative total, 3, is larger than yesterday's 1, so it is not limited to
        // yesterday's activations.
        assertEquals("3", cumulative.getText().toString());
    }
}
