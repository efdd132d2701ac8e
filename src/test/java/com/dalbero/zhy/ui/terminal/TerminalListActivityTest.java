/*
 * Tests TerminalListActivity. The first load must hold as many terminals as agent A1001 has under
 * policy P01, counted from the backend table. A search for 0002 must then narrow the list to the
 * single device ZF20230002.
 */
package com.dalbero.zhy.ui.terminal;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.bean.terminal.DeviceDetailResponse;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The terminal list of the first policy, then narrowed by a device number search. */
@RunWith(RobolectricTestRunner.class)
public class TerminalListActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsThePolicyTerminalsAndSearchesBySn() throws Exception {
        TerminalListActivity activity = Robolectric.buildActivity(TerminalListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.tvTerminalDetail);
        // The list fills after setup, so it is awaited before the sizes are compared.
        TestSupport.await(() -> list.getAdapter().getItemCount() > 0);

        int mine = 0;
        for (JsonElement e : server.table("terminals")) {
            JsonObject d = e.getAsJsonObject();
            // Counts the rows held by agent A1001 under policy P01; the adapter must show that
            // many.
            if ("A1001".equals(d.get("agentId").getAsString()) && "P01".equals(d.get("policyId").getAsString())) {
                mine++;
            }
        }
        assertEquals(mine, activity.deviceAdapter.getData().size());

        EditText search = activity.findViewById(R.id.etSearch);
        search.setText("0002");
        // The search is started by sending the IME search action after the text is set.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for exactly one row covers the time between the search request and the refreshed
        // adapter.
        TestSupport.await(() -> activity.deviceAdapter.getData().size() == 1);
        DeviceDetailResponse found = activity.deviceAdapter.getData().get(0);
        assertEquals("ZF20230002", found.getDeviceNo());
    }
}
