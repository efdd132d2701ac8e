package app.webview;

import android.net.Uri;

import com.dalbero.zhy.webview.WfmWebviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UriSelectedCallback extends Lambda implements Function1 {
    public final void onUriSelected( Uri path) {
        WfmWebviewActivity.deliverChooserResult(this.listener.binder.activity, path);
    }

    @Override
    public Object invoke(Object uri) {
         onUriSelected((Uri) uri);
        return Unit.INSTANCE;
    }

    public UriSelectedCallback(TakePhotoClickListener listener) {
        super(1);
        this.listener = listener;
    }

    public final TakePhotoClickListener listener;
}
