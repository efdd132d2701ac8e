/*
 * Adapts a no-argument Kotlin function to a dialog button listener. Every click runs callback,
 * whichever button was pressed.
 */
package app.signing;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogClickInvoker implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public DialogClickInvoker(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.callback.invoke();
    }
}
