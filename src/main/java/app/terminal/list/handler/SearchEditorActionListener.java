/*
 * Editor action listener for the search box. On the search key it reads the trimmed device number
 * and either shows a too-short toast or stores it as the device filter and reloads from page 1.
 */
package app.terminal.list.handler;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.common.utils.ViewUtilsKt;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;
import com.dalbero.zhy.widget.ClearEditText;

import kotlin.text.StringsKt;

/** 按机具号搜索 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final TerminalListActivity activity;

    public SearchEditorActionListener(TerminalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int action, KeyEvent event) {
        // Other IME actions return false, so default handling still runs.
        if (action != EditorInfo.IME_ACTION_SEARCH) return false;
        ClearEditText etSearch = (ClearEditText) activity.findViewById(R.id.etSearch);
        Editable text = etSearch.getText();
        String no = StringsKt.trim(text).toString();
        // Example: "123" after trimming has length 3 and shows the toast, while "1234" is
        // accepted.
        if (no.length() < 4) {
            ViewUtilsKt.showToast("请输入超过4位的机具号");
        } else {
            // A valid number replaces the filter and paging restarts at 1.
            activity.deviceNo = no;
            activity.startPage = 1;
            activity.loadDevices(activity.startPage);
        }
        // True marks the search action as handled, whether or not a load started.
        return true;
    }
}
