package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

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
	public void a(Context context, Uri uri, ImageView imageView) {
		e.d.a.b_2.ma(context).tB().l(uri).a(e.d.a.c.d.c.c_2.AB()).e(imageView);
	}

	@Override
	public void b(Context context, Uri uri, ImageView imageView) {
		e.d.a.b_2.ma(context).l(uri).a(e.d.a.c.d.c.c_2.AB()).e(imageView);
	}

	@Override
	public void c(Context context, Uri uri, ImageView imageView) {
		e.d.a.b_2.ma(context).rB().l(uri).e(imageView);
	}

	@Override
	public Bitmap a(Context context, Uri uri, int width, int height) throws Exception {
		return e.d.a.b_2.ma(context).rB().l(uri).Kb(width, height).get();
	}

}
