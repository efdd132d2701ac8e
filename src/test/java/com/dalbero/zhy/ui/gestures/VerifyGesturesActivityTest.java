/*
 * Saves a pattern in the session, opens the verify screen with from=shutGesture and draws on it.
 * The saved pattern closes the screen with RESULT_OK, while a different one keeps the screen open
 * and shows an error hint. Each test saves the pattern itself, so it does not depend on what
 * another test left in the session.
 */
package com.dalbero.zhy.ui.gestures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.util.SessionKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A13: unlock with the saved gesture pattern (here: to turn the gesture lock off). */
@RunWith(RobolectricTestRunner.class)
public class VerifyGesturesActivityTest {

    @Test
    public void theSavedPatternPassesTheCheck() {
        // The pattern is saved before the activity is built, so it is already in place when the
        // screen starts.
        SessionKt.saveGesturePassword("14789");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyGesturesActivity.class)
                .putExtra("from", "shutGesture");
        VerifyGesturesActivity activity = Robolectric.buildActivity(VerifyGesturesActivity.class, intent).setup().get();

        PatternDrawing.draw(activity.gestureContentView, "14789");

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aWrongPatternIsRefused() {
        SessionKt.saveGesturePassword("14789");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyGesturesActivity.class)
                .putExtra("from", "shutGesture");
        VerifyGesturesActivity activity = Robolectric.buildActivity(VerifyGesturesActivity.class, intent).setup().get();

        // A five-cell pattern like the saved one but along a different path, so only the path
        // differs.
        PatternDrawing.draw(activity.gestureContentView, "12369");

        // Refusal leaves the screen open, with the error shown in the hint line.
        assertFalse(activity.isFinishing());
        assertEquals("手势密码输入错误",
                ((android.widget.TextView) activity.findViewById(com.dalbero.zhy.R.id.tvGestureHint)).getText().toString());
    }
}
