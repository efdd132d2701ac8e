/*
 * Robolectric test that grants the camera and storage permissions, opens the face screen, taps the
 * face button and checks that the check ends with a refusal toast rather than with a new screen.
 */
package com.dalbero.zhy.ui.login.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A15: the face check stops at the MegLive licence, which the stand-in always refuses. */
@RunWith(RobolectricTestRunner.class)
public class FaceActivityTest {

    @Test
    public void faceCheckShowsTheLicenceRefusal() {
        // Both permissions are granted up front, so the tap reaches the licence step instead of
        // stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FaceActivity activity = Robolectric.buildActivity(FaceActivity.class).setup().get();

        activity.findViewById(R.id.tvFace).performClick();
        // Idling the main looper runs the work posted by the tap, so the toast exists before the
        // assertion reads it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("AUTHENTICATION_FAIL", TestSupport.latestToastText());
        // detection never started: no other screen was opened
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
