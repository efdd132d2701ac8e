/*
 * Plain stand-in for the bodychecklib face and liveness SDK (vendor SDK, not served by any
 * registry): only the members the app calls. There is no camera or face detection behind it.
 */
package com.talnevel.bodychecklib.facefr.server.out;

/** What the liveness check reports to its screen: a finished detection, or its time-out. */
public interface BodyServerOutCallBack {
    void detectionOk(boolean success);

    void overTime();
}
