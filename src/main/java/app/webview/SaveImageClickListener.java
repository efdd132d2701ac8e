/*
 * Click handler for a share dialog's save option. It saves the image at the share bean's src,
 * tells the page through a JavaScript callback, and closes the dialog.
 */
package app.webview;

import android.view.View;

import app.filter.dialog.BottomDialog;

import com.xs.template.base.BaseWebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * <pre>
 *     desc  :  Save pictures to the local
 * </pre>
 */
public final class SaveImageClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final void onSaveImageClick(View it) {
        // The return value of saveImage is not checked, so the page callback below runs the same
        // way after any save attempt.
        this.binder.androidInterface.saveImage(this.binder.shareBean.getSrc());
        BaseWebActivity activity = this.binder.androidInterface.getActivity();
        if (activity != null) {
            // Calls a global page function named by the share bean with no arguments, e.g.
            // callback "onSaved" loads "javascript:window.onSaved()".
            activity.loadUrl("javascript:window." + this.binder.shareBean.getCallback() + "()");
        }

        this.dialog.dismiss();
    }

    @Override
    public Unit invoke(Object view) {
        this.onSaveImageClick((View) view);
        return Unit.INSTANCE;
    }

    public SaveImageClickListener(ShareDialogBinder binder, BottomDialog dialog) {
        super(1);
        this.binder = binder;
        this.dialog = dialog;
    }

    public final ShareDialogBinder binder;
    public final BottomDialog dialog;
}
