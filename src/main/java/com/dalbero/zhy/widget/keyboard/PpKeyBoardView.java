/*
 * A keyboard view that lets the platform draw the keys, then paints its own images and labels over
 * chosen keys of whichever keyboard KeyboardManager reports as current. onDraw stores that
 * keyboard in the static currentKeyboard and sends each key to one routine per layout: drawDotKeys
 * for numeric, drawFunctionKeys for letters, drawCompactKeys for symbols. Those routines match key
 * codes, use drawKeyIcon to fill a key with a state-aware image, and use drawKeyLabel to add text
 * or a small icon on top. drawKeyLabel reads currentKeyboard, so onDraw must set it first.
 */
package com.dalbero.zhy.widget.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import java.util.List;

import keyboard.ui.KeyboardManager;

import com.dalbero.zhy.R;

public class PpKeyBoardView extends KeyboardView {

    public Context mContext;
    /**
     * Static, so it is shared by every instance of this view; onDraw sets it on each pass and
     * drawKeyLabel reads it.
     */
    public static Keyboard currentKeyboard;
    public int heightPixels;
    public int rightType = 1;    //最右边键的类型：1、0    2、X    3、小数点    4、完成    5、下一项
    public int shiftState = 1;
    public float density;


    public PpKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        heightPixels = mContext.getResources().getDisplayMetrics().heightPixels;
        density = mContext.getResources().getDisplayMetrics().density;
    }

    public PpKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        heightPixels = mContext.getResources().getDisplayMetrics().heightPixels;
        density = mContext.getResources().getDisplayMetrics().density;
    }

    /**
     * 将字母键盘上的删除、大小写、键盘切换和空格键替换为图片
     *
     * @param key
     * @param canvas
     */
    public final void drawFunctionKeys(Keyboard.Key key, Canvas canvas) {
        //删除键
        if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
            //绘制删除图片
            drawKeyIcon(R.drawable.symbol_key_backspace_selector, canvas, key);
            //绘制文字
            drawKeyLabel(canvas, key);
        }
        //向上键 大小写
        if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
            // Values 1, 2 and 3 each pick one of three shift images; any other value draws no
            // image, but the label is still drawn below.
            switch (shiftState) {
                case 1:
                    drawKeyIcon(R.drawable.sym_keyboard_shift_lock_selector, canvas, key);
                    break;
                case 2:
                    drawKeyIcon(R.drawable.sym_keyboard_shift_locked_selector, canvas, key);
                    break;
                case 3:
                    drawKeyIcon(R.drawable.sym_keyboard_shift_selector, canvas, key);
                    break;
            }
            //绘制文字
            drawKeyLabel(canvas, key);
        }
        //键盘切换键
        if (key.codes[0] == 123123 || key.codes[0] == 789789) {

            //绘制图片
            drawKeyIcon(R.drawable.symbol_key_letter_selector, canvas, key);
            //绘制文字
            drawKeyLabel(canvas, key);
        }

        //space键 即空格
        if (key.codes[0] == 32) {
            //绘制图片
            drawKeyIcon(R.drawable.symbol_key_space_selector, canvas, key);
        }
    }

    /**
     * 数字键盘：删除键、符号切换键和右侧功能键的样式替换
     *
     * @param key
     * @param canvas
     */
    public final void drawDotKeys(Keyboard.Key key, Canvas canvas) {
        //绘制数字键专用的删除键
        if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
            // The numeric layout's delete key gets its own image and no label.
            drawKeyIcon(R.drawable.symbol_key_number_del_selector, canvas, key);
        }
        //数字键盘上的符号切换
        if (key.codes[0] == -3 && key.label == null) {
            // -3 is Keyboard.KEYCODE_CANCEL; only its label-less form gets this background, and
            // drawKeyLabel then centres key.icon over it.
            drawKeyIcon(R.drawable.numer_switch_key, canvas, key);
            //绘制文字
            drawKeyLabel(canvas, key);
        }
        // 绘制数字键盘确定按钮
        if (key.codes[0] == 0 || key.codes[0] == 741741 || key.codes[0] == 88 || (key.codes[0] == -4 && key.label != null) || key.codes[0] == '.') {
            // One shared background for all of these right-hand key forms; for code 0, drawKeyIcon
            // skips setState, so that key keeps the image's default state.
            drawKeyIcon(R.drawable.symbol_key_number_done_selector, canvas, key);
            //绘制文字
            drawKeyLabel(canvas, key);
        }
    }

    /**
     * 绘制 符号键盘上的键
     *
     * @param key
     * @param canvas
     */
    public final void drawCompactKeys(Keyboard.Key key, Canvas canvas) {
        // Code 123123 is also handled in drawFunctionKeys, so the letter and symbol layouts each
        // give it their own image.
        if (key.codes[0] == 123123 || key.codes[0] == 456456) {
            //绘制字母键替代图片
            drawKeyIcon(R.drawable.symbol_key_der_selector, canvas, key);
            //绘制文字
            drawKeyLabel(canvas, key);
        }

        if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
            //绘制删除键
            drawKeyIcon(R.drawable.symbol_key_backspace_selector, canvas, key);
        }
    }


    /**
     * 更新最右边键的code
     *
     * @param key
     */
    public final void updateRightType(Keyboard.Key key) {
        // Checks run in order and the first match wins. A key that matches none leaves rightType
        // unchanged, so after a numeric onDraw it holds the value of the last matching key.
        if (key.codes[0] == 0) {
            rightType = 1;
        } else if (key.codes[0] == 88) {
            rightType = 2;
        } else if (key.codes[0] == '.') {
            rightType = 3;
        } else if (key.codes[0] == -4 && key.label.equals("完成")) {
            rightType = 4;
        } else if (key.codes[0] == -4 && key.label.equals("下一项")) {
            rightType = 5;
        }
    }

    public int getRightType() {
        return rightType;
    }

    /**
     * 绘制键盘上的文字
     *
     * @param canvas
     * @param key
     */
    public final void drawKeyLabel(Canvas canvas, Keyboard.Key key) {
        // A new Rect and Paint are made on every call; bounds receives the measured size of the
        // label text.
        Rect bounds = new Rect();
        Paint keyPaint = new Paint();

        keyPaint.setTextAlign(Paint.Align.CENTER);
        // The '.' key gets 70 px text and every other key 40 px; these are raw pixels, not scaled
        // by density.
        if (key.codes[0] == '.') {
            keyPaint.setTextSize(70);
        } else {
            keyPaint.setTextSize(40);
        }
        keyPaint.setAntiAlias(true);
        keyPaint.setColor(Color.BLACK);
        // Branches on the layout that onDraw stored; a keyboard matching none of the three gets no
        // label.
        if (currentKeyboard.equals(KeyboardManager.numericKeyboard)) {
            if (key.label != null) {
                // Baseline is the key's vertical centre plus half the text height, so a key at y
                // 100, 80 high, with a 30 px tall label gets 100 + 40 + 15 = 155; x is the key
                // centre because of Align.CENTER.
                keyPaint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), bounds);
                //绘制数字键类型数字
                canvas.drawText(key.label.toString(), key.x + key.width / 2, key.y + key.height / 2 + bounds.height() / 2, keyPaint);
            } else {

                if (key.codes[0] == -3) {
                    // Puts the key's icon in the middle tenth of the width and middle quarter of
                    // the height: a 200 by 80 key at (0, 0) gets bounds (90, 30, 110, 50).
                    key.icon.setBounds(key.x + (key.width * 9/20), key.y + (key.height * 3/8), key.x + (key.width * 11/20), key.y + (key.height * 5/8));
                    key.icon.draw(canvas);
                } else if (key.codes[0] == -5){
                    // The delete icon spans 40% to 60% of the width and 32.8% to 67.2% of the
                    // height; each offset is truncated to an int.
                    key.icon.setBounds((int) (key.width * 0.4) + key.x, (int) (key.height * 0.328) + key.y, key.x + (int) (key.width * 0.6), key.y + (int) (key.height * 0.672));
                    key.icon.draw(canvas);
                }
            }
        } else if (currentKeyboard.equals(KeyboardManager.letterKeyboard)) {
            if (key.label != null) {
                keyPaint.setColor(mContext.getResources().getColor(R.color.ppOrange));
                keyPaint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), bounds);
                //绘制字母类型字母
                canvas.drawText(key.label.toString(), key.x + key.width / 2, key.y + key.height / 2 + bounds.height() / 2, keyPaint);
            }
        } else if (currentKeyboard.equals(KeyboardManager.symbolKeyboard)) {
            // Called from drawCompactKeys only for the 123123 and 456456 keys; the label is read
            // without a null check, so those keys need a label.
            keyPaint.setColor(mContext.getResources().getColor(R.color.ppOrange));
            keyPaint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), bounds);
            //绘制符号
            canvas.drawText(key.label.toString(), key.x + key.width / 2, key.y + key.height / 2 + bounds.height() / 2, keyPaint);
        }
    }

    public final void drawKeyIcon(int resId, Canvas canvas, Keyboard.Key key) {
        // Loads a fresh drawable for each key on each draw; copying the key's current drawable
        // state lets a selector pick its pressed or normal image.
        Drawable drawable = mContext.getResources().getDrawable(resId);
        int[] state = key.getCurrentDrawableState();
        // Keys with code 0 skip setState, so their image stays in its default state.
        if (key.codes[0] != 0) {
            drawable.setState(state);
        }
        // The image fills the whole key rectangle.
        drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        drawable.draw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The platform draws the standard keys first; everything after this paints over them.
        super.onDraw(canvas);
        currentKeyboard = KeyboardManager.getKeyboard();
        // With no current keyboard there is nothing extra to draw.
        if (currentKeyboard == null) {
            return;
        }
        List<Keyboard.Key> keys = currentKeyboard.getKeys();

        for (Keyboard.Key key : keys) {
            // Compared with equals against the manager's three keyboards; any other keyboard gets
            // only the platform drawing.
            if (currentKeyboard.equals(KeyboardManager.numericKeyboard)) {
                //更新类型
                updateRightType(key);

                //绘制数字键盘
                drawDotKeys(key, canvas);

            } else if (currentKeyboard.equals(KeyboardManager.letterKeyboard)) { //字母小键盘
                //绘制按键图标
                drawFunctionKeys(key, canvas);
            } else if (currentKeyboard.equals(KeyboardManager.symbolKeyboard)) { // 字符键盘
                //绘制特殊按键
                drawCompactKeys(key, canvas);
            }
        }
    }


}
