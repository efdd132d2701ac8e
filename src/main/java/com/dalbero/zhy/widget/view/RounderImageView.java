/*
 * Clips its drawing to a rounded rectangle that is rebuilt on each draw from the current size. The
 * path and rectangle are reused, so onDraw allocates nothing.
 */
package com.dalbero.zhy.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView with rounded corners (the bank logo on the card views).
 */
public class RounderImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RounderImageView(Context context) {
        this(context, null);
    }

    public RounderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RounderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 6dp in pixels, fixed at construction; for example, 18px at density 3.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The whole view is clipped, padding included.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // save and restore limit the clip to the image, so later drawing on this canvas is not
        // cut.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
