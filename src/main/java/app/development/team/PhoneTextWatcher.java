/*
 * Calls AgentOpenRoleActivity.refreshBtn after each edit of the phone field, so the open button
 * follows the current text; the other two hooks stay empty.
 */
package app.development.team;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbero.zhy.ui.development.team.AgentOpenRoleActivity;

/**
 * Re-checks the open button whenever the phone field changes.
 */
public final class PhoneTextWatcher implements TextWatcher {
    public final AgentOpenRoleActivity activity;

    public PhoneTextWatcher(AgentOpenRoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires once per edit, so typing a number calls refreshBtn once for each character.
        activity.refreshBtn();
    }
}
