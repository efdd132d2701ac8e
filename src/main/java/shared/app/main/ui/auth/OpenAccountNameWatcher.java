/*
 * A text watcher for the account name field on the Auth5Activity screen. After every edit it
 * copies the field's text, with spaces removed, into the activity's basis model, then refreshes
 * the next-step button.
 */
package shared.app.main.ui.auth;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.auth.Auth5Activity;

import app.common.utils.ViewUtilsKt;

/**
 * Keeps the typed account name (without spaces) in the model and rechecks the next-step button.
 */
public final class OpenAccountNameWatcher implements TextWatcher {
    /**
     * Used both to find the field and to reach the model and the button refresh.
     */
    public final Auth5Activity activity;

    public OpenAccountNameWatcher(Auth5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The text is read from the view found by id, not from the editable argument.
        EditText view = (EditText) activity.findViewById(R.id.etAcctName);
        Auth5Activity.getBasisModel(activity).getOpenAccountName().setValue(ViewUtilsKt.takeTextWithoutSpace(view));
        // Runs after the model is set, so the button state reflects the new name.
        Auth5Activity.callRefreshBtn(activity);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
