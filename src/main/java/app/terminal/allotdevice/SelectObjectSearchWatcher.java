/*
 * Live search for SelectObjectActivity. After every edit of the object search box it stores the
 * trimmed text as agentName, resets the list and loads the start page again. Only afterTextChanged
 * does any work.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.SelectObjectActivity;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbero.zhy.R;
import com.dalbero.zhy.widget.ClearEditText;

import kotlin.text.StringsKt;

public final class SelectObjectSearchWatcher implements TextWatcher{
    public final SelectObjectActivity this$0;

    public SelectObjectSearchWatcher(SelectObjectActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SelectObjectActivity selectObjectActivity = this.this$0;
        ClearEditText etObjectSearch = (ClearEditText) selectObjectActivity.findViewById(R.id.etObjectSearch);
        // If the view is not found, agentName becomes null, the same value a pull-to-refresh sets.
        selectObjectActivity.agentName = etObjectSearch != null ? StringsKt.trim(etObjectSearch.getText()).toString() : null;
        this.this$0.reset();
        this.this$0.loadPage(this.this$0.startPage);
    }
}
