/*
 * Attaches one of the spacing watchers to an EditText. Each call creates a new watcher because
 * every watcher keeps per-field state, so binding the same field twice attaches two.
 */
package app.common.log;

import android.widget.EditText;

public final class TextWatcherBinder {

    public static final TextWatcherBinder INSTANCE = new TextWatcherBinder();

    public final void bindBankCardWatcher(final EditText mEditText) {
        mEditText.addTextChangedListener(new BankCardTextWatcher(mEditText));

    }

    public final void bindGroupedNumberWatcher(final EditText mEditText) {
        mEditText.addTextChangedListener(new GroupedNumberTextWatcher(mEditText));
    }

    public final void bindPhoneWatcher(final EditText mEditText) {
        mEditText.addTextChangedListener(new PhoneTextWatcher(mEditText));
    }
}
