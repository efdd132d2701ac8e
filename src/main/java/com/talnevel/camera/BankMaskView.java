/*
 * Draws a dimmed overlay across the whole view with a stroked, rounded frame and a fully
 * transparent window inside it. The frame is sized from the view's width and height on every draw.
 * setCornerLineColor changes the frame color, and invalidate triggers a redraw with the new size.
 */
package com.talnevel.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dalbero.zhy.R;

public class BankMaskView extends View {

    public Paint maskPaint;

    public Paint cornerPaint;

    public Paint clearPaint;

    public Paint bitmapPaint;

    /**
     * Field initializers run after the View constructor, so getResources works here; at density 3,
     * 1 dp is 3 px and 25 dp is 75 px.
     */
    public int borderInset = dpToPx(1);

    public int cornerLength = dpToPx(25);

    public final int convertDpToPixels(final int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    public final int dpToPx(final int input) {
        return convertDpToPixels(input);
    }

    public final void init(Context context) {
        // A software layer lets the CLEAR transfer mode erase this view's own pixels, opening a
        // see-through window onto the preview behind it.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.parseColor("#60000000"));
        maskPaint.setStyle(Paint.Style.FILL);
        // setAlpha after setColor replaces the parsed color's alpha with 100 out of 255.
        maskPaint.setAlpha(100);

        //边框画笔
        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cornerPaint.setAlpha(255);
        cornerPaint.setColor(Color.parseColor("#FFFFFF"));
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(12);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(getResources().getColor(R.color.transparent));
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public BankMaskView(Context context) {
        super(context);
        init(context);
    }

    public BankMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // For a 1080x1920 view: mw is 972, mh is (int)(1920*0.464) = 890, left is 54 and top is
        // 515. The frame then spans 54 to 1026+2*borderInset across and 515 to 1405+2*borderInset
        // down.
        int mw = (int) (w * 0.9);
        int mh = (int) (h * 0.464);
        int left = (w - mw) / 2;
        int top = (h - mh) / 2;
        RectF bRectF = new RectF();//带边框
        bRectF.left = left;
        bRectF.right = left + mw + borderInset * 2;
        bRectF.top = top;
        bRectF.bottom = top + mh + borderInset * 2;
        //内部矩形
        RectF tangle = new RectF();
        tangle.left = left + borderInset;
        tangle.right = left + mw;
        tangle.top = top + borderInset;
        tangle.bottom = top + mh - borderInset;

        canvas.drawRect(0, 0, w, h, maskPaint);

        // Order matters: the 12 px stroke is centered on the frame edge, then the same rectangle
        // is filled with CLEAR. That wipes the mask and the inner half of the stroke, leaving only
        // its outer half visible.
        canvas.drawRoundRect(bRectF, 30, 30, cornerPaint); // drawRoundRect 圆角方框
        canvas.drawRoundRect(bRectF, 30, 30, clearPaint);

        super.onDraw(canvas);
    }

    public void setCornerLineColor(int fabColor) {
        cornerPaint.setColor(fabColor);
    }
}
