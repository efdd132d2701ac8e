/*
 * Holds one activity and calls its onReadyHook each time it is run, on whichever thread runs it,
 * for as many runs as there are.
 */
package app.common.utils;

import com.xs.template.base.UenBaseActivity;

public final class ActivityRunnable implements Runnable {
    public final UenBaseActivity activity;

    public ActivityRunnable(UenBaseActivity uenBaseActivity) {
        this.activity = uenBaseActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.onReadyHook();
    }
}
