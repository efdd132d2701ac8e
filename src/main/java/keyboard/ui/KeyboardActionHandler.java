/*
 * Routes key events from the custom KeyboardView into the KeyboardManager's current target
 * EditText. onKey edits the field's Editable at the cursor and handles cancel, delete, shift and
 * done. For a few special codes it reopens the manager with another input type. onText splices a
 * whole string in at the cursor and moves the cursor past it. Shift state, max length, listeners
 * and the view all live on the shared manager, so this handler only acts while the manager has a
 * target field set by open or showFor.
 */
package keyboard.ui;

import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.Selection;

import app.common.log.Logger;

public class KeyboardActionHandler implements KeyboardView.OnKeyboardActionListener {
    public final KeyboardManager manager;

    public KeyboardActionHandler(KeyboardManager keyboardManager) {
        this.manager = keyboardManager;
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public void onKey(int i, int[] iArr) {
        // Every branch edits or reports on the target, so events that arrive after hideKeyboard
        // has cleared it are dropped.
        if (KeyboardManager.getTargetEditText(this.manager) == null) {
            return;
        }
        Editable text = KeyboardManager.getTargetEditText(this.manager).getText();
        int selectionStart = KeyboardManager.getTargetEditText(this.manager).getSelectionStart();
        // -3, -5, -1 and -4 are the Keyboard.KEYCODE_CANCEL, DELETE, SHIFT and DONE codes; cancel
        // hides the keyboard first and then tells the key listener.
        if (i == -3) {
            this.manager.hideKeyboard();
            KeyboardManager keyboardManager = this.manager;
            if (keyboardManager.keyListener != null) {
                keyboardManager.keyListener.onKeyAction(i, KeyboardManager.getTargetEditText(keyboardManager));
            }
        } else if (i == -5) {
            // Deletes the one character before the cursor; at position 0 or on empty text nothing
            // happens. Example: "abc" with the cursor at 2 becomes "ac".
            if (text != null && text.length() > 0 && selectionStart > 0) {
                text.delete(selectionStart - 1, selectionStart);
            }
        } else if (i == -1) {
            // Cycles the letter layout's shift state, then reassigns the same keyboard so the view
            // redraws the relabelled keys.
            KeyboardManager.toggleShiftFor(this.manager);
            KeyboardManager.getKeyboardView(this.manager).setKeyboard(KeyboardManager.letterKeyboard);
        } else if (i == -4) {
            // What done does depends on the view's getRightType(): 4 hides the keyboard and then
            // notifies, 5 only notifies and keeps it open, and any other value does nothing.
            if (KeyboardManager.getKeyboardView(this.manager).getRightType() == 4) {
                this.manager.hideKeyboard();
                KeyboardManager keyboardManager2 = this.manager;
                if (keyboardManager2.keyListener != null) {
                    keyboardManager2.keyListener.onKeyAction(KeyboardManager.getKeyboardView(keyboardManager2).getRightType(), KeyboardManager.getTargetEditText(this.manager));
                }
            } else if (KeyboardManager.getKeyboardView(this.manager).getRightType() == 5) {
                KeyboardManager keyboardManager3 = this.manager;
                if (keyboardManager3.keyListener != null) {
                    keyboardManager3.keyListener.onKeyAction(KeyboardManager.getKeyboardView(keyboardManager3).getRightType(), KeyboardManager.getTargetEditText(this.manager));
                }
            }
        } else if (i != 0) {
            // These codes reopen the manager on the same field with input type 8, 6 or 7 and
            // inputMode -1, so showFor registers no layout listener; the first three also clear
            // shift, while 741741 keeps it.
            if (i == 123123) {
                KeyboardManager keyboardManager4 = this.manager;
                keyboardManager4.shifted = false;
                keyboardManager4.open(KeyboardManager.getTargetEditText(keyboardManager4), 8, -1);
            } else if (i == 456456) {
                KeyboardManager keyboardManager5 = this.manager;
                keyboardManager5.shifted = false;
                keyboardManager5.open(KeyboardManager.getTargetEditText(keyboardManager5), 6, -1);
            } else if (i == 789789) {
                KeyboardManager keyboardManager6 = this.manager;
                keyboardManager6.shifted = false;
                keyboardManager6.open(KeyboardManager.getTargetEditText(keyboardManager6), 7, -1);
            } else if (i == 741741) {
                KeyboardManager keyboardManager7 = this.manager;
                keyboardManager7.open(KeyboardManager.getTargetEditText(keyboardManager7), 6, -1);
            } else {
                Logger.log("KeyboardUtil", "onKey start = " + selectionStart);
                // Any other code is taken as a character code and inserted at the cursor; for
                // example, 97 inserts "a".
                text.insert(selectionStart, Character.toString((char) i));
                KeyboardManager keyboardManager8 = this.manager;
                // A single shift applies to one character only: once it is used, the letters go
                // back to lowercase unless caps lock is on.
                if (keyboardManager8.shifted && !keyboardManager8.capsLocked) {
                    KeyboardManager.resetShiftFor(this.manager);
                    KeyboardManager.getKeyboardView(this.manager).setKeyboard(KeyboardManager.letterKeyboard);
                }
                // With maxLength above 0, reaching it completes input: for maxLength 6, the sixth
                // character fires complete() and then closeAll hides both the system keyboard and
                // this one.
                if (KeyboardManager.getMaxLength(this.manager) <= 0 || text.toString().length() < KeyboardManager.getMaxLength(this.manager)) {
                    return;
                }
                KeyboardManager.CompleteListener completeListener = this.manager.completeListener;
                if (completeListener != null) {
                    completeListener.complete();
                }
                this.manager.closeAll();
            }
        }
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public void onPress(int i) {
        // Key previews are off for the numeric types and for any unknown type; only the letter
        // layout (6) follows the manager's previewEnabled flag.
        int i2 = KeyboardManager.inputType;
        if (i2 == 8 || i2 == 1 || i2 == 3 || i2 == 2 || i2 == 5 || i2 == 4) {
            KeyboardManager.getKeyboardView(this.manager).setPreviewEnabled(false);
        } else if (i2 == 6) {
            KeyboardManager.getKeyboardView(this.manager).setPreviewEnabled(KeyboardManager.isPreviewEnabled(this.manager));
        } else {
            KeyboardManager.getKeyboardView(this.manager).setPreviewEnabled(false);
        }
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public void onRelease(int i) {
        // Releasing shift (-1) turns the preview off on every type except 8.
        if (KeyboardManager.inputType == 8 || i != -1) {
            return;
        }
        KeyboardManager.getKeyboardView(this.manager).setPreviewEnabled(false);
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public void onText(CharSequence charSequence) {
        if (KeyboardManager.getTargetEditText(this.manager) == null) {
            return;
        }
        Editable text = KeyboardManager.getTargetEditText(this.manager).getText();
        int selectionStart = KeyboardManager.getTargetEditText(this.manager).getSelectionStart();
        KeyboardManager.getTargetEditText(this.manager).getSelectionEnd();
        // Rebuilds the whole text with the string spliced in at the cursor and sets it back, which
        // resets the selection, so the cursor is placed again below.
        String str = ((Object) text.subSequence(0, selectionStart)) + charSequence.toString() + ((Object) text.subSequence(selectionStart, text.length()));
        KeyboardManager.getTargetEditText(this.manager).setText(str);
        Editable text2 = KeyboardManager.getTargetEditText(this.manager).getText();
        Logger.log("KeyboardUtil", "onText start = " + selectionStart + "，etext = " + text2.length() + ",ed = " + KeyboardManager.getTargetEditText(this.manager).length());
        // The cursor goes just after the inserted text, clamped to the new length. Example: with
        // "abc", the cursor at 1 and "xy" inserted, the text becomes "axybc" with the cursor at 3.
        Selection.setSelection(text2, selectionStart + charSequence.length() >= text2.length() ? text2.length() : selectionStart + charSequence.length());
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public void swipeDown() {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public void swipeLeft() {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public void swipeRight() {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public void swipeUp() {
    }
}
