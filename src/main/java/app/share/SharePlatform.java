/*
 * Two share targets that travel in a Parcel as their ordinal. Reordering QQ and QZONE changes
 * which target a written int stands for.
 */
package app.share;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a picture is shared to. QQShareSender tells QQ (QQ friends) from QQ zone.
 */
public enum SharePlatform implements Parcelable {
    QQ,
    QZONE;

    public static final Parcelable.Creator<SharePlatform> CREATOR = new SharePlatformCreator();

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
