/*
 * Zero-argument Kotlin function object that shows a CustomToast with a fixed message in the
 * application context, using CustomToast.DEFAULT in its last slot; invoke shows the toast and
 * returns Unit.
 */
package app.common.utils;

import app.main.BaseApplication;
import app.toast.CustomToast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowToastAction extends Lambda<Unit> implements Function0<Unit> {
    public final String $message;

    public ShowToastAction(String str) {
        // Arity 0 matches Function0, as Kotlin's Lambda base class requires.
        super(0);
        this.$message = str;
    }

    public final void showToast() {
        CustomToast.makeCustomToast(BaseApplication.Companion.getApplication(), this.$message, 0, CustomToast.DEFAULT).show();
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        showToast();
        return Unit.INSTANCE;
    }
}
