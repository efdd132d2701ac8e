/*
 * Checks that the two entries of the my-policy screen start the rate-policy and cashback-policy
 * screens. It needs no backend, and each click is judged by the class of the next started intent.
 */
package com.dalbero.zhy.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dalbero.zhy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "my policy" entry opens the rate policies and the cashback policies. */
@RunWith(RobolectricTestRunner.class)
public class MyPolicyActivityTest {

    @Test
    public void opensTheRateAndCashbackPolicies() {
        MyPolicyActivity activity = Robolectric.buildActivity(MyPolicyActivity.class).setup().get();
        activity.findViewById(R.id.rvRatePolicy).performClick();
        assertEquals(RatePolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity consumes each intent, so this assertion sees only the cashback
        // click.
        activity.findViewById(R.id.rlCashbackPolicy).performClick();
        assertEquals(CashbackPolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
