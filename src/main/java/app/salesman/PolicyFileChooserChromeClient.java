/*
 * Chrome client for the WebView in a PolicyDetailsFragment. It mirrors page load progress onto the
 * fragment's AgentWeb indicator. It also takes over file-chooser requests by storing the WebView's
 * result callback in the fragment's mFilePathCallbackArray field.
 */
package app.salesman;

import com.just.agentweb.AgentWeb;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalbero.zhy.ui.salesman.PolicyDetailsFragment;

import com.just.agentweb.IndicatorController;

public final class PolicyFileChooserChromeClient extends WebChromeClient {
    public final PolicyDetailsFragment fragment;

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        // Progress is dropped whenever getAgentWeb() or getIndicatorController() returns null.
        AgentWeb agentWeb = this.fragment.getAgentWeb();
        if (agentWeb != null) {
            IndicatorController indicator = agentWeb.getIndicatorController();
            if (indicator != null) {
                indicator.setProgress(i);
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // Only one chooser request is held at a time: a callback still stored from an earlier
        // request is answered with null, which ends that request as cancelled, before being
        // replaced.
        if (this.fragment.mFilePathCallbackArray != null) {
            ValueCallback valueCallback2 = this.fragment.mFilePathCallbackArray;
            if (valueCallback2 != null) {
                valueCallback2.onReceiveValue(null);
            }
        }
        this.fragment.mFilePathCallbackArray = valueCallback;
        // Returning true tells the WebView that this client takes charge of answering the
        // callback.
        return true;
    }

    public PolicyFileChooserChromeClient(PolicyDetailsFragment policyDetailsFragment) {
        this.fragment = policyDetailsFragment;
    }
}
