/*
 * Walks from the message center to the announcement list and into one announcement's details,
 * checking each screen's title. Unlike the other tests here, it starts no backend and logs no one
 * in, so the three announcements must load without either.
 */
package com.dalbero.zhy.ui.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** #26: 官方公告 in the message center lists the announcements; one opens its details page. */
@RunWith(RobolectricTestRunner.class)
public class OfficialActivityTest {

    @Test
    public void opensTheAnnouncementsAndOneOfThem() throws Exception {
        // Built without an intent; the center needs no extras to show its entries.
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        center.findViewById(R.id.rlOfficial).performClick();
        Intent opened = shadowOf(center).getNextStartedActivity();
        assertEquals(OfficialActivity.class.getName(), opened.getComponent().getClassName());

        OfficialActivity activity = Robolectric.buildActivity(OfficialActivity.class, opened).setup().get();
        assertEquals("公告", ((TextView) activity.findViewById(R.id.tv_center_common_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        // The last of the three rows is tapped, so a click handler that works only for the first
        // row would fail here.
        TestSupport.row(list, 2).performClick();

        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfficialDetailsActivity.class.getName(), details.getComponent().getClassName());
        OfficialDetailsActivity page = Robolectric.buildActivity(OfficialDetailsActivity.class, details).setup().get();
        assertEquals("公告详情", ((TextView) page.findViewById(R.id.tv_center_common_title)).getText().toString());
    }
}
