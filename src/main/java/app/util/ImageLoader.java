/*
 * Adapts Glide to the EasyPhotos ImageEngine interface so the album picker loads photos, GIFs and
 * thumbnails through Glide. getInstance lazily creates one shared instance, and PhotoHelper passes
 * that instance to the picker.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class ImageLoader implements ImageEngine {

	public static ImageLoader instance;

	public static ImageLoader getInstance() {
		if(null == instance) {
			synchronized (ImageLoader.class) {
				if (null == instance) {
					instance = new ImageLoader();
				}
			}
		}
		return instance;
	}

	@Override
	public void loadGif(Context context, Uri uri, ImageView imageView) {
		// GIFs are shown animated with a cross-fade, while loadGifAsBitmap below shows only a
		// still frame.
		Glide.with(context).asGif().load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
	}

	@Override
	public void loadPhoto(Context context, Uri uri, ImageView imageView) {
		Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
	}

	@Override
	public void loadGifAsBitmap(Context context, Uri uri, ImageView imageView) {
		Glide.with(context).asBitmap().load(uri).into(imageView);
	}

	@Override
	public Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception {
		// submit(...).get() blocks until a bitmap of the requested size has loaded, so call this
		// off the main thread. A failed load comes back as the thrown exception.
		return Glide.with(context).asBitmap().load(uri).submit(width, height).get();
	}

}
