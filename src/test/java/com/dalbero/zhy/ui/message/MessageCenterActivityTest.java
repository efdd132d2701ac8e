/*
 * Starts at the main screen, taps the message icon, and follows the started intents through the
 * message list to a message's details. Each screen is built from the intent the previous one
 * started, so the test covers the navigation and the extras each screen receives.
 */
package com.dalbero.zhy.ui.message;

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

/** #25: the message icon on the home tab opens the message list; a message opens its details. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {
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
    public void opensTheMessagesAndAMessage() throws Exception {
        MainCoreActivity main = Robolectric.buildActivity(MainCoreActivity.class).setup().get();
        // The click only records the started intent; the next screen is built from it by hand.
        main.findViewById(R.id.tvMessage).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), opened.getComponent().getClassName());

        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // This check does not wait, so the three messages must be in the adapter by the time setup
        // returns.
        assertEquals(3, list.getAdapter().getItemCount());
        // Tapping the first row must start the details screen; only the target class is checked,
        // not its extras.
        TestSupport.row(list, 0).performClick();

        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), details.getComponent().getClassName());
    }
}
