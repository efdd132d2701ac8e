// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos), written from the app's calls.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {
    private EasyPhotos() {
    }

    /**
     * An album to pick images from. Here the album is the system picker (ACTION_GET_CONTENT), so
     * isShowCamera and useWidth change nothing. activity must be a FragmentActivity.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
