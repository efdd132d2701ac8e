/*
 * Wraps a plain Dialog built with a given theme, plus a layout inflated into it, rather than
 * subclassing Dialog. The cancelable flag is applied before the content view is set. withCallback
 * lets callers bind the inflated view and returns the inner Dialog, not this wrapper, ready to
 * show.
 */
package app.filter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CenterDialog {

    public final Dialog dialog;
    public final View content;

    /**
     * Returns the wrapped Dialog, so any chained calls after this go to the Dialog itself.
     */
    public final Dialog withCallback(Function2<? super Dialog, ? super View, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        callback.invoke(dialog, content);
        return dialog;
    }

    public CenterDialog(Context context, int style, int layoutId, boolean cancelable) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        dialog = new Dialog(context, style);

        dialog.setCancelable(cancelable);
        View inflated = LayoutInflater.from(context).inflate(layoutId, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "LayoutInflater.from(cont\u2026).inflate(layoutId, null)");
        content = inflated;
        dialog.setContentView(content);
    }

    // Default-arguments constructor: the mask bits select default style, layout and cancelable flag
    public CenterDialog(Context context, int style, int layoutId, boolean cancelable, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with its default: bit 2 sets the AppCompat alert
        // theme, bit 4 sets the common default layout, and bit 8 sets cancelable to true. For
        // example, mask 6 uses the default theme and layout but keeps the cancelable value that
        // was passed in.
        this(context, (mask & 2) != 0 ? R.style.Theme_AppCompat_Dialog_Alert : style, (mask & 4) != 0 ? com.dalbero.zhy.R.layout.dialog_common_default : layoutId, (mask & 8) != 0 ? true : cancelable);
    }
}
