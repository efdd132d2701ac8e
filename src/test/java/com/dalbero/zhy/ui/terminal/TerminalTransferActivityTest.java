/*
 * Drives the terminal transfer screen end to end against a local backend. It opens the agent
 * picker and the terminal picker as result activities, builds each picker from the intent the
 * transfer screen started, clicks the first row and confirms, then feeds the picker's result
 * intent back into the transfer screen. Finally it confirms the transfer and checks that the
 * backend's terminals table holds the chosen agent for the chosen device. setUp starts the backend
 * and logs in before each test, and tearDown stops that same server, so every test runs with its
 * own server.
 */
package com.dalbero.zhy.ui.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.bean.terminal.DeviceDetailResponse;
import com.dalbero.zhy.ui.terminal.sub.allotdevice.SelectObjectActivity;
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity;
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalTransferActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Pick a direct sub-agent and a terminal, and allot the terminal to that sub-agent. */
@RunWith(RobolectricTestRunner.class)
public class TerminalTransferActivityTest {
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

    /** Clicks row position of a list once it has that many rows (an empty view is no row). */
    static void clickRow(RecyclerView list, int position) throws InterruptedException {
        // Rows may arrive after the screen is set up, so this waits until the data count exceeds
        // position and a view holder is bound there; for example, position 0 needs at least one
        // row and a laid-out holder before the click.
        TestSupport.await(() -> rows(list) > position && list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * For a BaseQuickAdapter, getItemCount can be 1 with no data while its empty view shows, so
     * the data list size is counted instead; other adapters fall back to getItemCount.
     */
    static int rows(RecyclerView list) {
        return list.getAdapter() instanceof BaseQuickAdapter
                ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() : list.getAdapter().getItemCount();
    }

    @Test
    public void allotsTheChosenTerminalToTheChosenAgent() throws Exception {
        TerminalTransferActivity transfer = Robolectric.buildActivity(TerminalTransferActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(transfer);

        // the receiving agent
        transfer.findViewById(R.id.llSelectTransferObj).performClick();
        // The click only records a start-for-result, and Robolectric does not launch it, so the
        // test builds the picker itself from that recorded intent.
        Intent pickAgent = shadow.getNextStartedActivityForResult().intent;
        SelectObjectActivity select = Robolectric.buildActivity(SelectObjectActivity.class, pickAgent).setup().get();
        clickRow(select.findViewById(R.id.rvSelectObject), 0);
        select.findViewById(R.id.tvConfirm).performClick();
        // Hands the picker's result back as if the picker had returned, which is what fills
        // selectedItem, read on the next line.
        shadow.receiveResult(pickAgent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        String target = transfer.selectedItem.getAgentId();

        // the terminal
        transfer.findViewById(R.id.rlSelectTransferTerminal).performClick();
        Intent pickDevices = shadow.getNextStartedActivityForResult().intent;
        TerminalAllotActivity allot = Robolectric.buildActivity(TerminalAllotActivity.class, pickDevices).setup().get();
        // The view with this id is passed as the RecyclerView of terminals, and row 0, the first
        // terminal, is selected before Next.
        clickRow(allot.findViewById(R.id.tvTerminalDetail), 0);
        allot.findViewById(R.id.tvAllotNext).performClick();
        shadow.receiveResult(pickDevices, Activity.RESULT_OK, shadowOf(allot).getResultIntent());
        // Exactly one device must come back, so the single clicked row is the one that gets
        // transferred.
        assertEquals(1, transfer.deviceList.size());
        DeviceDetailResponse device = transfer.deviceList.get(0);

        transfer.findViewById(R.id.tvBtnConfirm).performClick();
        // The confirm request finishes the screen once it is answered, so waiting for isFinishing
        // makes sure the backend has been updated before its table is read.
        TestSupport.await(transfer::isFinishing);
        assertTrue(transfer.isFinishing());
        // The terminal row keyed by the device's number must now carry the agent id that was
        // picked first.
        assertEquals(target, server.row("terminals", "deviceNo", device.getDeviceNo()).get("agentId").getAsString());
    }
}
