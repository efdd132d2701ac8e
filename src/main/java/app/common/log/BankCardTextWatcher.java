/*
 * Reformats an EditText's text into space-separated groups of four as the user types and keeps the
 * cursor in place. beforeTextChanged saves the old length and space count. onTextChanged copies
 * the new text into the shared buffer and sets formatPending. afterTextChanged rebuilds the
 * spacing, writes it back and restores the selection. Each callback reads fields the previous one
 * set, so they must run in that order.
 */
package app.common.log;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public final class BankCardTextWatcher implements TextWatcher {
    public final StringBuffer buffer;
    public char[] formattedChars;
    public final EditText editText;
    /**
     * True from onTextChanged until the end of afterTextChanged. While it is true, the re-entrant
     * callbacks fired by setText clear it instead of formatting again.
     */
    public boolean formatPending;
    public int lengthBefore, lengthAfter;
    public int location;
    public int spaceCount;

    public BankCardTextWatcher(final EditText mEditText) {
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
                // Spaces at 4, 9, 14 and so on make groups of four: "12345" becomes "1234 5". Each
                // insert shifts the rest, so the next slot is five places on.
                if (index == 4 || index == 9 || index == 14 || index == 19 || index == 24 || index == 29) {
                    buffer.insert(index, ' ');
                    spaceSum++;
                }
                index++;
            }

            // The cursor moves right only by the spaces added. Typing a fifth digit into "1234"
            // gives spaceSum 1 against spaceCount 0, so the cursor goes from 5 to 6.
            if (spaceSum > spaceCount) {
                location += (spaceSum - spaceCount);
            }
            formattedChars = new char[buffer.length()];
            buffer.getChars(0, buffer.length(), formattedChars, 0);
            var result = buffer.toString();
            editText.setText(result);
            Editable etext = editText.getText();
            // Deleting can leave the text shorter than the saved position, so the cursor is
            // clamped before it is set.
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

        // Formats only when the length actually changed and exceeds 3. If a pass is already
        // pending, the flag is cleared here instead, which ends the re-entry from setText.
        if (lengthAfter != lengthBefore && lengthAfter > 3 && !formatPending) {
            formatPending = true;
        } else {
            formatPending = false;
        }


    }
}
