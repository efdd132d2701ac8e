/*
 * Lifecycle observer that finishes the web activity whenever the observed String value changes;
 * the value itself is ignored.
 */
package app.webview;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.webview.WfmWebviewActivity;

/**
 * <pre>
 *     desc  :  finishes the activity when a change is observed
 * </pre>
 */
public final class FinishActivityObserver<T> implements Observer<String> {
    @Override
    public final void onChanged(String it) {
        this.activity.finish();
    }

    public FinishActivityObserver(WfmWebviewActivity activity) {
        this.activity = activity;
    }

    public final WfmWebviewActivity activity;
}
