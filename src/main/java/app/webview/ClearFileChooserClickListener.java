/*
 * Click handler for a bottom-dialog option that cancels the web page's pending file-chooser
 * request on the activity reached through the binder, then closes the dialog.
 */
package app.webview;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;

import com.dalbero.zhy.webview.WfmWebviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearFileChooserClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final void onClick(TextView it) {

        this.binder.activity.cancelFilePathCallback();
        this.dialog.dismiss();
    }

    @Override
    public Unit invoke(Object view) {
        // The Object argument is cast to TextView, so this listener must only be attached to
        // TextViews or invoke throws ClassCastException.
        this.onClick((TextView) view);
        return Unit.INSTANCE;
    }

    public ClearFileChooserClickListener(WebviewDialogBinder binder, BottomDialog dialog) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument, matching
        // Function1.
        super(1);
        this.binder = binder;
        this.dialog = dialog;
    }

    public final WebviewDialogBinder binder;
    public final BottomDialog dialog;
}
