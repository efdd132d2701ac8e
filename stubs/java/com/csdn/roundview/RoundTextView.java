// Stand-in for RoundView (com.csdn.roundview), written from the app's calls.
package com.csdn.roundview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView on a rounded-rectangle background drawn from its attributes: rv_backgroundColor,
 * rv_cornerRadius, rv_strokeWidth, rv_strokeColor and rv_isRadiusHalfHeight (a pill shape).
 * Without any of them the view keeps its android:background.
 */
public class RoundTextView extends AppCompatTextView {
    private GradientDrawable shape;
    private boolean radiusHalfHeight;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundAttrs a = new RoundAttrs(context, attrs);
        Integer background = a.color("rv_backgroundColor");
        Integer strokeColor = a.color("rv_strokeColor");
        float radius = a.dimension("rv_cornerRadius");
        float strokeWidth = a.dimension("rv_strokeWidth");
        radiusHalfHeight = a.bool("rv_isRadiusHalfHeight");
        if (background == null && strokeColor == null && radius == 0 && !radiusHalfHeight) {
            return;
        }
        shape = new GradientDrawable();
        shape.setColor(background != null ? background : 0);
        shape.setCornerRadius(radius);
        if (strokeColor != null && strokeWidth > 0) {
            shape.setStroke((int) strokeWidth, strokeColor);
        }
        setBackground(shape);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (shape != null && radiusHalfHeight) {
            shape.setCornerRadius(h / 2f);
        }
    }
}
