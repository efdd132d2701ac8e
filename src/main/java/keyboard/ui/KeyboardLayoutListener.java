/*
 * Global-layout callback that, on the first layout pass after registration, posts a message whose
 * what is the EditText's view id to the manager's handler with a 500 ms delay, then unregisters
 * itself so it fires only once.
 */
package keyboard.ui;

import android.os.Message;
import android.view.ViewTreeObserver;
import android.widget.EditText;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditText editText;
    public final KeyboardManager manager;

    public KeyboardLayoutListener(KeyboardManager keyboardManager, EditText editText) {
        this.manager = keyboardManager;
        this.editText = editText;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        Message message = new Message();
        message.what = this.editText.getId();
        KeyboardManager.getHandler(this.manager).sendMessageDelayed(message, 500L);
        KeyboardManager.getRootView(this.manager).getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
