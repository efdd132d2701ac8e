/*
 * Keeps one delayed finish task posted on the main looper and reposts it on each activity. A pause
 * clears it, and a resume posts it afresh. The running flag tells cancel whether a post may be
 * pending, and every change to it goes through synchronized methods.
 */
package app.common.scan.client.capture;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scan screen after five minutes without a scan, so the camera does not run on. Paused
 * screens do not count down.
 */
public final class InactivityTimer {
    /**
     * 5 * 60 * 1000 gives 300000 ms.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask;
    private boolean running;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        this.finishTask = new FinishTask(activity);
        onActivity();
    }

    public synchronized void onActivity() {
        // Cancelling first keeps at most one finish task queued, and each activity restarts the
        // full delay.
        cancel();
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
        running = true;
    }

    public synchronized void onPause() {
        cancel();
    }

    public synchronized void onResume() {
        onActivity();
    }

    public void shutdown() {
        cancel();
    }

    private synchronized void cancel() {
        if (running) {
            handler.removeCallbacks(finishTask);
            running = false;
        }
    }

    private static final class FinishTask implements Runnable {
        private final Activity activity;

        FinishTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.finish();
        }
    }
}
