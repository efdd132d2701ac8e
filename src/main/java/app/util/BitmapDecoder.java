/*
 * Decodes an encoded image byte array into a Bitmap. It returns null for an empty array or for
 * data that BitmapFactory cannot decode, and a null array throws.
 */
package app.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.KITKAT)
public class BitmapDecoder {

	public static Bitmap decodeBitmap(byte[] data) {
		Bitmap bitmap = null;
		if (data.length != 0) {
			bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		}
		return bitmap;
	}
}
