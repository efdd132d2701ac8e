/*
 * Holds an activity and a message, both fixed at construction, and each run passes that message to
 * the activity's refreshIfVisible on whatever thread runs it.
 */
package app.common.utils;

import com.xs.template.base.UenBaseActivity;

public final class ActivityMessageRunnable implements Runnable {
    public final UenBaseActivity activity;
    public final String message;

    public ActivityMessageRunnable(UenBaseActivity uenBaseActivity, String str) {
        this.activity = uenBaseActivity;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.refreshIfVisible(this.message);
    }
}
