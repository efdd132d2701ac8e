/*
 * Loads an image URL into an ImageView, through Picasso for loadImage and through Glide for
 * showImage and showImageListener. Every function logs the URL first, then returns without
 * touching the view when the URL is null or empty, so whatever the view already shows stays in
 * place.
 */
package app.common.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.common.log.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderKt {
    public static final void loadImage(ImageView imageView, String str, int i2) {
        Intrinsics.checkParameterIsNotNull(imageView, "$this$loadImage");
        Logger.d(str);
        // Logging comes before this check, so null and empty URLs are still logged before the
        // early return.
        if (str == null || str.length() == 0) {
            return;
        }
        // i2 is the drawable resource Picasso shows if the load fails; no placeholder is shown
        // while the load runs.
        Picasso.get().load(str).error(i2).into(imageView);
    }

    public static final void loadImage(ImageView imageView, String str, int i2, int i3) {
        Intrinsics.checkParameterIsNotNull(imageView, "$this$loadImage");
        Logger.d(str);
        if (str == null || str.length() == 0) {
            return;
        }
        // i2 shows while the load runs and i3 replaces it if the load fails.
        Picasso.get().load(str).placeholder(i2).error(i3).into(imageView);
    }

    public static final void showImage(ImageView imageView, String str) {
        Intrinsics.checkParameterIsNotNull(imageView, "$this$showImage");
        Logger.d(str);
        if (str == null || str.length() == 0) {
            return;
        }
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, so Glide
        // clears the request when that host is destroyed.
        Glide.with(imageView).load(str).into(imageView);
    }

    public static final void showImageListener(ImageView imageView, String str, DiskCacheStrategy strategy, RequestListener<Drawable> listener) {
        Intrinsics.checkParameterIsNotNull(imageView, "$this$showImageListener");
        Intrinsics.checkParameterIsNotNull(strategy, "strategy");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        Logger.d(str);
        if (str == null || str.length() == 0) {
            return;
        }
        ((RequestBuilder) Glide.with(imageView).load(str).diskCacheStrategy(strategy)).listener(listener).into(imageView);
    }

    /**
     * When mask bit 2 is set, the strategy argument is ignored and AUTOMATIC is used: mask 2 gives
     * AUTOMATIC, mask 0 keeps the caller's strategy.
     */
    public static void showImageListener$default(ImageView imageView, String str, DiskCacheStrategy strategy, RequestListener listener, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            strategy = DiskCacheStrategy.AUTOMATIC;
            Intrinsics.checkExpressionValueIsNotNull(strategy, "DiskCacheStrategy.AUTOMATIC");
        }
        showImageListener(imageView, str, strategy, listener);
    }
}
