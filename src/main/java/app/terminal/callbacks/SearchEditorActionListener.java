/*
 * Runs a terminal number search when the keyboard's search action fires on the selection screen.
 * The trimmed query must be at least four characters long. Shorter input only shows a warning
 * toast, while a valid query resets the list with that query and loads from the start page.
 */
package app.terminal.callbacks;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import app.common.utils.ViewUtilsKt;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;
import com.dalbero.zhy.widget.ClearEditText;

import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final TerminalSelectActivity owner;

    public SearchEditorActionListener(TerminalSelectActivity activity) {
        this.owner = activity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is the IME search action
        if (i != 3) {
            // Returning false leaves other editor actions to their default handling. The search
            // action is consumed in both of its branches.
            return false;
        }
        ClearEditText clearEditText = (ClearEditText) this.owner.findViewById(R.id.etTerminalSearch);
        Editable text = clearEditText.getText();
        String obj = StringsKt.trim(text).toString();
        if (obj.length() < 4) {
            ViewUtilsKt.showToast("你输入的机具号少于4位");
            return true;
        }
        this.owner.reset(obj);
        this.owner.loadDevices(this.owner.getStartPage());
        return true;
    }
}
