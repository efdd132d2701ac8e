/*
 * Zero-argument Kotlin function object like ShowToastAction, except that it passes its stored
 * $duration where ShowToastAction passes CustomToast.DEFAULT. Invoking it builds and shows the
 * toast in the application context and returns Unit.
 */
package app.common.utils;

import app.main.BaseApplication;
import app.toast.CustomToast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowToastWithDurationAction extends Lambda<Unit> implements Function0<Unit> {
    public final String $message;
    public final int $duration;

    public ShowToastWithDurationAction(String str, int i2) {
        super(0);
        this.$message = str;
        this.$duration = i2;
    }

    public final void showToast() {
        CustomToast.makeCustomToast(BaseApplication.Companion.getApplication(), this.$message, 0, this.$duration).show();
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        showToast();
        return Unit.INSTANCE;
    }
}
