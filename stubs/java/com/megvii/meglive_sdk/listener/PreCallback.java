/*
 * Plain stand-in for the Megvii MegLive SDK (vendor SDK, not served by any registry): only the
 * members the app calls. There is no face detection behind it.
 */
package com.megvii.meglive_sdk.listener;

/** Result of MegLiveManager.preDetect (the licence and configuration step). */
public interface PreCallback {
    void onPreStart();

    /** errorCode 1000 means ready to detect; any other code is a failure described by errorMessage. */
    void onPreFinish(String token, int errorCode, String errorMessage);
}
