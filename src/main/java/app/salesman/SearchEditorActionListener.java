/*
 * Runs a terminal search when the keyboard's search action fires on the etSearch field: trimmed
 * input shorter than four characters shows a toast, otherwise it becomes the activity's deviceNo
 * and loading restarts at page 1.
 */
package app.salesman;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.common.utils.ViewUtilsKt;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.salesman.AllotTerminalDetailsActivity;
import com.dalbero.zhy.widget.ClearEditText;

import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final AllotTerminalDetailsActivity activity;

    public SearchEditorActionListener(AllotTerminalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ClearEditText etSearch = (ClearEditText) activity.findViewById(R.id.etSearch);
            Editable text = etSearch.getText();
            String editor = StringsKt.trim(text).toString();
            // Exactly four characters pass: "123" is refused, "1234" searches.
            if (editor.length() < 4) {
                ViewUtilsKt.showToast("请输入超过4位的机具号");
                return true;
            }
            activity.deviceNo = editor;
            activity.startPage = 1;
            activity.loadTerminals(activity.startPage);
            return true;
        }
        // Other editor actions return false so default handling goes on, while both search
        // branches return true to consume the action.
        return false;
    }
}
