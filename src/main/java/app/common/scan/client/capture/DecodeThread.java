/*
 * Owns the decode thread. The constructor builds the hint map, run gives the thread a looper with
 * a DecodeHandler on it, and getHandler lets other threads wait for that handler. The latch is
 * counted down once, after the handler exists. Every getHandler call therefore blocks until run
 * has reached that point, and a call made before start waits until the thread runs.
 */
package app.common.scan.client.capture;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.talnevel.zxing.client.android.BaseCaptureActivity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The thread that decodes preview frames, off the main thread.
 */
public final class DecodeThread extends Thread {
    public static final String BARCODE_BITMAP = "barcode_bitmap";
    public static final String BARCODE_SCALED_FACTOR = "barcode_scaled_factor";

    private final BaseCaptureActivity activity;
    private final Map<DecodeHintType, Object> hints;
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    public DecodeThread(BaseCaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                        Map<DecodeHintType, ?> baseHints, String characterSet,
                        ResultPointCallback resultPointCallback) {
        this.activity = activity;
        // A new EnumMap, so the hints added below never change the caller's baseHints.
        hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        // No formats given means all that the screen knows.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
            decodeFormats.addAll(DecodeFormats.ONE_D_FORMATS);
            decodeFormats.addAll(DecodeFormats.QR_FORMATS);
        }
        // The chosen formats collection itself becomes the hint value.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // Makes the reader report candidate points to this callback while it searches, on the
        // decode thread.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
    }

    public Handler getHandler() {
        try {
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            // continue?
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(activity, hints);
        // Counted down only after the handler is set, so a thread returning from await in
        // getHandler sees that write.
        handlerInitLatch.countDown();
        // Blocks until DecodeHandler quits this looper. Then run returns and the thread ends,
        // which is what the join in quitSynchronously waits for.
        Looper.loop();
    }
}
