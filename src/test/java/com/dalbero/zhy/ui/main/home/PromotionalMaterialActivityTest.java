/*
 * Taps the more link on the home tab and checks that it opens the promotional material list. The
 * list is then built from the captured intent, and a tap on a row must open the details screen
 * with that row's position as its index.
 */
package com.dalbero.zhy.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.main.MainCoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** #23: 更多 on the home tab opens the three promotional pictures; a tap opens that picture. */
@RunWith(RobolectricTestRunner.class)
public class PromotionalMaterialActivityTest {
    private BackendServer server;

    @Before
    public void logIn() throws Exception {
        server = TestSupport.startLoggedIn("13800000000");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheMaterialsAndOpensTheTappedOne() throws Exception {
        MainCoreActivity main = Robolectric.buildActivity(MainCoreActivity.class).setup().get();
        main.findViewById(R.id.tvMaterialMore).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PromotionalMaterialActivity.class.getName(), opened.getComponent().getClassName());

        // The list is built from the very intent the main screen sent, so any extras it carries
        // reach the list just as in the app.
        PromotionalMaterialActivity activity = Robolectric.buildActivity(PromotionalMaterialActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvPM);
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 1 is tapped, so the details intent should carry index 1; the default of -1 would
        // reveal a missing extra.
        TestSupport.row(list, 1).performClick();

        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(PromotionalMaterialDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("index", -1));
    }
}
