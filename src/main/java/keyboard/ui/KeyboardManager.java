/*
 * Shows an in-app keyboard panel in place of the system soft keyboard for a chosen EditText. open
 * records the static inputType, hides the system keyboard and turns off its show-on-focus. It then
 * calls showFor, either at once or 400 ms later through DelayedShowTask, which makes the panel
 * visible while loadKeyboard builds the layout for that type and may shuffle its keys.
 * KeyboardActionHandler reads and changes this object's fields as keys are pressed, and
 * hideKeyboard hides the panel and clears the target field. The Keyboard fields and inputType are
 * static, so every instance shares them.
 */
package keyboard.ui;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.widget.keyboard.PpKeyBoardView;

import app.common.log.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

public class KeyboardManager {
    /**
     * The last keyboard that applyKeyboard handed to the view.
     */
    public static Keyboard keyboard;
    /**
     * Rebuilt from XML each time the letter type (6) is loaded; toggleShift and lowercaseKeys
     * change its keys in place.
     */
    public static Keyboard letterKeyboard;
    public static Keyboard numericKeyboard;
    public static Keyboard symbolKeyboard;
    /**
     * Chooses the layout in loadKeyboard, the shuffle class in getShuffleType and the preview
     * behaviour in KeyboardActionHandler; only open sets it.
     */
    public static int inputType = 1;
    public CompleteListener completeListener;
    public Context mContext;
    public LinearLayout keyboardLayout;
    public KeyboardManager self;
    public PpKeyBoardView keyboardView;
    public EditText editText;
    public Activity mActivity;
    public View containerView;
    public View panelView;
    public int widthPixels;
    public View rootView;
    public KeyListener keyListener;
    public StateListener stateListener;
    public Handler delayHandler;
    public TextView keyboard_tips_tv;
    /**
     * A value of 0 or below turns off completion on reaching a length in KeyboardActionHandler.
     */
    public int maxLength = -1;
    /**
     * Created with this before the constructor body runs; findKeyboardView attaches it to each
     * view it finds.
     */
    public KeyboardView.OnKeyboardActionListener listener = new KeyboardActionHandler(this);

    public interface CompleteListener {
        void complete();
    }

    public interface KeyListener {
        void onKeyAction(int i, EditText editText);
    }

    public interface StateListener {
        void onStateChanged(int i, EditText editText);
    }

    /**
     * The context must be an Activity, because it is cast here and used for view lookup and
     * display metrics. The layout must contain the keyboard_top_rl, keyboard_tips_tv and
     * keyboard_done_tv views that setupLayout looks up.
     */
    public KeyboardManager(Context context, LinearLayout linearLayout) {
        this.mContext = context;
        this.mActivity = (Activity) this.mContext;
        this.keyboardLayout = linearLayout;
        this.widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        setupLayout(linearLayout);
        this.self = this;
    }

    public static EditText getTargetEditText(KeyboardManager keyboardManager) {
        return keyboardManager.editText;
    }

    public static Handler getHandler(KeyboardManager keyboardManager) {
        return keyboardManager.mHandler;
    }

    public static View getRootView(KeyboardManager keyboardManager) {
        return keyboardManager.rootView;
    }

    public static PpKeyBoardView getKeyboardView(KeyboardManager keyboardManager) {
        return keyboardManager.keyboardView;
    }

    public static void toggleShiftFor(KeyboardManager keyboardManager) {
        keyboardManager.toggleShift();
    }

    public static void resetShiftFor(KeyboardManager keyboardManager) {
        keyboardManager.lowercaseKeys();
    }

    public static int getMaxLength(KeyboardManager keyboardManager) {
        return keyboardManager.maxLength;
    }

    public static Keyboard getKeyboard() {
        return keyboard;
    }

    public static boolean isPreviewEnabled(KeyboardManager keyboardManager) {
        return keyboardManager.previewEnabled;
    }

    public static void showKeyboardFor(KeyboardManager keyboardManager, EditText editText) {
        keyboardManager.showFor(editText);
    }

    public boolean isVisible() {
        return this.visible;
    }

    // 1 shuffles digits; -1 and the letter/symbol types (0) leave the keys in place
    public final int getShuffleType() {
        int i = inputType;
        if (i == 1 || i == 2 || i == 3 || i == 4 || i == 5 || i == 8) {
            return 1;
        }
        if (i == 6) {
            return 0;
        }
        return i == 7 ? 0 : -1;
    }

    /**
     * Closes both the system soft keyboard and this panel; KeyboardActionHandler calls it when the
     * max length is reached.
     */
    public void closeAll() {
        hideSoftInput();
        hideKeyboard();
    }

    /**
     * Visibility 4 (INVISIBLE) keeps the keyboard view's space in the layout, while the panel view
     * is set to 8 (GONE).
     */
    public final void hideViews() {
        this.visible = false;
        PpKeyBoardView ppKeyBoardView = this.keyboardView;
        if (ppKeyBoardView != null && ppKeyBoardView.getVisibility() == 0) {
            this.keyboardView.setVisibility(4);
        }
        View view = this.panelView;
        if (view != null) {
            view.setVisibility(8);
        }
    }

    public void hideKeyboard() {
        // A second hide does nothing, so the state listener hears state 2 only once per show.
        if (!isVisible()) {
            return;
        }
        LinearLayout linearLayout = this.keyboardLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(8);
        }
        StateListener stateListener = this.stateListener;
        if (stateListener != null) {
            stateListener.onStateChanged(2, this.editText);
        }
        this.visible = false;
        hideViews();
        // Clearing the target makes later key events in KeyboardActionHandler return early, and
        // makes open treat the next call for the same field as new.
        this.editText = null;
    }

    public final boolean isDigit(String str) {
        return "0123456789".indexOf(str) > -1;
    }

    /**
     * Uses the panel's window token, so it hides the system keyboard for the window holding the
     * panel.
     */
    public void hideSoftInput() {
        ((InputMethodManager) this.mContext.getSystemService("input_method")).hideSoftInputFromWindow(this.keyboardLayout.getWindowToken(), 0);
    }

    public final boolean isSymbol(String str) {
        return "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~¥£·".indexOf(str) > -1;
    }

    /**
     * Each call builds a fresh Keyboard from XML, so earlier shuffles and case changes are
     * discarded. Types 1–5 and 8 use the numeric keyboard_view with previews off, while 6 and 7
     * use keyboard_view_letter. Any other inputType loads nothing and leaves the view as it was.
     */
    public final void loadKeyboard() {
        int i = inputType;
        if (i == 1) {
            findKeyboardView(R.id.keyboard_view);
            this.keyboardView.setPreviewEnabled(false);
            numericKeyboard = new Keyboard(this.mContext, R.xml.keyboard_number);
            applyKeyboard(numericKeyboard);
        } else if (i == 2) {
            findKeyboardView(R.id.keyboard_view);
            this.keyboardView.setPreviewEnabled(false);
            numericKeyboard = new Keyboard(this.mContext, R.xml.keyboard_number_idcard);
            applyKeyboard(numericKeyboard);
        } else if (i == 3) {
            findKeyboardView(R.id.keyboard_view);
            this.keyboardView.setPreviewEnabled(false);
            numericKeyboard = new Keyboard(this.mContext, R.xml.keyboard_number_decimal);
            applyKeyboard(numericKeyboard);
        } else if (i == 4) {
            findKeyboardView(R.id.keyboard_view);
            this.keyboardView.setPreviewEnabled(false);
            numericKeyboard = new Keyboard(this.mContext, R.xml.keyboard_number_done);
            applyKeyboard(numericKeyboard);
        } else if (i == 5) {
            findKeyboardView(R.id.keyboard_view);
            this.keyboardView.setPreviewEnabled(false);
            numericKeyboard = new Keyboard(this.mContext, R.xml.keyboard_number_next);
            applyKeyboard(numericKeyboard);
        } else if (i == 6) {
            findKeyboardView(R.id.keyboard_view_letter);
            this.keyboardView.setPreviewEnabled(this.previewEnabled);
            letterKeyboard = new Keyboard(this.mContext, R.xml.keyboard_letter);
            // A new letter layout starts lowercase, so the shift flags and the view's shiftState
            // are reset to match.
            this.shifted = false;
            this.capsLocked = false;
            this.keyboardView.shiftState = 1;
            applyKeyboard(letterKeyboard);
        } else if (i == 7) {
            findKeyboardView(R.id.keyboard_view_letter);
            this.keyboardView.setPreviewEnabled(false);
            symbolKeyboard = new Keyboard(this.mContext, R.xml.keyboard_symbol);
            applyKeyboard(symbolKeyboard);
        } else if (i == 8) {
            findKeyboardView(R.id.keyboard_view);
            this.keyboardView.setPreviewEnabled(false);
            numericKeyboard = new Keyboard(this.mContext, R.xml.keyboard_number_abc);
            applyKeyboard(numericKeyboard);
        }
    }

    public final boolean isLetter(String str) {
        // Lowercases the string first, so "Q" counts as a letter.
        return "abcdefghijklmnopqrstuvwxyz".indexOf(str.toLowerCase()) > -1;
    }

    public void showKeyboard() {
        PpKeyBoardView ppKeyBoardView = this.keyboardView;
        if (ppKeyBoardView != null) {
            // Hides the view before swapping the layout and shows it again afterwards, so it only
            // becomes visible once the new keyboard is set.
            ppKeyBoardView.setVisibility(8);
        }
        loadKeyboard();
        this.visible = true;
        this.keyboardView.setVisibility(0);
    }

    public void setTipsText(String str) {
        TextView textView = this.keyboard_tips_tv;
        // Only a visible tips view is updated; setupLayout makes it visible at construction.
        if (textView == null || textView.getVisibility() != 0) {
            return;
        }
        this.keyboard_tips_tv.setText(str);
    }

    public final void setViewMargins(View view, int i, int i2, int i3, int i4) {
        // Only RelativeLayout and LinearLayout params are changed; any other kind of params is
        // left as it is.
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).setMargins(i, i2, i3, i4);
        } else if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) view.getLayoutParams()).setMargins(i, i2, i3, i4);
        }
    }

    public final void findKeyboardView(int i) {
        // Looks inside containerView when one is set, otherwise in the whole activity; the view
        // found must be a PpKeyBoardView.
        this.mActivity = (Activity) this.mContext;
        View view = this.containerView;
        if (view != null) {
            this.keyboardView = (PpKeyBoardView) view.findViewById(i);
        } else {
            this.keyboardView = (PpKeyBoardView) this.mActivity.findViewById(i);
        }
        this.keyboardView.setEnabled(true);
        this.keyboardView.setOnKeyboardActionListener(this.listener);
        // Returning true for ACTION_MOVE (action 2) consumes move events, so they never reach the
        // view's own touch handling.
        this.keyboardView.setOnTouchListener(new View.OnTouchListener() {
            @Override // android.view.View.OnTouchListener
            public boolean onTouch(View view2, MotionEvent motionEvent) {
                return motionEvent.getAction() == 2;
            }
        });
    }

    public void setShuffleMode(int i) {
        this.shuffleMode = i;
    }

    public final void lowercaseKeys() {
        // Lowercases every letter key and adds 32 to its first code, the ASCII gap between cases:
        // "A"/65 becomes "a"/97. It runs right after a one-shot shift has been used, so the labels
        // are uppercase at that point.
        for (Keyboard.Key key : letterKeyboard.getKeys()) {
            CharSequence charSequence = key.label;
            if (charSequence != null && isLetter(charSequence.toString())) {
                key.label = key.label.toString().toLowerCase();
                int[] iArr = key.codes;
                iArr[0] = iArr[0] + 32;
            }
        }
        this.shifted = false;
        this.capsLocked = false;
        this.keyboardView.shiftState = 1;
    }

    /**
     * Three-step cycle: lowercase (shiftState 1), then shifted for one character (2, labels and
     * codes uppercased), then caps lock (3, labels kept), then lowercase again. Codes move by 32
     * in step with the labels, e.g. "a"/97 ↔ "A"/65.
     */
    public final void toggleShift() {
        List<Keyboard.Key> keys = letterKeyboard.getKeys();
        if (this.shifted) {
            if (this.capsLocked) {
                this.shifted = false;
                this.capsLocked = !this.capsLocked;
                this.keyboardView.shiftState = 1;
                for (Keyboard.Key key : keys) {
                    CharSequence charSequence = key.label;
                    if (charSequence != null && isLetter(charSequence.toString())) {
                        key.label = key.label.toString().toLowerCase();
                        int[] iArr = key.codes;
                        iArr[0] = iArr[0] + 32;
                    }
                }
                return;
            }
            this.shifted = true;
            this.capsLocked = !this.capsLocked;
            this.keyboardView.shiftState = 3;
            return;
        }
        this.shifted = true;
        this.keyboardView.shiftState = 2;
        for (Keyboard.Key key2 : keys) {
            CharSequence charSequence2 = key2.label;
            if (charSequence2 != null && isLetter(charSequence2.toString())) {
                key2.label = key2.label.toString().toUpperCase();
                int[] iArr2 = key2.codes;
                iArr2[0] = iArr2[0] - 32;
            }
        }
    }

    public EditText getEditText() {
        return this.editText;
    }

    public void setPreviewEnabled(boolean z) {
        this.previewEnabled = z;
    }

    /**
     * showKeyboard sets this and hideKeyboard and hideViews clear it; open and hideKeyboard read
     * it to skip repeat work.
     */
    public boolean visible = false;
    public boolean shifted = false;
    public boolean capsLocked = false;
    /**
     * Set from open's last argument; 0 or above makes showFor register a KeyboardLayoutListener,
     * while a negative value skips it.
     */
    public int inputMode = 0;
    /**
     * Any non-zero value makes applyKeyboard shuffle keys according to getShuffleType.
     */
    public int shuffleMode = 0;
    public boolean previewEnabled = false;
    public Handler mHandler;

    /**
     * Sizes the panel from screen metrics and wires the done button. Example on a 1080×2340
     * screen: the tips and done margins are (int)(1080*0.0407) = 43 px, the panel height is
     * (int)(2340*0.391) = 914 px and the top bar is 124 px.
     */
    public void setupLayout(LinearLayout linearLayout) {
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        RelativeLayout relativeLayout = (RelativeLayout) linearLayout.findViewById(R.id.keyboard_top_rl);
        this.keyboard_tips_tv = (TextView) linearLayout.findViewById(R.id.keyboard_tips_tv);
        TextView textView = (TextView) linearLayout.findViewById(R.id.keyboard_done_tv);
        setViewMargins(this.keyboard_tips_tv, (int) (this.widthPixels * 0.0407f), 0, 0, 0);
        this.keyboard_tips_tv.setVisibility(0);
        setViewMargins(textView, 0, 0, (int) (this.widthPixels * 0.0407f), 0);
        textView.setOnClickListener(new DoneClickListener());
        if (layoutParams == null) {
            int i = (int) (this.mActivity.getResources().getDisplayMetrics().heightPixels * 0.391f);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, i));
        } else {
            layoutParams.height = (int) (this.mActivity.getResources().getDisplayMetrics().heightPixels * 0.391f);
        }
        // The top bar's params are cast to LinearLayout params, so any params it already has must
        // be LinearLayout params.
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        if (layoutParams2 == null) {
            int i2 = (int) (this.mActivity.getResources().getDisplayMetrics().heightPixels * 0.053f);
            relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, i2));
        } else {
            layoutParams2.height = (int) (this.mActivity.getResources().getDisplayMetrics().heightPixels * 0.053f);
        }
    }

    /**
     * Stores the field as the target, then returns true only if the system keyboard was active and
     * actually hidden; open uses that result to delay showing this panel.
     */
    public boolean hideSystemKeyboard(EditText editText) {
        boolean hideSoftInputFromWindow;
        this.editText = editText;
        InputMethodManager inputMethodManager = (InputMethodManager) this.mContext.getSystemService("input_method");
        if (!inputMethodManager.isActive()) {
            hideSoftInputFromWindow = false;
        } else {
            hideSoftInputFromWindow = inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        int i = Build.VERSION.SDK_INT;
        // API 16 and up, and API 14–15, use differently named EditText methods to stop the system
        // keyboard appearing on focus. Below 14, input type 0 (TYPE_NULL) is set instead, and the
        // same fallback applies if the method is missing.
        String str = i >= 16 ? "setShowSoftInputOnFocus" : i >= 14 ? "setSoftInputShownOnFocus" : null;
        if (str == null) {
            editText.setInputType(0);
        } else {
            try {
                Method method = EditText.class.getMethod(str, Boolean.TYPE);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                editText.setInputType(0);
                e.printStackTrace();
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e2) {
                e2.printStackTrace();
            }
        }
        return hideSoftInputFromWindow;
    }

    /**
     * Sets the target before showing the keyboard, because the key handler and the state listener
     * read it; state 1 is reported once the keyboard is shown.
     */
    public final void showFor(EditText editText) {
        this.editText = editText;
        LinearLayout linearLayout = this.keyboardLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(0);
        }
        showKeyboard();
        StateListener stateListener = this.stateListener;
        if (stateListener != null) {
            stateListener.onStateChanged(1, editText);
        }
        if (this.inputMode < 0) {
            return;
        }
        registerLayoutListener(editText, this.inputMode);
    }

    class DoneClickListener implements View.OnClickListener {
        public DoneClickListener() {
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // A completion listener takes precedence; the panel is hidden here only when no
            // completion listener is set.
            if (KeyboardManager.this.completeListener != null) {
                KeyboardManager.this.completeListener.complete();
            } else {
                KeyboardManager.this.hideKeyboard();
            }
        }
    }

    public final void registerLayoutListener(EditText editText, int i) {
        // Each call adds a new listener; KeyboardLayoutListener removes itself after its first
        // layout pass.
        this.inputMode = i;
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, editText));
    }

    public final void applyKeyboard(Keyboard keyboard2) {
        // Shuffling changes the Keyboard's keys in place before the view receives it.
        if (this.shuffleMode != 0) {
            shuffleKeys(keyboard2, getShuffleType());
        }
        keyboard = keyboard2;
        this.keyboardView.setKeyboard(keyboard);
    }

    public void open(EditText editText, int i, int i2) {
        // Calling again for the field already shown with the same type does nothing; a different
        // type rebuilds the layout.
        if (editText.equals(this.editText) && isVisible() && inputType == i) {
            return;
        }
        inputType = i;
        this.inputMode = i2;
        LinearLayout linearLayout = this.keyboardLayout;
        if (linearLayout != null && linearLayout.getVisibility() == 0) {
            Logger.log("KeyboardUtil", "visible");
        }
        // wait for the system keyboard to close before showing this one
        if (hideSystemKeyboard(editText)) {
            this.delayHandler = new Handler();
            this.delayHandler.postDelayed(new DelayedShowTask(this, editText), 400L);
        } else {
            showFor(editText);
        }
    }

    /**
     * For each position, picks a random key from the whole list and swaps labels plus codes only
     * when both keys belong to the class the type selects: 1 for digits, 2 for letters, 3 for
     * symbols. Keys without labels or outside the class, such as delete, never move. Type -1, or
     * any value other than 1–3, leaves the keyboard unchanged.
     */
    public final void shuffleKeys(Keyboard keyboard2, int i) {
        if (i == -1) {
            return;
        }
        List<Keyboard.Key> keys = keyboard2.getKeys();
        Random random = new SecureRandom();
        int size = keys.size();
        if (i == 2) {
            for (int i2 = 0; i2 < size; i2++) {
                int nextInt = random.nextInt(size);
                if (keys.get(i2).label != null && keys.get(nextInt).label != null && isLetter(keys.get(i2).label.toString()) && isLetter(keys.get(nextInt).label.toString())) {
                    int[] iArr = keys.get(i2).codes;
                    String charSequence = keys.get(i2).label.toString();
                    keys.get(i2).codes = keys.get(nextInt).codes;
                    keys.get(i2).label = keys.get(nextInt).label;
                    keys.get(nextInt).codes = iArr;
                    keys.get(nextInt).label = charSequence;
                }
            }
        } else if (i == 1) {
            for (int i3 = 0; i3 < size; i3++) {
                int nextInt2 = random.nextInt(size);
                if (keys.get(i3).label != null && keys.get(nextInt2).label != null && isDigit(keys.get(i3).label.toString()) && isDigit(keys.get(nextInt2).label.toString())) {
                    int[] iArr2 = keys.get(i3).codes;
                    String charSequence2 = keys.get(i3).label.toString();
                    keys.get(i3).codes = keys.get(nextInt2).codes;
                    keys.get(i3).label = keys.get(nextInt2).label;
                    keys.get(nextInt2).codes = iArr2;
                    keys.get(nextInt2).label = charSequence2;
                }
            }
        } else if (i == 3) {
            for (int i4 = 0; i4 < size; i4++) {
                int nextInt3 = random.nextInt(size);
                if (keys.get(i4).label != null && keys.get(nextInt3).label != null && isSymbol(keys.get(i4).label.toString()) && isSymbol(keys.get(nextInt3).label.toString())) {
                    // Symbol keys are swapped by their text and label, so their codes stay in
                    // place.
                    CharSequence charSequence3 = keys.get(i4).text;
                    String charSequence4 = keys.get(i4).label.toString();
                    keys.get(i4).text = keys.get(nextInt3).text;
                    keys.get(i4).label = keys.get(nextInt3).label;
                    keys.get(nextInt3).text = charSequence3;
                    keys.get(nextInt3).label = charSequence4;
                }
            }
        }
    }
}
