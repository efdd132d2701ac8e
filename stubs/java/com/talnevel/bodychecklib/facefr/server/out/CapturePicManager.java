/*
 * Plain stand-in for the bodychecklib face and liveness SDK (vendor SDK, not served by any
 * registry): only the members the app calls. There is no camera or face detection behind it.
 */
package com.talnevel.bodychecklib.facefr.server.out;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The face capture. With no camera, show() hands on a generated frame (a grey oval on light grey)
 * as the best face, on the main thread; pause() stops a capture that has not reported yet.
 */
public final class CapturePicManager implements ManagerBaseInterface {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View preview;
    private final Runnable capture = this::capture;
    private ServeOutCallBack callBack;
    private Bitmap facePhoto;
    private boolean destroyed;

    public CapturePicManager(Context context) {
        preview = new View(context);
        preview.setBackgroundColor(Color.BLACK);
    }

    @Override
    public void setOutCallBack(ServeOutCallBack callBack) {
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
        handler.removeCallbacks(capture);
        handler.post(capture);
    }

    /** The stand-in captures by itself, so it has no button to enable. */
    @Override
    public void setBtn(boolean enabled) {
    }

    @Override
    public Bitmap getFacePhoto() {
        return facePhoto;
    }

    @Override
    public void pause() {
        handler.removeCallbacks(capture);
    }

    @Override
    public void destory() {
        pause();
        destroyed = true;
        if (preview.getParent() != null) {
            ((ViewGroup) preview.getParent()).removeView(preview);
        }
    }

    private void capture() {
        facePhoto = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(facePhoto);
        canvas.drawColor(Color.LTGRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);
        canvas.drawOval(new RectF(120, 140, 360, 460), paint);
        if (callBack != null) {
            callBack.BestFaceNoticed(1);
        }
    }
}
