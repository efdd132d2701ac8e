/*
 * A Dialog that shows a fixed loading layout. One cancelable flag controls both back-button
 * cancelling and cancelling on an outside touch.
 */
package app.filter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.dalbero.zhy.R;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends Dialog {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set in onCreate, so it is inflated when the dialog is first shown, not in
        // the constructor.
        this.setContentView(R.layout.dialog_loading);
    }


    public LoadingDialog(Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        Intrinsics.checkNotNullParameter(context, "context");
        this.setCancelable(cancelable);
        this.setCanceledOnTouchOutside(cancelable);
    }
}
