/*
 * Plain stand-in for the bodychecklib face and liveness SDK (vendor SDK, not served by any
 * registry): only the members the app calls. There is no camera or face detection behind it.
 */
package com.talnevel.bodychecklib.facefr.server.out;

import android.graphics.Bitmap;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The liveness check: the setters choose the pictures to keep and the actions to ask for, show()
 * puts its preview into the screen's container and starts the check.
 */
public interface BodyCheckBaseInterface {
    void setPictureNum(int pictureNum);

    void setActType(int actType);

    void setActCount(int actCount);

    void setActDifficult(int actDifficult);

    void isOpenTick(boolean openTick);

    void setOutCallBack(BodyServerOutCallBack callBack);

    void show(LinearLayout container);

    List<Bitmap> getBmpList();

    String getPackagedData();

    void pause();

    void destory();
}
