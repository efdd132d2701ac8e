/*
 * Runs a request, decode and reply cycle between the main thread and DecodeThread, with State
 * deciding when a new frame may be asked for. Each frame request names the decode thread's handler
 * and the decode message. The answer comes back here as decode_succeeded or decode_failed. A
 * failure asks for the next frame at once. A success pauses the cycle until a restart_preview
 * message arrives. quitSynchronously sets DONE and takes the decode thread down.
 */
package app.common.scan.client.capture;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dalbero.zhy.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.talnevel.zxing.client.android.BaseCaptureActivity;

import barcode.scanner.core.client.android.camera.CameraManager;

import java.util.Collection;
import java.util.Map;

/**
 * Runs the scan loop of the scan screen on the main thread: asks the camera for a frame, lets the
 * decode thread read it, and on success hands the Result to the screen.
 */
public final class CaptureActivityHandler extends Handler {
    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private final BaseCaptureActivity activity;
    private final DecodeThread decodeThread;
    private final CameraManager cameraManager;
    private State state;

    public CaptureActivityHandler(BaseCaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet,
                                  CameraManager cameraManager) {
        super(Looper.getMainLooper());
        this.activity = activity;
        decodeThread = new DecodeThread(activity, decodeFormats, baseHints, characterSet,
                new ViewfinderResultPointCallback(activity.getViewfinderView()));
        decodeThread.start();
        // Starting in SUCCESS lets the restartPreviewAndDecode call below pass its guard, so the
        // first frame is requested.
        state = State.SUCCESS;
        this.cameraManager = cameraManager;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            // No frame is requested here, so scanning stays paused until restart_preview arrives
            // and finds SUCCESS.
            state = State.SUCCESS;
            activity.handleDecode((Result) message.obj, null, 1.0f);
        } else if (message.what == R.id.decode_failed) {
            // Nothing read: try the next frame.
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        // On quit, DecodeHandler ignores later messages and stops its looper. DecodeThread.run
        // then returns, which lets the join below finish.
        Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
        quit.sendToTarget();
        try {
            // Wait at most half a second; should be enough time, and onPause() will time out quickly
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        // Results the decode thread posted before it stopped are removed, so none reaches the
        // screen after quitting.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        // Only SUCCESS may request a frame. In PREVIEW a request is already out, and in DONE the
        // cycle stays ended.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            activity.drawViewfinder();
        }
    }
}
