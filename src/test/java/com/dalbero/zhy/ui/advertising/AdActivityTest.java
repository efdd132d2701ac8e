/*
 * Checks AdActivity when no ad picture is available: built with only a class_type extra of
 * class_main, it must start MainCoreActivity and be finishing right after setup.
 */
package com.dalbero.zhy.ui.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalbero.zhy.ui.main.MainCoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** #6: without an ad picture the ad screen goes straight on to the screen it was told, and closes. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    @Test
    public void withoutAnAdItOpensTheMainScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class).putExtra("class_type", "class_main");
        // No looper time is advanced, so the hand-off and the finish must both happen while the
        // activity is being set up.
        AdActivity activity = Robolectric.buildActivity(AdActivity.class, intent).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainCoreActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
