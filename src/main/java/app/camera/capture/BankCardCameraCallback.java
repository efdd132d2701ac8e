/*
 * Turns a captured JPEG into a portrait bitmap, keeps its upper part and hands it to the
 * asynchronous compressor. BankCardCompressSuccess or BankCardCompressError on the main thread
 * then stores the result or reports the failure.
 */
package app.camera.capture;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.widget.Toast;

import com.google.android.cameraview.CameraView;
import com.talnevel.camera.BankCardCameraActivity;

import app.image.codec.BitmapCodec;
import app.util.FileUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BankCardCameraCallback extends CameraView.Callback {

    public final BankCardCameraActivity activity;

    public BankCardCameraCallback(BankCardCameraActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onPictureTaken(CameraView cameraView, byte[] data) {
        Log.d("MainActivity", "onPictureTaken " + data.length);
        // With no bytes, only a failure toast is shown and nothing is decoded.
        if (data.length <= 0) {
            Toast.makeText(cameraView.getContext(), "拍照失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        //旋转
        if (bitmap.getWidth() > bitmap.getHeight()) {
            // A landscape bitmap is turned 90 degrees to portrait.
            Matrix m = new Matrix();
            m.setRotate(90);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            int bitWidth = bitmap.getWidth();
            int bitHeight = bitmap.getHeight();
        }
        //截取
        bitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.getWidth(), (int) (bitmap.getHeight() * 0.68));
        // The bitmap was just cut to its top 68 percent of rows at full width, so 3000x4000
        // becomes 3000x2720. It is then JPEG-encoded and compressed on an IO thread, with results
        // delivered on the main thread for as long as the activity's lifecycle binding allows.
        byte[] imgBytes = FileUtil.bitmapToBytes(bitmap, Bitmap.CompressFormat.JPEG);
        BitmapCodec.get().loadCompressed(imgBytes, activity.compressSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(new BankCardCompressSuccess(this), new BankCardCompressError(this));
    }

    @Override
    public void onCameraClosed(CameraView cameraView) {
        Log.d("MainActivity", "onCameraClosed");
    }

    @Override
    public void onCameraOpened(CameraView cameraView) {
        Log.d("MainActivity", "onCameraOpened");
    }
}
