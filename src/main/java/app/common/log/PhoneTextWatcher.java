/*
 * Reformats an EditText's text into space-separated groups of three, four and four as the user
 * types, keeping the cursor in place. beforeTextChanged saves the old length and space count.
 * onTextChanged copies the new text into the shared buffer and sets formatPending.
 * afterTextChanged rebuilds the spacing, writes it back and restores the selection, so the
 * callbacks depend on running in that order.
 */
package app.common.log;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public final class PhoneTextWatcher implements TextWatcher {

    public final StringBuffer buffer;

    public final EditText editText;

    /**
     * True between onTextChanged and the end of afterTextChanged. The re-entrant callbacks fired
     * by setText see it set and clear it instead of formatting again.
     */
    public boolean formatPending;

    public int lengthBefore;

    public int lengthAfter;

    public int location;
    public char[] formattedChars;

    public int spaceCount;

    public PhoneTextWatcher(final EditText mEditText) {
        super();
        editText = mEditText;
        buffer = new StringBuffer();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatPending) {
            location = editText.getSelectionEnd();
            int index = 0;
            while (index < buffer.length()) {
                if (buffer.charAt(index) == ' ') {
                    buffer.deleteCharAt(index);
                } else {
                    index++;
                }
            }

            index = 0;
            int spaceSum = 0;
            while (index < buffer.length()) {
                // Spaces at 3 and 8 give "123 4567 8901". Any further digits stay in the last
                // group.
                if (index == 3 || index == 8) {
                    buffer.insert(index, ' ');
                    spaceSum++;
                }
                index++;
            }

            // Typing a fourth digit after "123" gives "123 4" with spaceSum 1 against spaceCount
            // 0, so the cursor moves from 4 to 5.
            if (spaceSum > spaceCount) {
                location += (spaceSum - spaceCount);
            }
            formattedChars = new char[buffer.length()];
            buffer.getChars(0, buffer.length(), formattedChars, 0);
            var result = buffer.toString();
            editText.setText(result);
            Editable etext = editText.getText();
            if (location > etext.length()) {
                location = etext.length();
            } else if (location < 0) {
                location = 0;
            }
            Selection.setSelection(etext, location);

            formatPending = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        lengthBefore = s.length();
        if (buffer.length() > 0) {
            buffer.delete(0, buffer.length());
        }

        spaceCount = 0;
        int index = 0;
        while (index < s.length()) {
            if (s.charAt(index) == ' ') {
                spaceCount++;
            }
            index++;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        lengthAfter = s.length();

        buffer.append(s.toString());

        // Formats only when the length changed and exceeds 3, the first length at which a space is
        // due.
        if (lengthAfter != lengthBefore && lengthAfter > 3 && !formatPending) {
            formatPending = true;
        } else {
            formatPending = false;
        }
    }
}
