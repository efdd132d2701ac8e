/*
 * A custom View that draws the scanning overlay. It paints a mask outside the camera's framing
 * rectangle, L-shaped corner marks, a moving laser image, centred prompt text and dots for
 * candidate result points. Geometry comes from the CameraManager, which must be set before
 * anything is drawn. Each onDraw moves the laser down and schedules another redraw, which drives
 * the animation. Another thread may feed points through addPossibleResultPoint; both methods lock
 * on the list object, and onDraw swaps in a fresh list so the drawn batch can be shown once more,
 * faded.
 */
package com.talnevel.zxing.client.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dalbero.zhy.R;

import barcode.scanner.core.client.android.camera.CameraManager;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描图形界面
 */
public final class ViewfinderView extends View {

    /**
     * Paint alpha out of 255 for the newest points; the previous batch uses half of it, 80.
     */
    private static final int CURRENT_POINT_OPACITY = 160;
    /**
     * Pixel radius of the newest points; the previous batch uses half, 3. It is also the padding
     * around the frame in the redraw region.
     */
    private static final int POINT_SIZE = 6;
    /**
     * Milliseconds between animation redraws.
     */
    private static final long ANIMATION_DELAY = 10L;
    /**
     * Cap on buffered candidate points before the oldest are trimmed.
     */
    private static final int MAX_RESULT_POINTS = 20;

    public final float density;

    public final Paint paint;
    /**
     * While non-null, the area outside the frame is painted with resultColor instead of maskColor.
     */
    public Bitmap resultBitmap;
    public CameraManager cameraManager;

    /* 遮罩颜色 */
    public int maskColor;
    /* 结果颜色 */
    public int resultColor;
    /* 四角颜色 */
    public int cornerColor;
    public int laserColor;
    public int laserResId;
    /**
     * The batch drawn on the previous frame, shown faded once more; null when that frame had no
     * points.
     */
    public List<ResultPoint> lastPossibleResultPoints;
    public List<ResultPoint> possibleResultPoints;
    /* 可能的结果的点的颜色 */
    public int possibleResultColor;
    /**
     * Top of the laser in view coordinates. It starts at 0, so the first draw snaps it to
     * frame.top.
     */
    public int scanLineY;
    /* 提示文字 */
    public String promptText;
    /* 提示文字大小 */
    public int textSize = 12;
    /* 取景拐角长度 */
    public float cornerLength;
    /* 取景拐角边 */
    public float cornerThickness;
    /* 取景拐角偏移量 */
    public float cornerOffset;

    /**
     * 构造函数：加载一些预定义值，初始化画笔
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        density = context.getResources().getDisplayMetrics().density;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();

        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);
        possibleResultColor = resources.getColor(R.color.possible_result_points);
        cornerColor = resources.getColor(R.color.corner_color);
        laserColor = resources.getColor(R.color.corner_color);
        laserResId = R.drawable.qrcode_scan_line;
        possibleResultPoints = new ArrayList<>(5);
        lastPossibleResultPoints = null;
        promptText = resources.getString(R.string.msg_default_status);
        // All three are density-scaled. At density 2 the corner arms are 28 px long, 6 px thick
        // and set 8 px outside the frame.
        cornerLength = 14.0f * density;
        cornerThickness = 3.0f * density;
        cornerOffset = 4.0f * density;


    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * 绘制取景框外的遮罩、四角、扫描线、提示文字以及可能的结果点
     *
     * @param canvas 绘制图像的画布
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {

        // Returns without scheduling another redraw, so the animation only starts after something
        // else invalidates the view.
        if (cameraManager == null) {
            return;
        }

        // 取景框区域
        Rect frame = cameraManager.getFramingRect();
        Rect previewFrame = cameraManager.getFramingRectInPreview();
        if (frame == null || previewFrame == null) {
            return;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // 绘制结果背景在取景窗上
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four bands cover the area above, left of, right of and below the frame. The +1 offsets
        // leave the frame's right column and bottom row uncovered.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        // Each corner is two rectangles forming an L that sits cornerOffset outside the frame.
        // With frame.left 100, top 200 and density 2, the top-left bars span x 86..114, y 186..192
        // and x 86..92, y 186..214, so each arm is cornerLength long.
        paint.setColor(cornerColor);
        // top left corner
        canvas.drawRect(frame.left - cornerOffset - cornerThickness, frame.top - cornerOffset - cornerThickness,
                frame.left + cornerLength - cornerThickness - cornerOffset, frame.top - cornerOffset,
                paint);
        canvas.drawRect(frame.left - cornerOffset - cornerThickness, frame.top - cornerOffset - cornerThickness,
                frame.left - cornerOffset, frame.top + cornerLength - cornerOffset - cornerThickness,
                paint);

        // top right corner
        canvas.drawRect(frame.right - cornerLength + cornerThickness + cornerOffset,
                frame.top - cornerOffset - cornerThickness, frame.right + cornerThickness + cornerOffset,
                frame.top - cornerOffset, paint);
        canvas.drawRect(frame.right + cornerOffset, frame.top - cornerOffset - cornerThickness,
                frame.right + cornerThickness + cornerOffset,
                frame.top + cornerLength - cornerOffset - cornerThickness, paint);

        // bottom left corner
        canvas.drawRect(frame.left - cornerOffset - cornerThickness,
                frame.bottom - cornerLength + cornerOffset + cornerThickness,
                frame.left - cornerOffset, frame.bottom + cornerOffset + cornerThickness,
                paint);
        canvas.drawRect(frame.left - cornerOffset - cornerThickness, frame.bottom + cornerOffset,
                frame.left + cornerLength - cornerThickness - cornerOffset,
                frame.bottom + cornerOffset + cornerThickness, paint);

        // bottom right corner
        canvas.drawRect(frame.right + cornerOffset,
                frame.bottom - cornerLength + cornerOffset + cornerThickness,
                frame.right + cornerThickness + cornerOffset,
                frame.bottom + cornerOffset + cornerThickness, paint);
        canvas.drawRect(frame.right - cornerLength + cornerThickness + cornerOffset,
                frame.bottom + cornerOffset, frame.right + cornerThickness + cornerOffset,
                frame.bottom + cornerOffset + cornerThickness, paint);

        // Moves the laser 5 px per frame and wraps it once it reaches the bottom. With top 200 and
        // bottom 600 it visits 200, 205 … 595, then returns to 200, which is 80 redraws per sweep.
        if (scanLineY < frame.top) {
            scanLineY = frame.top;
        } else {
            scanLineY += 5;
        }
        if (scanLineY >= frame.bottom) {
            scanLineY = frame.top;
        }

        paint.setColor(laserColor);
        // This is the destination rectangle: the full frame width and 18 px tall from scanLineY.
        // The whole bitmap is stretched into it, so near the bottom the laser can extend up to 18
        // px below the frame.
        Rect srcRect = new Rect();
        srcRect.left = frame.left;
        srcRect.right = frame.right;
        srcRect.top = scanLineY;
        int bitmapHeight = 18;
        srcRect.bottom = scanLineY + bitmapHeight;
        // The bitmap is decoded from laserResId on each frame, so setLaserResId takes effect on
        // the next redraw.
        Bitmap resBmp = BitmapFactory.decodeResource(getResources(), laserResId);
        canvas.drawBitmap(resBmp, null, srcRect, paint);

        // 绘制提示文字
        paint.setColor(Color.WHITE);
        // The size is given in dp-like units. For example, 12 at density 2 gives 24 px.
        paint.setTextSize(textSize * density);

        // 绘制文字
        float textWidth = paint.measureText(promptText);
        // Centres the text horizontally, with its baseline 40 dp below the frame's bottom.
        float textLeft = (width - textWidth) / 2;
        float textTop = frame.bottom + 40.0f * density;
        canvas.drawText(promptText, textLeft, textTop, paint);

        // Candidate points arrive in preview-frame coordinates and are scaled into view
        // coordinates. For example, with a 400-px frame and an 800-px preview the scale is 0.5, so
        // point x=300 is drawn at frame.left+150.
        float scaleX = frame.width() / (float) previewFrame.width();
        float scaleY = frame.height() / (float) previewFrame.height();

        List<ResultPoint> currentPossible = possibleResultPoints;
        List<ResultPoint> currentLast = lastPossibleResultPoints;
        int frameLeft = frame.left;
        int frameTop = frame.top;
        // When there are points, the field gets a new empty list before drawing. Later additions
        // then go to the new list while this batch is drawn and kept as the last batch. When there
        // are none, the faded batch is dropped.
        if (currentPossible.isEmpty()) {
            lastPossibleResultPoints = null;
        } else {
            possibleResultPoints = new ArrayList<>(5);
            lastPossibleResultPoints = currentPossible;
            paint.setAlpha(CURRENT_POINT_OPACITY);
            paint.setColor(possibleResultColor);
            synchronized (currentPossible) {
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY),
                            POINT_SIZE, paint);
                }
            }
        }
        // Draws the previous frame's points at half radius. They then disappear on the next frame,
        // when lastPossibleResultPoints is replaced.
        if (currentLast != null) {
            paint.setAlpha(CURRENT_POINT_OPACITY / 2);
            paint.setColor(possibleResultColor);
            synchronized (currentLast) {
                float radius = POINT_SIZE / 2.0f;
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY),
                            radius, paint);
                }
            }
        }

        // 请求取景框区域的下一次重绘，形成扫描动画
        postInvalidateDelayed(ANIMATION_DELAY,
                frame.left - POINT_SIZE,
                frame.top - POINT_SIZE,
                frame.right + POINT_SIZE,
                frame.bottom + POINT_SIZE);
    }

    /**
     * Sets the field to null before recycling, so the mask returns to maskColor. invalidate must
     * be called on the UI thread.
     */
    public void clearResultBitmap() {
        Bitmap temp = resultBitmap;
        resultBitmap = null;
        if (temp != null) {
            temp.recycle();
        }
        invalidate();
    }

    /**
     * Locks on the list it read, which is the same lock onDraw uses. When the list exceeds 20, the
     * oldest size − 10 are removed: at 21 points, 11 go and the 10 newest remain.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        List<ResultPoint> points = possibleResultPoints;
        synchronized (points) {
            points.add(point);
            int size = points.size();
            if (size > MAX_RESULT_POINTS) {
                // Remove the oldest points
                points.subList(0, size - MAX_RESULT_POINTS / 2).clear();
            }
        }
    }

    public int getCornerColor() {
        return cornerColor;
    }

    public int getLaserColor() {
        return laserColor;
    }

    public int getLaserResId() {
        return laserResId;
    }

    public int getMaskColor() {
        return maskColor;
    }

    public String getPromptText() {
        return promptText;
    }

    public int getResultColor() {
        return resultColor;
    }

    /**
     * These setters do not invalidate the view, so changes appear on the next scheduled redraw.
     */
    public void setCornerColor(int cornerColor) {
        this.cornerColor = cornerColor;
    }

    public void setLaserColor(int laserColor) {
        this.laserColor = laserColor;
    }

    public void setLaserResId(int laserResId) {
        this.laserResId = laserResId;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public void setPromptText(String promptText) {
        this.promptText = promptText;
    }

    public void setResultColor(int resultColor) {
        this.resultColor = resultColor;
    }
}
