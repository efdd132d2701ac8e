/*
 * Checks that opening a message notification while logged in, with the main screen running, starts
 * MessageCenterActivity. It logs in against the local backend, builds the main screen, hands the
 * receiver a notification with push extras, and reads the next activity started from the
 * application.
 */
package com.dalbero.zhy.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendServer;

import cn.jpush.android.api.NotificationMessage;

import com.dalbero.zhy.base.TestSupport;
import com.dalbero.zhy.ui.main.MainCoreActivity;
import com.dalbero.zhy.ui.message.MessageCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** #85: opening a message notification while logged in, with the main screen running, opens the messages. */
@RunWith(RobolectricTestRunner.class)
public class DefaultJPushMessageReceiverTest {
    private BackendServer server;

    @Before
    public void logIn() throws Exception {
        // Each test starts logged in, so the receiver handles the notification as it would in a
        // live session.
        server = TestSupport.startLoggedIn("13800000000");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aMessageNotificationOpensTheMessageCenter() {
        // Built first so the main screen is running when the notification is opened.
        Robolectric.buildActivity(MainCoreActivity.class).setup();
        NotificationMessage message = new NotificationMessage();
        // Extras are JSON; the receiver gets the type and the title from these keys.
        message.notificationExtras = "{\"push_type\":\"80\",\"push_title\":\"分润到账\"}";

        new DefaultJPushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);

        // Read from the application's shadow, because the receiver was handed the application
        // context.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), opened.getComponent().getClassName());
    }
}
