/*
 * Builds DevelopmentTeamActivity without a backend and clicks its two buttons, reading each
 * started intent for its target class and extras.
 */
package com.dalbero.zhy.ui.development;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.development.team.AgentOpenRoleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.BaseApplication;

/** 发展团队 leads to opening an agent account or to sharing the agent poster. */
@RunWith(RobolectricTestRunner.class)
public class DevelopmentTeamTest {

    @Test
    public void buttonsOpenTheRoleScreenAndThePoster() {
        try {
            DevelopmentTeamActivity activity = Robolectric.buildActivity(DevelopmentTeamActivity.class).setup().get();
            activity.findViewById(R.id.tvOpenRole).performClick();
            Intent open = shadowOf(activity).getNextStartedActivity();
            assertEquals(AgentOpenRoleActivity.class.getName(), open.getComponent().getClassName());
            // opened from the home menu: an agent account (the role screen's default)
            assertNull(open.getStringExtra("role"));

            activity.findViewById(R.id.tvShareRegister).performClick();
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertEquals(ShareRegisterActivity.class.getName(), share.getComponent().getClassName());
            // The poster screen is started with a type extra of "01".
            assertEquals("01", share.getStringExtra("type"));
        } finally {
            // BaseApplication.activities is static and outlives the test; clearing it even when an
            // assertion fails keeps activities added during this test out of later tests in the
            // same process.
            BaseApplication.activities.clear();
        }
    }
}
