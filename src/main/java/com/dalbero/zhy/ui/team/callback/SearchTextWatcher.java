/*
 * TextWatcher for the sub-agent search box of MyMemberFragment. Only afterTextChanged acts, and
 * the fragment is given just the page number.
 */
package com.dalbero.zhy.ui.team.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbero.zhy.ui.main.team.MyMemberFragment;

/**
 * Reloads the sub-agent list from page 1 whenever the search text changes, including when it is
 * cleared.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final MyMemberFragment fragment;

    public SearchTextWatcher(MyMemberFragment fragment) {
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
        // This fires on every single edit, so pasting and then deleting a word sends two page-1
        // requests.
        fragment.requestList(1);
    }
}
