/*
 * Plain stand-in for the bodychecklib face and liveness SDK (vendor SDK, not served by any
 * registry): only the members the app calls. There is no camera or face detection behind it.
 */
package com.talnevel.bodychecklib.facefr.server.out;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The liveness check. With no camera no action is ever seen, so each show() ends in the time-out
 * (overTime) after ACTION_TIME_MS for each action asked for; pause() stops the clock. The
 * picture and action settings have nothing to act on here.
 */
public final class BodyCheckManager implements BodyCheckBaseInterface {
    public static final long ACTION_TIME_MS = 10_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View preview;
    private final Runnable timeOut = this::timeOut;
    private final List<Bitmap> bmpList = new ArrayList<>();
    private BodyServerOutCallBack callBack;
    private int actCount = 1;
    private boolean destroyed;

    public BodyCheckManager(Context context) {
        preview = new View(context);
        preview.setBackgroundColor(Color.BLACK);
    }

    @Override
    public void setPictureNum(int pictureNum) {
    }

    @Override
    public void setActType(int actType) {
    }

    @Override
    public void setActCount(int actCount) {
        this.actCount = Math.max(1, actCount);
    }

    @Override
    public void setActDifficult(int actDifficult) {
    }

    @Override
    public void isOpenTick(boolean openTick) {
    }

    @Override
    public void setOutCallBack(BodyServerOutCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void show(LinearLayout container) {
        if (destroyed) {
            return;
        }
        if (preview.getParent() == null) {
            container.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        handler.removeCallbacks(timeOut);
        handler.postDelayed(timeOut, ACTION_TIME_MS * actCount);
    }

    /** The pictures taken during the check: none, with no camera. */
    @Override
    public List<Bitmap> getBmpList() {
        return bmpList;
    }

    /** The packaged check result: none, as no check finishes. */
    @Override
    public String getPackagedData() {
        return null;
    }

    @Override
    public void pause() {
        handler.removeCallbacks(timeOut);
    }

    @Override
    public void destory() {
        pause();
        destroyed = true;
        if (preview.getParent() != null) {
            ((ViewGroup) preview.getParent()).removeView(preview);
        }
    }

    private void timeOut() {
        if (callBack != null) {
            callBack.overTime();
        }
    }
}
