/*
 * An Rx error consumer that shows a toast for any Throwable, without reading the Throwable.
 */
package app.auth.card;

import app.common.utils.ViewUtilsKt;

import io.reactivex.functions.Consumer;

public final class ErrorToastConsumer<T> implements Consumer<Throwable> {
    /**
     * One shared instance, because the consumer holds no state.
     */
    public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer();

    public final void accept(Throwable throwable) {
        String message = "";
        ViewUtilsKt.showToast(message);
    }
}
