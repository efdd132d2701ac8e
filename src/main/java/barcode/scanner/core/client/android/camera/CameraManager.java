/*
 * Owns the back camera for barcode scanning. setPreviewDisplay opens and configures it on first
 * use, startPreview and stopPreview toggle the preview, and requestPreviewFrame arms a one-shot
 * callback that posts the next frame to a Handler. The decoder passes that frame to
 * buildLuminanceSource, which crops it to the framing square mapped from screen pixels into
 * preview pixels. Every method that touches shared fields holds the instance lock, as does the
 * preview callback. closeDriver releases the camera and drops the cached rectangles so the next
 * open recomputes them.
 */
package barcode.scanner.core.client.android.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera, runs its preview on the scan screen's surface and hands single preview
 * frames to the decoder. The framing rectangle is the square in the middle of the screen that the
 * viewfinder draws and the decoder reads.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {
    /**
     * Bounds, in screen pixels, for the side of the framing square computed in getFramingRect.
     */
    private static final int MIN_FRAME_SIZE = 240;
    private static final int MAX_FRAME_SIZE = 1200;

    private final Context context;
    private Camera camera;
    /**
     * True between startPreview and stopPreview; it makes both calls idempotent and gates
     * requestPreviewFrame.
     */
    private boolean previewing;
    /**
     * Kept while the camera is closed and applied by configure on the next open.
     */
    private FlashMode flashMode = FlashMode.OFF;
    private Point screenResolution;
    private Point cameraResolution;
    private Rect framingRect;
    private Rect framingRectInPreview;
    /**
     * Target of the single pending frame request; the callback clears it after one delivery.
     */
    private Handler previewHandler;
    private int previewMessage;
    private final Camera.PreviewCallback previewCallback = new FramePreviewCallback();

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void setFlashMode(FlashMode flashMode) {
        // null falls back to OFF; with the camera closed only the field changes.
        this.flashMode = flashMode != null ? flashMode : FlashMode.OFF;
        if (camera != null) {
            setTorch(this.flashMode == FlashMode.ON);
        }
    }

    /**
     * Opens the camera on first use and shows its preview on holder.
     */
    public synchronized void setPreviewDisplay(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open() opens the first back-facing camera, returns null when there is none
            // and throws RuntimeException when the camera is in use or disabled.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("Camera.open() failed to return object from driver");
            }
            // Runs only for a newly opened camera, so attaching a recreated surface keeps the
            // chosen preview size.
            configure();
        }
        camera.setPreviewDisplay(holder);
    }

    private void configure() {
        Point screen = getScreenResolution();
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            // The preview runs landscape, so it is matched against the screen's long side.
            int longSide = Math.max(screen.x, screen.y);
            int shortSide = Math.min(screen.x, screen.y);
            long bestDiff = Long.MAX_VALUE;
            for (Camera.Size size : sizes) {
                // Scores the width and height mismatch. For a 1080x1920 screen, 1920x1080 scores 0
                // and 1280x720 scores 640+360=1000; strict < keeps the first of equal scores.
                long diff = Math.abs(size.width - longSide) + Math.abs(size.height - shortSide);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = size;
                }
            }
        }
        // With no supported sizes listed, the driver's default preview size stays.
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        // Continuous focus is preferred, then auto; with neither, the driver's focus mode is left
        // unchanged.
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
        // Read back after setParameters because that is the size frames will have; the fallback
        // swaps the screen sides into landscape, e.g. 1080x1920 becomes 1920x1080.
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        cameraResolution = previewSize != null ? new Point(previewSize.width, previewSize.height) : new Point(screen.y, screen.x);
        // Turns only what is displayed on a portrait screen; the bytes given to onPreviewFrame
        // keep the sensor's orientation.
        if (screen.x < screen.y) {
            camera.setDisplayOrientation(90);
        }
        // Comes after setParameters, so the parameters object read earlier cannot overwrite the
        // torch setting.
        setTorch(flashMode == FlashMode.ON);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // The camera is freed for other apps, and the cached rectangles are dropped because
            // the next open may pick another preview size; the screen size stays cached.
            camera.release();
            camera = null;
            previewing = false;
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            // Clearing the handler makes FramePreviewCallback discard a one-shot frame that was
            // already armed.
            previewHandler = null;
            previewing = false;
        }
    }

    public synchronized void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // A mode the driver does not list is skipped silently, so ON does nothing on a device
        // without a torch.
        if (flashModes != null && flashModes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * The next preview frame goes to handler as message, with the frame size in arg1 and arg2 and
     * the frame bytes as obj. One request gives one frame.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        // Ignored while not previewing: the caller gets neither a frame nor an error.
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = message;
            // One-shot: the camera removes the callback after one frame, so every decode needs a
            // new request.
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /** The scan square on the screen, in screen pixels. */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            Point screen = getScreenResolution();
            // Five eighths of the short side, held within 240..1200. On 1080x1920: 1080*5/8=675,
            // left=(1080-675)/2=202 and top=(1920-675)/3=415, giving (202,415)-(877,1090), centred
            // across and a third of the way down.
            int size = Math.min(screen.x, screen.y) * 5 / 8;
            size = Math.max(MIN_FRAME_SIZE, Math.min(MAX_FRAME_SIZE, size));
            int left = (screen.x - size) / 2;
            int top = (screen.y - size) / 3;
            framingRect = new Rect(left, top, left + size, top + size);
        }
        return framingRect;
    }

    /** The scan square in preview-frame pixels, as the frame appears on screen. */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect frame = getFramingRect();
            Point screen = getScreenResolution();
            // Before the camera is configured, or with a zero-size screen, it returns null without
            // caching, so a later call tries again.
            if (frame == null || cameraResolution == null || screen.x == 0 || screen.y == 0) {
                return null;
            }
            Point preview = previewInScreenOrientation();
            Rect rect = new Rect(frame);
            // Each edge is scaled by preview/screen per axis with truncating division. With
            // preview 1280x720 turned to 720x1280 on a 1080x1920 screen, (202,415,877,1090)
            // becomes (134,276,584,726).
            rect.left = rect.left * preview.x / screen.x;
            rect.right = rect.right * preview.x / screen.x;
            rect.top = rect.top * preview.y / screen.y;
            rect.bottom = rect.bottom * preview.y / screen.y;
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }

    /** Whether frames must be turned a quarter to match the (portrait) screen. */
    public synchronized boolean isPortrait() {
        Point screen = getScreenResolution();
        // True only when a portrait screen meets a landscape preview size, the case where frames
        // must be turned.
        return screen.x < screen.y && cameraResolution != null && cameraResolution.x > cameraResolution.y;
    }

    private Point previewInScreenOrientation() {
        // Swaps width and height so the preview is compared with the screen in the same
        // orientation.
        return isPortrait() ? new Point(cameraResolution.y, cameraResolution.x) : cameraResolution;
    }

    private Point getScreenResolution() {
        // Read once and cached; later changes in display size are not seen.
        if (screenResolution == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        }
        return screenResolution;
    }

    /**
     * The luminance of the scan square of a frame (already turned to screen orientation), or null
     * before the camera is configured.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // Not synchronized itself; the rectangle comes from the synchronized getter.
        Rect rect = getFramingRectInPreview();
        if (rect == null) {
            return null;
        }
        // Clamps the crop into the frame and keeps it at least one pixel wide and high, because
        // PlanarYUVLuminanceSource throws IllegalArgumentException for a crop outside the data.
        // For example, width 720 with rect.right 800 gives right 720.
        int left = Math.max(0, Math.min(rect.left, width - 1));
        int top = Math.max(0, Math.min(rect.top, height - 1));
        int right = Math.min(width, Math.max(rect.right, left + 1));
        int bottom = Math.min(height, Math.max(rect.bottom, top + 1));
        // false leaves the rows unmirrored.
        return new PlanarYUVLuminanceSource(data, width, height, left, top, right - left, bottom - top, false);
    }

    private final class FramePreviewCallback implements Camera.PreviewCallback {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Handler handler;
            int message;
            Point resolution;
            // The fields are read and the handler cleared under the lock, so a concurrent request
            // or stop cannot interleave; the message is sent after the lock is released.
            synchronized (CameraManager.this) {
                handler = previewHandler;
                message = previewMessage;
                resolution = cameraResolution;
                previewHandler = null;
            }
            if (handler != null && resolution != null) {
                // arg1 and arg2 are the configured preview size in camera orientation, not the
                // screen's; isPortrait tells the receiver whether to turn the frame.
                handler.obtainMessage(message, resolution.x, resolution.y, data).sendToTarget();
            }
        }
    }
}
