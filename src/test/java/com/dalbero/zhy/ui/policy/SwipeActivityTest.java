/*
 * Tests SwipeActivity with policy P01 selected. Tapping tvClick shows the add-template button, and
 * the merchants tab shows its underline and sets type. Adding a template starts
 * CreateRateTemplateActivity, which the test builds from the recorded intent and checks loads data
 * for P01.
 */
package com.dalbero.zhy.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.policy.SelectedPolicyHolder;
import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older rate template screen: the empty state, the merchants tab and the hand-off to a new template. */
@RunWith(RobolectricTestRunner.class)
public class SwipeActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
        SelectedPolicyHolder.INSTANCE.setSelectedPolicyId("P01");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensANewTemplateFromTheMerchantsTab() {
        SwipeActivity activity = Robolectric.buildActivity(SwipeActivity.class).setup().get();
        // Nothing is awaited here, so tvClick has to show the add button immediately.
        activity.findViewById(R.id.tvClick).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvAddRateTemplate).getVisibility());
        activity.findViewById(R.id.llMerchants).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vLineMerchants).getVisibility());
        // type holds the label of the tab last chosen.
        assertEquals("商户", activity.type);

        activity.findViewById(R.id.tvAddRateTemplate).performClick();
        // Robolectric records the started activity without running it, so the test takes the
        // intent and builds the activity below by hand.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateRateTemplateActivity.class.getName(), next.getComponent().getClassName());
        CreateRateTemplateActivity create = Robolectric.buildActivity(CreateRateTemplateActivity.class, next).setup().get();
        // The new template's list fills after setup, so it is awaited before sectionBean is read.
        TestSupport.await(() -> create.adapter.getData().size() > 0);
        assertEquals("P01", create.sectionBean.getPolicyId());
    }
}
