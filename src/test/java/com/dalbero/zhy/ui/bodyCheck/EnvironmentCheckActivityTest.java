/*
 * Builds EnvironmentCheckActivity, lets its queued main-looper work run, and checks that it starts
 * BodyCheckActivity for a result with request code 101. Receiving result code 99 must then make it
 * pass that same code on as its own result and finish.
 */
package com.dalbero.zhy.ui.bodyCheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentCheckActivityTest {

    /** Nothing in the app opens the face check, so the test starts it with the plain intent it reads. */
    @Test
    public void theBestFaceOpensTheLivenessCheckWhoseTimeOutGoesBackToTheCaller() {
        EnvironmentCheckActivity activity = Robolectric.buildActivity(EnvironmentCheckActivity.class).setup().get();
        // idle() runs the tasks already queued on the main looper without moving the clock on; any
        // start queued during setup happens here.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult bodyCheck = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BodyCheckActivity.class.getName(), bodyCheck.intent.getComponent().getClassName());
        assertEquals(101, bodyCheck.requestCode);

        // Robolectric does not deliver a child activity's result on its own, so the 99 that the
        // body check sets on its time-out is handed back by hand.
        shadowOf(activity).receiveResult(bodyCheck.intent, 99, null);
        assertEquals(99, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
