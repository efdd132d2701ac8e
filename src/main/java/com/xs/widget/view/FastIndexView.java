package com.xs.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter bar at the side of the city list. Touching or sliding over a letter reports it, once
 * per change of letter.
 */
public class FastIndexView extends View {
    public static final String[] DEFAULT_WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public String[] words = DEFAULT_WORDS;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int touchIndex = -1;
    public OnIndexChangedListener listener;

    public FastIndexView(Context context) {
        this(context, null);
    }

    public FastIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, context.getResources().getDisplayMetrics()));
    }

    public void setOnIndexChangedListener(OnIndexChangedListener listener) {
        this.listener = listener;
    }

    public void setWords(String[] words) {
        this.words = words;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (words.length == 0) {
            return;
        }
        float cellHeight = (float) getHeight() / words.length;
        for (int i = 0; i < words.length; i++) {
            float y = cellHeight * i + cellHeight / 2 + (paint.getTextSize() / 2);
            canvas.drawText(words[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getHeight() > 0 && words.length > 0) {
                    int index = (int) (event.getY() / getHeight() * words.length);
                    if (index >= 0 && index < words.length && index != touchIndex) {
                        touchIndex = index;
                        if (listener != null) {
                            listener.onIndexChanged(words[index]);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 字母切换的监听
     */
    public interface OnIndexChangedListener {
        void onIndexChanged(String word);
    }
}
