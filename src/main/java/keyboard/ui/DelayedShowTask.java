/*
 * Runnable that KeyboardManager.open posts with a 400 ms delay; when it runs, it shows the custom
 * keyboard for the stored EditText through showKeyboardFor.
 */
package keyboard.ui;

import android.widget.EditText;

public class DelayedShowTask implements Runnable {
    public final EditText editText;
    public final KeyboardManager manager;

    public DelayedShowTask(KeyboardManager keyboardManager, EditText editText) {
        this.manager = keyboardManager;
        this.editText = editText;
    }

    @Override // java.lang.Runnable
    public void run() {
        KeyboardManager.showKeyboardFor(this.manager, this.editText);
    }
}
