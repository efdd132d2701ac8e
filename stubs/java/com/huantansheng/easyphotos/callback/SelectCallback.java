// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos), written from the app's calls.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    /** The picked images; isOriginal says whether the user asked for the originals. */
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
