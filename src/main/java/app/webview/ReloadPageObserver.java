/*
 * Lifecycle observer that reloads the current page of the web activity's AgentWeb each time the
 * observed String changes, ignoring the value.
 */
package app.webview;

import com.just.agentweb.IUrlLoader;

import com.just.agentweb.AgentWeb;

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
        // Nothing happens if the activity has no AgentWeb yet or it has no URL loader.
        AgentWeb agentWeb = WfmWebviewActivity.agentWebOf(this.activity);
        if (agentWeb != null) {
            IUrlLoader urlLoader = agentWeb.getUrlLoader();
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
