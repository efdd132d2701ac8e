package app.webview;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.webview.WfmWebviewActivity;

/**
 * <pre>
 *     desc  : Reloads the web page when a change is observed
 * </pre>
 */
public final class ReloadPageObserver<T> implements Observer<String> {

    @Override
    public final void onChanged(String it) {
        e.l.a.e_2 agentWeb = WfmWebviewActivity.agentWebOf(this.activity);
        if (agentWeb != null) {
            e.l.a.T urlLoader = agentWeb.qJ();
            if (urlLoader != null) {
                urlLoader.reload();
            }
        }

    }

    public ReloadPageObserver(WfmWebviewActivity activity) {
        this.activity = activity;
    }

    public final WfmWebviewActivity activity;
    
}
