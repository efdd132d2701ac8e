/*
 * Clears the field the keypad is bound to and consumes the long press. With no bound field it
 * returns false, so the press is not consumed and other handling may run.
 */
package app.base.common.widget.view;

import android.view.View;
import android.widget.EditText;

import com.dalbero.zhy.widget.view.WfmSafeKeyBoard;

/**
 * A long press on the keypad's delete key clears the bound field.
 */
public final class KeyboardLongClickListener implements View.OnLongClickListener {
    public final WfmSafeKeyBoard keyboard;

    public KeyboardLongClickListener(WfmSafeKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public boolean onLongClick(View v) {
        EditText editText = WfmSafeKeyBoard.getEditText(keyboard);
        if (editText == null) {
            return false;
        }
        editText.setText("");
        return true;
    }
}
