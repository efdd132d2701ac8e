/*
 * Hosts the mine fragment in a bare FragmentActivity after a login against the local backend, then
 * checks the header, the balance and the number of menu rows. Here the backend starts inside the
 * test, and the teardown stops it.
 */
package com.dalbero.zhy.ui.main.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.common.log.NumberFormatUtils;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab shows the agent's name, masked phone, total balance and the four menu rows. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsHeaderBalanceAndMenu() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment is marked visible by hand, since no pager is there to do it.
        fragment.setUserVisibleHint(true);
        TextView balance = fragment.getView().findViewById(R.id.tvAccountBalance);
        // 3560.80 profit + 580.00 deposit in the seed
        TestSupport.await(() -> NumberFormatUtils.INSTANCE.formatAmount("4140.80").equals(balance.getText().toString()));
        assertEquals(NumberFormatUtils.INSTANCE.formatAmount("4140.80"), balance.getText().toString());
        assertEquals("张伟", ((TextView) fragment.getView().findViewById(R.id.tvNickname)).getText().toString());
        // The phone is shown with its middle four digits masked.
        assertEquals("138****0000", ((TextView) fragment.getView().findViewById(R.id.tvPhone)).getText().toString());
        assertEquals(4, fragment.getAdapter().getItemCount());
    }
}
