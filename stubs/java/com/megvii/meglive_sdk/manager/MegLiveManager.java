/*
 * Plain stand-in for the Megvii MegLive SDK (vendor SDK, not served by any registry): only the
 * members the app calls. There is no face detection behind it, and no licence can be had: the
 * licence check of the pre-detect step always refuses, so detection never starts.
 */
package com.megvii.meglive_sdk.manager;

import android.content.Context;

import com.megvii.meglive_sdk.listener.DetectCallbackWithFile;
import com.megvii.meglive_sdk.listener.PreCallback;

public final class MegLiveManager {
    /** The stand-in's failure code for a refused licence (the real SDK's success code is 1000). */
    public static final int AUTHENTICATION_FAIL = 4100;
    public static final String AUTHENTICATION_FAIL_MESSAGE = "AUTHENTICATION_FAIL";

    private static final MegLiveManager INSTANCE = new MegLiveManager();

    private String bizToken = "";
    private int verticalDetectionType;

    private MegLiveManager() {
    }

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    /**
     * The licence step: there is no licence to load, so it reports an authentication failure.
     */
    public void preDetect(Context context, String bizToken, String language, String host, PreCallback callback) {
        this.bizToken = bizToken;
        callback.onPreStart();
        callback.onPreFinish(bizToken, AUTHENTICATION_FAIL, AUTHENTICATION_FAIL_MESSAGE);
    }

    public void setVerticalDetectionType(int type) {
        this.verticalDetectionType = type;
    }

    /**
     * Without a licence (always, here) detection refuses at once.
     */
    public void startDetectForLivenessFile(DetectCallbackWithFile callback) {
        callback.onDetectFinish(bizToken, AUTHENTICATION_FAIL, AUTHENTICATION_FAIL_MESSAGE, bizToken, null);
    }
}
