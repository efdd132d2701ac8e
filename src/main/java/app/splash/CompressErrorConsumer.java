/*
 * RxJava error consumer for image compression: whatever the Throwable, it shows a toast saying
 * compression failed, through one shared INSTANCE.
 */
package app.splash;

import app.common.utils.ViewUtilsKt;

import io.reactivex.functions.Consumer;

public final class CompressErrorConsumer<T> implements Consumer<Throwable> {
	public CompressErrorConsumer(){

	}
	public static final CompressErrorConsumer INSTANCE = new CompressErrorConsumer();
	@Override
	public final void accept(Throwable throwable) {
		ViewUtilsKt.showToast("压缩图片失败");
	}

}
