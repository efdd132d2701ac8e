/*
 * Checks the login screen by ticking the dev environment radio button and confirming that nothing
 * follows: no dialog appears and EnvConfig keeps env type 2.
 */
package com.dalbero.zhy.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import app.common.EnvConfig;
import com.dalbero.zhy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A9: the environment switch on the login screen is compiled out outside dev/pre builds. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentSwitchTest {

    @Test
    public void productionBuildIgnoresTheEnvironmentRadios() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.devRp)).setChecked(true);
        // Idling the main looper lets any posted reaction to the check run first, so the absence
        // of a dialog is meaningful.
        shadowOf(Looper.getMainLooper()).idle();

        // no confirmation dialog, and the app stays on the production environment
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, EnvConfig.INSTANCE.getEnvType());
    }
}
