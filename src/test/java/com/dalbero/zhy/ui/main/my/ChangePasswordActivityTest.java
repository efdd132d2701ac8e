/*
 * Logs in against the local backend, fills in the old password and the new one twice on the
 * change-password screen, then submits. The test checks that the backend now holds the new
 * password.
 */
package com.dalbero.zhy.ui.main.my;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import backend.BackendServer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Changing the login password sends old and new password; the backend keeps the new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void changesThePassword() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.login("13800000000");
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etOldPwd)).setText("123456");
        ((EditText) activity.findViewById(R.id.etPwd)).setText("abc12345");
        ((EditText) activity.findViewById(R.id.etConfirmPwd)).setText("abc12345");
        activity.findViewById(R.id.tvComplete).performClick();
        // Waiting until the screen finishes lets the asynchronous request complete before the
        // stored password is read.
        TestSupport.await(activity::isFinishing);
        assertEquals("abc12345", server.password("13800000000"));
    }
}
