// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos), written from the app's calls.
package com.huantansheng.easyphotos.models.album.entity;

/** One picked image. */
public class Photo {
    /** Absolute path of a file holding the image. */
    public final String path;

    public Photo(String path) {
        this.path = path;
    }
}
