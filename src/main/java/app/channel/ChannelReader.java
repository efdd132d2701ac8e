/*
 * Looks up the application info with GET_META_DATA so its metaData bundle is filled in, then reads
 * the CHANNEL string. A missing bundle, a missing key or a failed lookup all end in the empty
 * string, so callers never get null.
 */
package app.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The store the app was built for ("huawei", "xiaomi", ...): the CHANNEL meta-data of the
 * manifest's application, or "" when it has none.
 */
public final class ChannelReader {
    private ChannelReader() {
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString also gives null for a CHANNEL value stored as a number, so that
            // case ends in the empty string too.
            String channel = info.metaData != null ? info.metaData.getString("CHANNEL") : null;
            return channel != null ? channel : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
