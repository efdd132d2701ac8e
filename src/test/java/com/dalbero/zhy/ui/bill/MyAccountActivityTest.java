/*
 * Opens MyAccountActivity for a seeded agent and reads its billItems list, in which month headers
 * and day rows are mixed; dayTypes keeps only the trade type names of the day rows. The test
 * clicks the month and filter controls on the first row, then checks the time picker and the
 * filter screen. Finally it switches to the deposit account and waits for the list to reload.
 */
package com.dalbero.zhy.ui.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.bean.BillMultipleItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 我的账户 lists the profit-share account's bills by month; the month header opens the month picker
 * and the bill filter (each type listed once), and the deposit tab switches to that account.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static List<String> dayTypes(MyAccountActivity activity) {
        List<String> names = new ArrayList<>();
        // Items without a day are the month headers and are skipped, so the returned size counts
        // bills only.
        for (BillMultipleItem item : activity.billItems) {
            if (item.getItemDay() != null) {
                names.add(item.getItemDay().getDay().getTradeTypeName());
            }
        }
        return names;
    }

    @Test
    public void listsBillsOfTheChosenAccount() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        TestSupport.await(() -> !activity.billItems.isEmpty());
        // A1001's profit-share ("F") bills of the seed, newest first
        assertEquals(4, dayTypes(activity).size());
        assertEquals("分润", dayTypes(activity).get(0));
        // The list opens with a month header, which is why row 0 of the RecyclerView holds the
        // month and filter controls clicked below.
        assertEquals(BillMultipleItem.BILL_MONTH, activity.billItems.get(0).getItemType());

        View header = TestSupport.row((RecyclerView) activity.findViewById(R.id.rvBill), 0);
        header.findViewById(R.id.tv_month).performClick();
        assertNotNull(activity.pvCustomTime);
        // The picker is dismissed so it does not stay over the screen during the clicks that
        // follow.
        activity.pvCustomTime.dismiss();
        header.findViewById(R.id.tvScreening).performClick();
        Intent filter = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillDialogActivity.class.getName(), filter.getComponent().getClassName());
        BillDialogActivity types = Robolectric.buildActivity(BillDialogActivity.class, filter).setup().get();
        // Nine rows in total; a type listed twice would make the count larger.
        assertEquals(9, ((RecyclerView) types.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        activity.findViewById(R.id.llAccountDeposit).performClick();
        // The wait ends only when exactly one bill is listed, which also shows that the
        // profit-share bills were replaced rather than appended to.
        TestSupport.await(() -> dayTypes(activity).size() == 1);
        assertTrue(dayTypes(activity).contains("押金返现"));
    }
}
