/*
 * Plain stand-in for the bodychecklib face and liveness SDK (vendor SDK, not served by any
 * registry): only the members the app calls. There is no camera or face detection behind it.
 */
package com.talnevel.bodychecklib.facefr.server.out;

/** What the face capture reports to its screen. */
public interface ServeOutCallBack {
    /** A best face has been taken; ManagerBaseInterface.getFacePhoto() returns it. */
    void BestFaceNoticed(int faceCount);
}
