/*
 * Drives SalesAllocationPolicyActivity under Robolectric against a backend that is started before
 * each test and stopped after it, always logged in as the same user. Each test builds the activity
 * for salesman id B2002 and waits for its policy list to load. It then clicks through the step
 * fragments the activity exposes, from step1Fragment to step5Fragment, and waits on currentStep
 * between clicks, because loads and step changes complete later than the clicks.
 * openWithFirstPolicy and clickRow hold the shared moves: picking the first policy from the
 * dialog, and clicking a row only once the RecyclerView has bound it. Results are checked on the
 * activity's own state and on the backend's tables.
 */
package com.dalbero.zhy.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The five steps that give a policy to a salesman, from choosing it to saving it. */
@RunWith(RobolectricTestRunner.class)
public class SalesAllocationPolicyActivityTest {
    /**
     * Assigned in setUp and stopped in tearDown, so each test runs against a server started for
     * it.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        // Every activity built in these tests opens as this logged-in user.
        TestSupport.login("13800000000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * findViewHolderForAdapterPosition returns null until the adapter has bound that position, so
     * this waits for a holder before clicking the row's item view.
     */
    private static void clickRow(RecyclerView list, int position) throws InterruptedException {
        TestSupport.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Opens the screen for B2002, opens the policy dialog from step 1, and picks row 0. It returns
     * only once step 1 has filled rateTempsList for that policy, so callers can read or edit its
     * rows at once.
     */
    private static SalesAllocationPolicyActivity openWithFirstPolicy() throws InterruptedException {
        Intent forSalesman = new Intent().putExtra("businessId", "B2002").putExtra("businessName", "刘洋");
        SalesAllocationPolicyActivity activity = Robolectric.buildActivity(SalesAllocationPolicyActivity.class, forSalesman).setup().get();
        TestSupport.await(() -> !activity.policyList.isEmpty());
        activity.step1Fragment.requireView().findViewById(R.id.tvChoosePolicy).performClick();
        // Waits for a dialog that holds a recyclerView, so the row click goes to the policy
        // chooser.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0);
        TestSupport.await(() -> !activity.step1Fragment.rateTempsList.isEmpty());
        return activity;
    }

    /**
     * Walks all five steps, keeping the defaults everywhere except step 3, then checks that the
     * saved businessPolicies entry for B2002 carries policy P01.
     */
    @Test
    public void givesThePolicyToTheSalesman() throws Exception {
        Intent forSalesman = new Intent().putExtra("businessId", "B2002").putExtra("businessName", "刘洋");
        SalesAllocationPolicyActivity activity = Robolectric.buildActivity(SalesAllocationPolicyActivity.class, forSalesman).setup().get();
        TestSupport.await(() -> !activity.policyList.isEmpty());

        // step 1: choose the policy, keep the card rates
        View step1 = activity.step1Fragment.requireView();
        step1.findViewById(R.id.tvChoosePolicy).performClick();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        Dialog policies = ShadowDialog.getLatestDialog();
        clickRow(policies.findViewById(R.id.recyclerView), 0);
        TestSupport.await(() -> !activity.step1Fragment.rateTempsList.isEmpty());
        // btnSure moves to step 2; the wait below checks both currentStep and that step 2's rates
        // have loaded, because the next button is clicked straight after.
        step1.findViewById(R.id.btnSure).performClick();

        // step 2: keep the scan rates
        TestSupport.await(() -> activity.currentStep == 2 && !activity.step2Fragment.getRateTempsList().isEmpty());
        activity.step2Fragment.requireView().findViewById(R.id.btnNextStep).performClick();

        // step 3: give the first deposit cashback
        TestSupport.await(() -> activity.currentStep == 3);
        // Row 0 of step 3's list picks the first deposit cashback before moving on.
        clickRow(activity.step3Fragment.requireView().findViewById(R.id.recyclerView), 0);
        activity.step3Fragment.requireView().findViewById(R.id.btnNextStep).performClick();

        // steps 4 and 5: keep the target and flow cashbacks, then save
        TestSupport.await(() -> activity.currentStep == 4);
        activity.step4Fragment.requireView().findViewById(R.id.btnNextStep).performClick();
        TestSupport.await(() -> activity.currentStep == 5);
        activity.step5Fragment.requireView().findViewById(R.id.btnNextStep).performClick();

        // Saving finishes the activity, so waiting on isFinishing is the test's way of waiting for
        // the save to complete.
        TestSupport.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        JsonObject given = null;
        // Scans the whole table and keeps the last row for B2002, so if there are several, the
        // check reads the latest one.
        for (JsonElement e : server.table("businessPolicies")) {
            if ("B2002".equals(e.getAsJsonObject().get("businessId").getAsString())) {
                given = e.getAsJsonObject();
            }
        }
        assertEquals("P01", given.get("policyId").getAsString());
        // After a save, the next activity started must be the success screen.
        assertEquals(AllocationPolicySuccessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Goes from step 1 to step 3, back to step 1, then forward to step 3 again, and checks that
     * basisModel holds the rates of steps 1 and 2 only once. The expected 4 is their count after a
     * single pass; any repeated append would raise it.
     */
    @Test
    public void steppingBackAndOnKeepsEachRateOnce() throws Exception {
        SalesAllocationPolicyActivity activity = openWithFirstPolicy();
        View step1 = activity.step1Fragment.requireView();
        step1.findViewById(R.id.btnSure).performClick();
        TestSupport.await(() -> activity.currentStep == 2 && !activity.step2Fragment.getRateTempsList().isEmpty());
        View step2 = activity.step2Fragment.requireView();
        step2.findViewById(R.id.btnNextStep).performClick();
        TestSupport.await(() -> activity.currentStep == 3);
        // Back from step 3 to step 2, then from step 2 to step 1, reusing the step2 view found
        // earlier.
        activity.step3Fragment.requireView().findViewById(R.id.btnLastStep).performClick();
        step2.findViewById(R.id.btnLastStep).performClick();

        // after the 500 ms double-tap guard, tap 下一步 again: each used to append its step's rates once more
        Thread.sleep(500);
        step1.findViewById(R.id.btnSure).performClick();
        TestSupport.await(() -> activity.currentStep == 2);
        step2.findViewById(R.id.btnNextStep).performClick();
        TestSupport.await(() -> activity.currentStep == 3);
        // Read at step 3, after both forward passes, when steps 1 and 2 have each handed over
        // their rates twice.
        assertEquals(4, activity.basisModel.getRateTemps().size());
    }

    /**
     * Types a rate into the first row of step 1, then empties it.
     */
    @Test
    public void clearingARateDisablesTheNextStep() throws Exception {
        SalesAllocationPolicyActivity activity = openWithFirstPolicy();
        View step1 = activity.step1Fragment.requireView();
        EditText rate = TestSupport.row(step1.findViewById(R.id.recyclerView), 0).findViewById(R.id.etRate);
        rate.setText("0.55");
        // clearing the field used to keep 0.55 in the row and 下一步 enabled
        rate.setText("");
        // Checked with no await, so the button's state has to follow each text change
        // synchronously.
        assertFalse(step1.findViewById(R.id.btnSure).isEnabled());
    }
}
