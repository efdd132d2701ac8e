/*
 * Runs on the decode thread's looper and turns each decode message into one reply to the screen's
 * handler. The message carries the frame bytes in obj and the width and height in arg1 and arg2.
 * The frame is turned for portrait, made into a luminance source by the camera manager, binarized,
 * and read by a reader whose hints were set once at construction.
 */
package app.common.scan.client.capture;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dalbero.zhy.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.talnevel.zxing.client.android.BaseCaptureActivity;

import java.util.Map;

/**
 * Decodes one preview frame per decode message and answers the scan screen's handler with
 * decode_succeeded (the Result) or decode_failed.
 */
public final class DecodeHandler extends Handler {
    private final BaseCaptureActivity activity;
    private final MultiFormatReader multiFormatReader;
    /**
     * Cleared by quit. After that, every message is ignored, including decode requests still in
     * the queue.
     */
    private boolean running = true;

    public DecodeHandler(BaseCaptureActivity activity, Map<DecodeHintType, Object> hints) {
        // Binds to the looper of the thread that builds it. It must therefore be built after
        // Looper.prepare on the decode thread, as DecodeThread.run does.
        super(Looper.myLooper());
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        if (message.what == R.id.decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            running = false;
            Looper.myLooper().quit();
        }
    }

    private void decode(byte[] data, int width, int height) {
        // Frames come landscape; on a portrait screen they are turned a quarter first.
        if (activity.getCameraManager().isPortrait()) {
            byte[] rotated = new byte[data.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixel (x, y) of the width-wide frame moves to row x, column height-1-y of a
                    // height-wide frame, a clockwise quarter turn. With width 4 and height 3,
                    // (0,0) lands at index 2 and (3,2) at index 9. Only the first width*height
                    // bytes are written.
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            int tmp = width;
            width = height;
            height = tmp;
            data = rotated;
        }
        Result rawResult = null;
        PlanarYUVLuminanceSource source = activity.getCameraManager().buildLuminanceSource(data, width, height);
        // A null source skips reading but still sends decode_failed, so the next frame is still
        // asked for.
        if (source != null) {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                rawResult = multiFormatReader.decodeWithState(bitmap);
            } catch (ReaderException re) {
                // nothing found in this frame
            } finally {
                // Runs whether the read succeeded or threw, so nothing carries over into the next
                // frame.
                multiFormatReader.reset();
            }
        }
        Handler handler = activity.getHandler();
        // With no handler on the screen no reply is sent, and nothing here asks for another frame.
        if (handler != null) {
            if (rawResult != null) {
                Message.obtain(handler, R.id.decode_succeeded, rawResult).sendToTarget();
            } else {
                Message.obtain(handler, R.id.decode_failed).sendToTarget();
            }
        }
    }
}
