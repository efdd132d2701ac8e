/*
 * Reformats an EditText's text into space-separated groups of six, four, four and the rest as the
 * user types, keeping the cursor in place. It also switches the field's input type by length.
 * beforeTextChanged saves the old length and space count, and onTextChanged copies the new text
 * into the shared buffer and sets formatPending. afterTextChanged then rebuilds the spacing,
 * writes it back and restores the selection.
 */
package app.common.log;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public final class GroupedNumberTextWatcher implements TextWatcher {

    public final StringBuffer buffer;

    public final EditText editText;

    /**
     * Set by onTextChanged and cleared after formatting. While it is true, the nested callbacks
     * fired by setText clear it rather than formatting twice.
     */
    public boolean formatPending;

    public int lengthBefore;

    public int lengthAfter;

    public int location;
    public char[] formattedChars;

    public int spaceCount;

    public GroupedNumberTextWatcher(final EditText mEditText) {
        super();
        editText = mEditText;
        buffer = new StringBuffer();
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Runs on every pass, nested ones included. Exactly 20 characters, which is 17 digits plus
        // three spaces, selects the text class; any other length selects the number class.
        if (editText.length() == 20) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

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
                // Spaces at 6, 11 and 16 turn 17 digits into "123456 7890 1234 567".
                if (index == 6 || index == 11 || index == 16) {
                    buffer.insert(index, ' ');
                    spaceSum++;
                }
                index++;
            }

            // Only added spaces move the cursor right. A seventh digit typed after "123456" gives
            // spaceSum 1 against spaceCount 0, so the cursor goes from 7 to 8.
            if (spaceSum > spaceCount) {
                location += (spaceSum - spaceCount);
            }
            formattedChars = new char[buffer.length()];
            buffer.getChars(0, buffer.length(), formattedChars, 0);
            var result = buffer.toString();
            // setText fires the callbacks again. Because formatPending is still true, the nested
            // onTextChanged clears it and the nested afterTextChanged skips formatting.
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

        // Formats only when the length changed and exceeds 6, the first length at which a space is
        // due.
        if (lengthAfter != lengthBefore && lengthAfter > 6 && !formatPending) {
            formatPending = true;
        } else {
            formatPending = false;
        }
    }
}
