/*
 * Lets a TextWatcher implement only afterTextChanged. The other two callbacks are redeclared here,
 * and DefaultImpls gives them empty bodies that an implementing class can call to satisfy the
 * interface.
 */
package com.dalbero.zhy.bean;

import android.text.TextWatcher;

public interface CommonTextWatcher extends TextWatcher {

    @Override
    void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    void beforeTextChanged(CharSequence s, int start, int count, int after);

    // Empty bodies so that implementers only need to handle afterTextChanged
    final class DefaultImpls {
        /**
         * Receives the watcher itself as the first argument, so an implementer can forward with
         * DefaultImpls.onTextChanged(this, s, start, before, count).
         */
        public static void onTextChanged(CommonTextWatcher watcher, CharSequence s, int start, int before,
                int count) {}

        public static void beforeTextChanged(CommonTextWatcher watcher, CharSequence s, int start, int count,
                int after) {}
    }
}
