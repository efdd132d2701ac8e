/*
 * RxJava error consumer used by compressImageBytes. It ignores the Throwable and shows the
 * compression-failed toast, reused through one shared INSTANCE.
 */
package app.splash;

import app.common.utils.ViewUtilsKt;

import io.reactivex.functions.Consumer;

public final class CompressErrorToastConsumer<T> implements Consumer<Throwable> {
	public CompressErrorToastConsumer(){

	}
	public static final CompressErrorToastConsumer INSTANCE = new CompressErrorToastConsumer();
	@Override
	public final void accept(Throwable throwable) {
		ViewUtilsKt.showToast("压缩图片失败");
	}

}
