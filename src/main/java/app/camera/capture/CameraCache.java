/*
 * Static fields hold a bitmap, a byte array and a string shared by every caller.
 */
package app.camera.capture;

import android.graphics.Bitmap;

public class CameraCache {

    public static Bitmap bitmap;

    public static byte[] imageBytes;

    public static String imageBase64;

}
