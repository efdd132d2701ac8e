/*
 * Draws patterns on the activity's gesture view with PatternDrawing, then checks what is saved,
 * the toast, whether the activity finishes and its result code.
 */
package com.dalbero.zhy.ui.gestures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import app.util.SessionKt;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A14: set the gesture pattern, drawn twice the same way. */
@RunWith(RobolectricTestRunner.class)
public class SetGesturesActivityTest {

    @Test
    public void drawingThePatternTwiceSavesIt() {
        SetGesturesActivity activity = Robolectric.buildActivity(SetGesturesActivity.class).setup().get();

        // The first drawing only asks for confirmation: the label changes and nothing is saved
        // yet.
        PatternDrawing.draw(activity.gestureContentView, "1236");
        assertEquals("确认手势密码", ((TextView) activity.findViewById(R.id.gesture_reset)).getText().toString());

        // A matching second drawing saves the points as a digit string, shows a toast and finishes
        // with RESULT_OK.
        PatternDrawing.draw(activity.gestureContentView, "1236");
        assertEquals("1236", SessionKt.getGesturePassword());
        assertEquals("设置成功", TestSupport.latestToastText());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void theBackKeyLeavesWithoutSaving() {
        SetGesturesActivity activity = Robolectric.buildActivity(SetGesturesActivity.class).setup().get();

        // Back, pressed before any drawing, finishes with RESULT_CANCELED and leaves the stored
        // pattern empty.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals("", SessionKt.getGesturePassword());
    }
}
