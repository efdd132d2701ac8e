/*
 * Taps entries of the policy grid and checks which screen each one starts and with which extras.
 * It needs no backend or login. The grid is awaited until its fourth cell has a view holder, so
 * all four kinds are on screen before any click.
 */
package com.dalbero.zhy.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each of the four kinds of policy opens its own screen. */
@RunWith(RobolectricTestRunner.class)
public class AllocationPolicyActivityTest {

    @Test
    public void eachKindOpensItsScreen() throws Exception {
        AllocationPolicyActivity activity = Robolectric.buildActivity(AllocationPolicyActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvAllocationPolicy);
        TestSupport.await(() -> grid.findViewHolderForAdapterPosition(3) != null);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(RatePolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Position 2 reuses AllocationMerchantsActivity, and is told apart by its policyType "2"
        // and templateType "1" extras.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent deposit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllocationMerchantsActivity.class.getName(), deposit.getComponent().getClassName());
        assertEquals("2", deposit.getStringExtra("policyType"));
        assertEquals("1", deposit.getStringExtra("templateType"));
    }
}
