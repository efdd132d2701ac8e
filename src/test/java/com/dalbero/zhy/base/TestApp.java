/*
 * Clears all static and saved state that one test could leave behind, then runs the normal App
 * start.
 */
package com.dalbero.zhy.base;

import static org.robolectric.Shadows.shadowOf;

import app.common.EnvConfig;
import app.common.Session;
import app.common.UserSession;
import app.common.log.AppConfig;
import app.main.BaseApplication;

/**
 * The App as Robolectric creates it for each test (it picks Test + the manifest's class): every test
 * starts like a new process, without the activities, session and saved values of the one before.
 * A screen that is started but not declared in the manifest fails, as it does on a device.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        // Makes Robolectric throw when an activity that is not in the manifest is started.
        shadowOf(this).checkActivities(true);
        BaseApplication.activities.clear();
        BaseApplication.urlStack.clear();
        AppConfig.INSTANCE.clear();
        // commit rather than apply, so the preferences are empty before super.onCreate reads the
        // environment choice.
        EnvConfig.INSTANCE.getPrefs().edit().clear().commit();
        Session.setInstance(null);
        UserSession.INSTANCE.setInfo(null);
        BaseApplication.Companion.clearUserData();
        // Runs last, so App starts from the cleared state just as a fresh install would.
        super.onCreate();
    }
}
