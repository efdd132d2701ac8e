/*
 * TextWatcher for the salesman search box of MySalesmanFragment. Only afterTextChanged acts, and
 * the text itself is not passed on.
 */
package com.dalbero.zhy.ui.team.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbero.zhy.ui.main.team.MySalesmanFragment;

/**
 * Reloads the salesman list from page 1 whenever the search text changes, including when it is
 * cleared.
 */
public final class SalesmanSearchWatcher implements TextWatcher {
    public final MySalesmanFragment fragment;

    public SalesmanSearchWatcher(MySalesmanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs on every edit, so typing four characters asks for page 1 four times.
        fragment.requestList(1);
    }
}
