/*
 * Text-view click callback that dismisses the BottomDialog captured at construction. Unlike
 * ConfirmTextListener, it reads nothing from a binder.
 */
package app.common;

import android.widget.TextView;

import app.filter.dialog.BottomDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissTextListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BottomDialog dialog;

    public DismissTextListener(BottomDialog bottomDialog) {
        super(1);
        this.dialog = bottomDialog;
    }

    public final void onClick(TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.dialog.dismiss();
    }


    @Override
    public Unit invoke(Object o) {
        // The argument must be a TextView; any other type throws ClassCastException here.
        onClick((TextView) o);
        return Unit.INSTANCE;
    }
}
