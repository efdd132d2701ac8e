/*
 * Chrome client for the policy web fragment. It copies page load progress onto the web wrapper's
 * progress indicator and sends file inputs to the system chooser. The pending callback is stored
 * on the fragment, which answers it with the picked files.
 */
package app.policy;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.IndicatorController;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalbero.zhy.ui.policy.PolicyActivityFragment;

public final class PolicyWebChromeClient extends WebChromeClient {
    public final PolicyActivityFragment fragment;

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int progress) {
        IndicatorController progressBar;
        super.onProgressChanged(webView, progress);
        AgentWeb agentWeb = this.fragment.getAgentWeb();
        // Progress updates are dropped while the wrapper or its indicator is not available.
        if (agentWeb != null && (progressBar = agentWeb.getIndicatorController()) != null) {
            progressBar.setProgress(progress);
        }
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // A callback still waiting from an earlier chooser gets null first, so that earlier input
        // is answered before the new callback replaces it.
        if (this.fragment.mFilePathCallbackArray != null) {
            ValueCallback<Uri[]> valueCallback2 = this.fragment.mFilePathCallbackArray;
            if (valueCallback2 != null) {
                valueCallback2.onReceiveValue(null);
            }
        }
        this.fragment.mFilePathCallbackArray = valueCallback;
        // The system chooser opens for the page's file input; the fragment answers with the pick.
        this.fragment.startActivityForResult(fileChooserParams.createIntent(), 0);
        // Returning true tells WebView that this client handles the request and will answer the
        // stored callback.
        return true;
    }

    public PolicyWebChromeClient(PolicyActivityFragment fragment) {
        this.fragment = fragment;
    }
}
