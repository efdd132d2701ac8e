/*
 * Error consumer whose shared INSTANCE shows a toast for any Throwable without reading the error
 * itself.
 */
package app.auth.card;

import app.common.utils.ViewUtilsKt;

import io.reactivex.functions.Consumer;

public final class ToastErrorConsumer<T> implements Consumer<Throwable> {
   public static final ToastErrorConsumer INSTANCE = new ToastErrorConsumer<>();

   @Override
   public final void accept(Throwable error) {
      ViewUtilsKt.showToast("");
   }
}
