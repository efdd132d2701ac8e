/*
 * Builds BodyCheckActivity from a plain explicit intent with no face in view, then moves the main
 * looper's clock on by one minute. The time-out must leave result code 99 and the activity
 * finishing.
 */
package com.dalbero.zhy.ui.bodyCheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BodyCheckActivityTest {

    /** Opened as EnvironmentCheckActivity opens it; with no face seen the check ends in its time-out. */
    @Test
    public void theLivenessCheckEndsInItsTimeOut() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BodyCheckActivity.class);
        BodyCheckActivity activity = Robolectric.buildActivity(BodyCheckActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());

        // idleFor runs every main-looper task that falls due within that minute, so the time-out
        // has to be scheduled within a minute of start for the result to be set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));

        assertEquals(99, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
