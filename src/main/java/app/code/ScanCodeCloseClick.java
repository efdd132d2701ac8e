/*
 * Close-button handler that finishes the scan activity. The clicked ImageView is cast but never
 * read, so any ImageView, or null, leads to the same finish.
 */
package app.code;

import android.widget.ImageView;

import com.dalbero.zhy.ui.code.ScanCodeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScanCodeCloseClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ScanCodeActivity activity;

    public ScanCodeCloseClick(ScanCodeActivity scanCodeActivity) {
        super(1);
        this.activity = scanCodeActivity;
    }

    public Unit invoke(Object obj) {
        // A non-ImageView argument throws ClassCastException before finish.
        onCloseClick((ImageView) obj);
        return Unit.INSTANCE;
    }

    public final void onCloseClick(ImageView imageView) {
        this.activity.finish();
    }
}
