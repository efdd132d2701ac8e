/*
 * Rebuilds a SharePlatform from a Parcel by reading one int and using it as an index into
 * SharePlatform.values(), so an int outside that range throws.
 */
package app.share;

import android.os.Parcel;
import android.os.Parcelable;

public final class SharePlatformCreator implements Parcelable.Creator<SharePlatform> {
    @Override
    public SharePlatform createFromParcel(Parcel source) {
        return SharePlatform.values()[source.readInt()];
    }

    @Override
    public SharePlatform[] newArray(int size) {
        return new SharePlatform[size];
    }

}
