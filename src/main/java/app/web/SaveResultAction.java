/*
 * Runs on the main thread after SaveImageAction and shows one toast based on the saved result. Any
 * non-blank string counts as success, and an empty or blank one as failure.
 */
package app.web;

import app.common.utils.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class SaveResultAction extends Lambda implements Function1 {
    private final Ref.ObjectRef resultRef;

    public final void showSaveResult(final JsBridge it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ViewUtilsKt.showToast(!StringsKt.isBlank((String)resultRef.element) ? "图片保存成功" : "图片保存失败");
    }

    @Override
    public Object invoke(Object p1) {
        this.showSaveResult((JsBridge)p1);
        return Unit.INSTANCE;
    }

    public SaveResultAction(Ref.ObjectRef resultRef) {
        // Arity 1, for Kotlin's Function1; the JsBridge receiver is its argument.
        super(1);
        this.resultRef = resultRef;
    }
}
