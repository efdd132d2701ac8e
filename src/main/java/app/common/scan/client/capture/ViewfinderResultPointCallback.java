/*
 * DecodeThread passes this callback as the NEED_RESULT_POINT_CALLBACK hint, so the reader calls it
 * during each decode, on the decode thread.
 */
package app.common.scan.client.capture;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.talnevel.zxing.client.android.ViewfinderView;

/**
 * Shows the points the decoder finds on the viewfinder while it looks for a code.
 */
public final class ViewfinderResultPointCallback implements ResultPointCallback {
    private final ViewfinderView viewfinderView;

    public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        // A null view is allowed, and points are then dropped.
        if (viewfinderView != null) {
            viewfinderView.addPossibleResultPoint(point);
        }
    }
}
