/*
 * Turns a captured JPEG into a portrait bitmap, crops it to the activity's mask when the
 * activity's state is 0, and hands the result to an asynchronous compressor. The callback reads
 * the activity's state, compressSize, horizontalMargin and verticalMargin fields, and writes
 * maskWidth and maskHeight on it. Compression runs on an IO thread and reports back on the main
 * thread. PhotoCompressSuccess or PhotoCompressError then stores the result or reports the
 * failure, and each closes the loading dialog.
 */
package app.camera.capture;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.widget.Toast;

import com.google.android.cameraview.CameraView;
import com.google.android.cameraview.Size;
import com.talnevel.camera.AuthCameraActivity;

import app.image.codec.BitmapCodec;
import app.util.FileUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AuthCameraCallback extends CameraView.Callback {

    public final AuthCameraActivity activity;

    public AuthCameraCallback(AuthCameraActivity activity) {
        this.activity = activity;
    }

    /**
     * The Disposable that subscribe returns is not kept; bindToLifecycle ties the subscription to
     * the activity's lifecycle instead.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onPictureTaken(CameraView cameraView, byte[] data) {
        Log.d("MainActivity", "onPictureTaken " + data.length);
        // An empty capture shows a failure toast and stops before any decoding or compression.
        if (data.length <= 0) {
            Toast.makeText(cameraView.getContext(), "拍照失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        //旋转
        int bitWidth = bitmap.getWidth();
        int bitHeight = bitmap.getHeight();
        // A landscape bitmap is turned 90 degrees to portrait, for example 4000x3000 becomes
        // 3000x4000, and the cached sizes are refreshed so the mask maths below uses portrait
        // numbers.
        if (bitWidth > bitHeight) {
            Matrix m = new Matrix();
            m.setRotate(90);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            bitWidth = bitmap.getWidth();
            bitHeight = bitmap.getHeight();
        }
        Log.d("MainActivity", "onPictureTaken: bitWidth=" + bitWidth + "  bitHeight=" + bitHeight);
        // Cropping happens only in state 0; in any other state the whole rotated bitmap is
        // compressed.
        if (activity.state == 0) {
            Size pictureSize = cameraView.getPictureSize();
            Size previewSize = cameraView.getPreviewSize();
            Log.d("MainActivity", "onCameraOpened: picture size--->  width=" + pictureSize.getWidth() + " height=" + pictureSize.getHeight());
            Log.d("MainActivity", "onCameraOpened: preview size--->  width=" + previewSize.getWidth() + " height=" + previewSize.getHeight());
            if (pictureSize != null && previewSize != null) {
                //竖屏
                activity.maskWidth = bitWidth / 4 * 3;
                // maskWidth, set just above, is three quarters of the bitmap width with the
                // division done first, so a width of 3000 gives 750*3 = 2250. The height is 1.6
                // times that, truncated, giving 3600.
                activity.maskHeight = (int) (activity.maskWidth * 1.6);
                //计算Bitmap转换
                Log.d("MainActivity", "onPictureTaken: maskWidth=" + activity.maskWidth + " maskHeight=" + activity.maskHeight);
                if (bitWidth <= 0 || bitHeight <= 0 || activity.maskWidth <= 0 || activity.maskHeight <= 0) {
                    //其中某一个为0或负数
                } else {
                    int pictureWidth = pictureSize.getWidth();
                    int pictureHeight = pictureSize.getHeight();
                    // Picture and preview sizes are normalised to portrait, short side as width,
                    // so they line up with the rotated bitmap.
                    if (pictureSize.getWidth() > pictureSize.getHeight()) {
                        pictureWidth = pictureSize.getHeight();
                        pictureHeight = pictureSize.getWidth();
                    }
                    int previewWidth = previewSize.getWidth();
                    int previewHeight = previewSize.getHeight();
                    if (previewSize.getWidth() > previewSize.getHeight()) {
                        previewWidth = previewSize.getHeight();
                        previewHeight = previewSize.getWidth();
                    }
                    // The on-screen margins are scaled from preview pixels to picture pixels,
                    // multiplying before dividing to keep integer precision. For example, margin
                    // 100 with picture width 3000 and preview width 1080 gives 300000/1080 = 277.
                    int w = (activity.horizontalMargin * pictureWidth) / previewWidth;
                    int h = (activity.verticalMargin * pictureHeight) / previewHeight;
                    Log.d("MainActivity", "onPictureTaken: h=" + h + " w=" + w);
                    // The crop runs only when both offsets are positive and the mask fits strictly
                    // inside the bitmap. Otherwise the uncropped bitmap goes on to compression.
                    if (w > 0 && h > 0 && w + activity.maskWidth < bitmap.getWidth()
                            && h + activity.maskHeight < bitmap.getHeight()) {
                        bitmap = Bitmap.createBitmap(bitmap, w, h, activity.maskWidth - 90, activity.maskHeight - 130);
                    }
                }
            }
        }
        // The bitmap is re-encoded as JPEG before being compressed toward the activity's
        // compressSize.
        byte[] imgBytes = FileUtil.bitmapToBytes(bitmap, Bitmap.CompressFormat.JPEG);
        BitmapCodec.get().loadCompressed(imgBytes, activity.compressSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(new PhotoCompressSuccess(this), new PhotoCompressError(this));
    }

    @Override
    public void onCameraClosed(CameraView cameraView) {
        // Closing and opening the camera are only logged here and change no state.
        Log.d("MainActivity", "onCameraClosed");
    }

    @Override
    public void onCameraOpened(CameraView cameraView) {
        Log.d("MainActivity", "onCameraOpened");
    }
}
