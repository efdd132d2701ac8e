/*
 * Click handler for the album option. It starts an image pick through PhotoHelper with request
 * code 0 and hands a UriSelectedCallback that forwards the chosen Uri to the activity. It then
 * closes the dialog without waiting for the result.
 */
package app.webview;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;
import app.util.PhotoHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PickAlbumClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final void onClick(TextView it) {

        /** pick an image through PhotoHelper; the result goes to UriSelectedCallback */
        PhotoHelper.INSTANCE.pickImageForResult(this.binder.activity, 0, new UriSelectedCallback(this));
        // The dialog is dismissed right after the pick is started; the selection arrives later
        // through UriSelectedCallback, which reaches the activity through this listener's binder.
        this.dialog.dismiss();
    }

    @Override
    public Unit invoke(Object view) {
          onClick((TextView) view);
        return Unit.INSTANCE;
    }


    public PickAlbumClickListener(WebviewDialogBinder binder, BottomDialog dialog) {
        super(1);
        this.binder = binder;
        this.dialog = dialog;
    }

    public final WebviewDialogBinder binder;
    public final BottomDialog dialog;
}
