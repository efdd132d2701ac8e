/*
 * Handles the keyboard search key on the device-number box of TerminalAllotActivity. The trimmed
 * text must be at least 4 characters long, or a warning toast is shown. A valid keyword resets the
 * activity with that keyword and loads devices from its start page.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import app.common.utils.ViewUtilsKt;
import com.dalbero.zhy.R;
import com.dalbero.zhy.widget.ClearEditText;

import kotlin.text.StringsKt;

public final class AllotSearchEditorListener implements TextView.OnEditorActionListener {
    public final TerminalAllotActivity this$0;

    public AllotSearchEditorListener(TerminalAllotActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 为键盘搜索键
        if (i != 3) {
            // Other editor actions return false, so the default handling still runs for them.
            return false;
        }
        ClearEditText etSearch = (ClearEditText) this.this$0.findViewById(R.id.etSearch);
        Editable text = etSearch.getText();
        String keyword = StringsKt.trim(text).toString();
        // Example: "  12 3 " trims to "12 3", which has length 4 and passes, while "123" shows the
        // warning.
        if (keyword.length() < 4) {
            ViewUtilsKt.showToast("你输入的机具号少于4位");
            // Returning true marks the action as consumed even when it is rejected, so no default
            // search action follows.
            return true;
        }
        this.this$0.reset(keyword);
        this.this$0.loadDevices(this.this$0.getStartPage());
        return true;
    }
}
