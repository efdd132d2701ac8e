/*
 * Plain stand-in for the Megvii MegLive SDK (vendor SDK, not served by any registry): only the
 * members the app calls. There is no face detection behind it.
 */
package com.megvii.meglive_sdk.listener;

/** Result of MegLiveManager.startDetectForLivenessFile. */
public interface DetectCallbackWithFile {
    /** errorCode 1000 means a live face was taken and saved at path. */
    void onDetectFinish(String token, int errorCode, String errorMessage, String bizToken, String path);
}
