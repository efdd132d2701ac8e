/*
 * Builds and starts a dialer intent filled with a "tel:" number. ACTION_DIAL only shows the number
 * and does not place the call.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class IntentHelper {

    public static Intent addNewTaskFlag(Intent intent, boolean needNewTask) {
        if (needNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void dialNumber(Activity activity, String phoneNumber) {
        activity.startActivity(createDialIntent(phoneNumber));
    }

    public static Intent createDialIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        // The new-task flag is always added here, which lets the intent start from a context that
        // is not an Activity.
        return addNewTaskFlag(intent, true);
    }

}
