/*
 * Plain stand-in for the bodychecklib face and liveness SDK (vendor SDK, not served by any
 * registry): only the members the app calls. There is no camera or face detection behind it.
 */
package com.talnevel.bodychecklib.facefr.server.out;

import android.graphics.Bitmap;
import android.widget.LinearLayout;

/** The face capture: show() puts its preview into the screen's container and starts looking for a face. */
public interface ManagerBaseInterface {
    void setOutCallBack(ServeOutCallBack callBack);

    void show(LinearLayout container);

    /** Enables the manual capture button. */
    void setBtn(boolean enabled);

    Bitmap getFacePhoto();

    void pause();

    void destory();
}
