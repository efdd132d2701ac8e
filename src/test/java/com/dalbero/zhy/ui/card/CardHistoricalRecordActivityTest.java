/*
 * Logs a seeded agent in against a local backend, opens CardHistoricalRecordActivity and waits
 * until its adapter holds two entries, then checks the total field and the bank names in list
 * order.
 */
package com.dalbero.zhy.ui.card;

import static org.junit.Assert.assertEquals;

import backend.BackendServer;


import com.dalbero.zhy.base.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The change history lists the agent's earlier settlement cards, newest first. */
@RunWith(RobolectricTestRunner.class)
public class CardHistoricalRecordActivityTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheCardChanges() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
        CardHistoricalRecordActivity activity = Robolectric.buildActivity(CardHistoricalRecordActivity.class).setup().get();
        // The records load asynchronously, so the assertions wait until the adapter has been
        // filled before reading it.
        TestSupport.await(() -> activity.adapter.getData().size() == 2);
        assertEquals(2, activity.total);
        assertEquals("中国工商银行", activity.adapter.getData().get(0).getBankName());
        assertEquals("招商银行", activity.adapter.getData().get(1).getBankName());
    }
}
