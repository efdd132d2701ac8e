/*
 * Plain stand-in for the bodychecklib face and liveness SDK (vendor SDK, not served by any
 * registry): only the members the app calls. There is no camera or face detection behind it.
 */
package com.talnevel.bodychecklib.facefr.server.in;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

/** The one place where the face steps leave what they collected: the best face and the liveness result. */
public final class CollectInfoInstance {
    private static CollectInfoInstance instance;

    private byte[] selBuffer;
    private List<Bitmap> bodyBmps;
    private boolean bodySuccess;
    private boolean isgetData;
    private String strPhotoBase64;

    private CollectInfoInstance() {
    }

    /** The instance, or null before getInstance(Context) has created it. */
    public static CollectInfoInstance getInstance() {
        return instance;
    }

    public static synchronized CollectInfoInstance getInstance(Context context) {
        if (instance == null) {
            instance = new CollectInfoInstance();
        }
        return instance;
    }

    public void setSelBuffer(byte[] selBuffer) {
        this.selBuffer = selBuffer;
    }

    public void setBodyBmps(List<Bitmap> bodyBmps) {
        this.bodyBmps = bodyBmps;
    }

    public void setBodySuccess(boolean bodySuccess) {
        this.bodySuccess = bodySuccess;
    }

    public void setIsgetData(boolean isgetData) {
        this.isgetData = isgetData;
    }

    public void setStrPhotoBase64(String strPhotoBase64) {
        this.strPhotoBase64 = strPhotoBase64;
    }
}
