/*
 * Draws a small grid of cells, three by three by default, as a preview of a gesture lock pattern,
 * choosing the selected or unselected image for each cell. The two-argument constructor loads both
 * images and derives cell size and spacing from the selected one. onMeasure sizes the view from
 * those same numbers, and onDraw moves the canvas to each cell in turn. setPath stores the pattern
 * as a string of cell numbers and requests a redraw.
 */
package com.dalbero.zhy.widget.gestrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dalbero.zhy.R;

/**
 * 手势解锁的小指示器
 */
public class LockIndicator extends View {
    // 行数
    public int rowCount = 3;
    // 列数
    public int columnCount = 3;
    // 高度
    public int cellHeight = 40;
    // 宽度
    public int cellWidth = 40;
    // 小圆圈之间的竖直间距
    public int verticalSpacing = 5;
    // 小圆圈之间的水平间距
    public int horizontalSpacing = 5;
    // 画笔粗细
    public int strokeWidth = 3;

    public Paint paint = null;
    public Drawable unselectedDrawable = null;
    public Drawable selectedDrawable = null;
    public String path;

    /**
     * Leaves paint and both images null, so onMeasure falls back to the default measuring and
     * onDraw draws nothing.
     */
    public LockIndicator(Context context) {
        super(context);
    }

    /**
     * 小圈之间的间距是小圈宽高的1/4，所以对应的图片需要是正方形
     */
    public LockIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // 初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // 初始化未选中和选中的图片
        unselectedDrawable = getResources().getDrawable(R.drawable.indicator_unselected);
        selectedDrawable = getResources().getDrawable(R.drawable.indicator_selected);

        // Cell size comes from the image and each gap is a quarter of it, so a 40 px image gives
        // 10 px gaps.
        if (selectedDrawable != null) {
            // 初始化各项宽度
            cellHeight = selectedDrawable.getIntrinsicWidth();
            cellWidth = selectedDrawable.getIntrinsicHeight();
            verticalSpacing = cellHeight / 4;
            horizontalSpacing = cellWidth / 4;
            // Both images get the same bounds at the origin; onDraw translates the canvas instead
            // of moving these bounds.
            selectedDrawable.setBounds(0, 0, cellHeight, cellWidth);
            unselectedDrawable.setBounds(0, 0, cellHeight, cellWidth);
        }
    }

    /**
     * 设置路径
     */
    public void setPath(String path) {
        // onDraw matches cell numbers against path; invalidate schedules that redraw.
        this.path = path;
        invalidate();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 自定义控件宽高
        if (selectedDrawable != null) {
            // Cells plus the gaps between them: 3 * 40 + 2 * 10 = 140 px for 40 px cells and 10 px
            // spacing; the parent's measure specs are ignored.
            int width = columnCount * cellWidth + (columnCount - 1) * horizontalSpacing;
            int height = rowCount * cellHeight + (rowCount - 1) * verticalSpacing;
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (selectedDrawable != null) {
            if (unselectedDrawable == null) return;

            for (int i = 0; i < rowCount; i++) {
                // 每一行
                for (int j = 0; j < columnCount; j++) {

                    paint.setColor(Color.BLACK);
                    // Top-left corner of the cell: row 1, column 2 with 40 px cells and 10 px gaps
                    // lands at (100, 50).
                    int x = j * cellWidth + j * horizontalSpacing;
                    int y = i * cellHeight + i * verticalSpacing;
                    // 使用canvas.Translate()确定每个圆圈位置
                    canvas.save();
                    // The save and restore around this translate keep each cell's offset from
                    // adding onto the next one.
                    canvas.translate(x, y);

                    // Cells are numbered from 1 row by row, so row 1, column 2 is 3 + 2 + 1 = 6.
                    String curNumStr = String.valueOf(i * columnCount + j + 1);

                    if (!TextUtils.isEmpty(path)) {
                        // A cell counts as selected if its digit appears anywhere in path; order
                        // and repeats in path don't affect the drawing.
                        if (path.indexOf(curNumStr) == -1) {
                            unselectedDrawable.draw(canvas);
                        } else {
                            selectedDrawable.draw(canvas);
                        }
                    } else {
                        unselectedDrawable.draw(canvas);
                    }

                    canvas.restore();
                }
            }
        }
    }
}
