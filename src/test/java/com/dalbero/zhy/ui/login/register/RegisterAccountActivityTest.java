/*
 * Checks that tapping the get-code button on the registration screen starts a visible countdown
 * and makes the button unclickable while it runs.
 */
package com.dalbero.zhy.ui.login.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dalbero.zhy.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A11: the registration screen (there is no register call yet: the code button only counts down). */
@RunWith(RobolectricTestRunner.class)
public class RegisterAccountActivityTest {

    @Test
    public void getCodeStartsTheResendCountdown() {
        RegisterAccountActivity activity = Robolectric.buildActivity(RegisterAccountActivity.class).setup().get();
        TextView getCode = activity.findViewById(R.id.tvGetCode);
        getCode.performClick();
        // Advancing the main looper by one second lets exactly one countdown tick fire, so a count
        // that starts at 60 should read 59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("59秒后重新获取", getCode.getText().toString());
        // The button stays unclickable while the countdown runs.
        assertFalse(getCode.isClickable());
    }
}
