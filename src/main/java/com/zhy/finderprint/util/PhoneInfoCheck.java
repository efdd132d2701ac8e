/*
 * Builds the intent that opens the system screen for enrolling a fingerprint and starts it from
 * the held context. The screen depends on the Android version: biometric enrolment for strong
 * sensors, fingerprint enrolment, or the security settings. One instance is shared through
 * getInstance and is rebuilt whenever a different context is passed in.
 */
package com.zhy.finderprint.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system screen where the user enrols a fingerprint.
 */
public final class PhoneInfoCheck {
    /**
     * Holds the instance from the last getInstance call, and through it the last context passed.
     */
    private static PhoneInfoCheck instance;

    private final Context context;

    private PhoneInfoCheck(Context context) {
        this.context = context;
    }

    /**
     * brand is Build.BRAND; the standard enrolment screen serves every brand.
     */
    public static PhoneInfoCheck getInstance(Context context, String brand) {
        // An instance is reused only for the very same context object; any other context replaces
        // it, so startFingerprint always uses the most recent caller's context.
        if (instance == null || instance.context != context) {
            instance = new PhoneInfoCheck(context);
        }
        return instance;
    }

    /**
     * Starts fingerprint enrolment (the security settings before Android 9). Throws
     * ActivityNotFoundException when the device has no such screen.
     */
    public void startFingerprint() {
        Intent intent;
        // API 30 is Android 11. From there, the enrolment intent is limited to strong biometrics.
        if (Build.VERSION.SDK_INT >= 30) {
            intent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                    .putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BiometricManager.Authenticators.BIOMETRIC_STRONG);
        } else if (Build.VERSION.SDK_INT >= 28) {
            intent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
        } else {
            intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        }
        // Android needs a new task when an activity is started from a context that is not an
        // activity, such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
