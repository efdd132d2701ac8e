/*
 * Listens on the ID-name input of AuthActivity. Only afterTextChanged does work; the other two
 * callbacks are empty.
 */
package app.main.core.ui.auth;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.auth.AuthActivity;

import app.common.utils.ViewUtilsKt;

/**
 * Keeps the typed name (without spaces) in the model and rechecks the next-step button.
 */
public final class IdNameTextWatcher implements TextWatcher {
    public final AuthActivity activity;

    public IdNameTextWatcher(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The text is reread from the etIdName view rather than taken from editable, so this
        // watcher stores the right value only when it is attached to that view.
        EditText nameView = (EditText) activity.findViewById(R.id.etIdName);
        AuthActivity.getBasisModel(activity).getIdCardName().setValue(ViewUtilsKt.takeTextWithoutSpace(nameView));
        // Runs after the model is set, so the refresh sees the new name.
        AuthActivity.invokeRefreshBtn(activity);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
