package app.signing;

import android.content.DialogInterface;

import h.f.a.a_2;

public final class ClickInvokerTwo implements DialogInterface.OnClickListener {
    public final a_2 callback;

    public ClickInvokerTwo(a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.callback.invoke();
    }
}
