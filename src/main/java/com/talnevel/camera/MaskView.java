/*
 * Draws a dark overlay with a viewfinder area over whatever lies behind this view. The owner
 * passes screen size, viewfinder size, bottom margin, mode and a bitmap to setMaskParams, which
 * stores them and invalidates. onDraw then centres the frame horizontally and vertically within
 * the height above marginBottom. Mode 0 fills the screen, strokes a rounded frame and clears it to
 * transparent; mode 1 draws the bitmap at the frame position over the fill; any other mode only
 * fills.
 */
package com.talnevel.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.dalbero.zhy.R;

public class MaskView extends View {
    public Paint backgroundPaint;
    public Paint clearPaint;
    public Paint cornerPaint;

    public int width; // 屏幕宽度
    public int height; // 屏幕高度
    public int inset = dipToPxValue(1); // 框外侧到框内侧的宽度
    public int cornerRadius = dipToPxValue(25); // 角的中心弧的半径
    public int maskWidth; // 取景框宽度
    public int maskHeight; // 取景框高度
    public int marginBottom; // 取景框到底部的距离

    public Bitmap bitmap;
    public Paint bitmapPaint;

    public int maskMode;//内部 还是 全屏

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setMaskParams(int width, int height, int maskWidth, int maskHeight, int marginBottom, int maskMode, Bitmap bitmap) {

        this.width = width;
        this.height = height;
        this.marginBottom = marginBottom;
        this.bitmap = bitmap;
        this.maskMode = maskMode;

        this.maskWidth = maskWidth;
        this.maskHeight = maskHeight;

        this.invalidate();
    }


    public final void init(Context context) {
        // Software layer, so the CLEAR xfermode in mode 0 erases this view's own pixels to
        // transparent and shows what lies behind it.
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
        // 画背景的画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.parseColor("#333333"));
        backgroundPaint.setStyle(Paint.Style.FILL);

        // 画角的画笔
        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cornerPaint.setAlpha(0XFF);
        cornerPaint.setColor(Color.parseColor("#2192E6"));
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(5);

        // 遮罩的画笔
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(getResources().getColor(R.color.transparent));
        clearPaint.setStyle(Paint.Style.FILL);
        // CLEAR ignores the paint color and makes every covered pixel fully transparent.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }


    public final int dipToPx(int dip) {
        // applyDimension scales by display density and the cast truncates: 25 dip at density 2.75
        // gives 68.75, so 68.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

    public final int dipToPxValue(int dip) {
        return dipToPx(dip);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until setMaskParams supplies a size; if only one side is zero, drawing
        // still proceeds.
        if (maskHeight == 0 && maskWidth == 0) return;
        // Makes the frame's long side follow the screen's. For example, screen 1080x1920 with mask
        // 800x500 becomes 500x800. The swap is written back to the fields, so it lasts; equal
        // sides never swap.
        if ((height > width && maskHeight < maskWidth) || (height < width && maskHeight > maskWidth)) {
            int temp = maskHeight;
            maskHeight = maskWidth;
            maskWidth = temp;
        }

        // Example: height 1920, maskHeight 800 and marginBottom 200 give h = 460.
        int h = (height - maskHeight - marginBottom) / 2;
        int w = (width - maskWidth) / 2;

        Log.d("MaskView", "onDraw: width=" + width + " height=" + height + " marginBottom=" + marginBottom);
        Log.d("MaskView", "onDraw: maskWidth=" + maskWidth + " maskHeight=" + maskHeight);
        Log.d("MaskView", "onDraw: h=" + h + " w=" + w);
        RectF rectF1 = new RectF();
        rectF1.left = w;
        rectF1.right = inset + w + maskWidth;
        rectF1.top = h;
        rectF1.bottom = h + maskHeight;
        RectF rectF2 = new RectF();
        rectF2.left = w + inset;
        rectF2.right = w + maskWidth;
        rectF2.top = h + inset;
        rectF2.bottom = h + maskHeight - inset;

        if (maskMode == 0) {  // 全屏
            // 画背景
            canvas.drawRect(0, 0, width, height, backgroundPaint);

            // The stroke is drawn first and the same rect is then cleared. This erases the inner
            // half of the 5px stroke and leaves its outer half around a transparent hole.
            canvas.drawRoundRect(rectF1, 30, 30, cornerPaint);

            canvas.drawRoundRect(rectF1, 30, 30, clearPaint);
        } else if (maskMode == 1) {   // 内部
            // When the frame does not fit, it falls back to two thirds of the screen and shrinks
            // the bitmap by the same factor. The fields are overwritten, so later draws keep this
            // size and rescale again only if it still does not fit.
            if (h <= 0 || w <= 0) {
                maskHeight = height * 2 / 3;
                maskWidth = width * 2 / 3;
                h = (height - maskHeight - marginBottom) / 2;
                w = (width - maskWidth) / 2;

                Matrix matrix = new Matrix();
                matrix.setScale((float) (2.0 / 3), (float) (2.0 / 3));
                // This returns a new scaled bitmap that replaces the field; for example, 900x600
                // becomes 600x400.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            canvas.drawRect(0, 0, width, height, backgroundPaint);
            canvas.drawBitmap(bitmap, w, h, bitmapPaint);
        } else {
            // 画背景
            canvas.drawRect(0, 0, width, height, backgroundPaint);
        }

        super.onDraw(canvas);
    }

    public MaskView(Context context) {
        super(context);
        init(context);
    }

    public void setCornerLineColor(int cornerLineColor) {
        // This takes effect only on the next redraw, because nothing is invalidated here.
        cornerPaint.setColor(cornerLineColor);
    }
}
