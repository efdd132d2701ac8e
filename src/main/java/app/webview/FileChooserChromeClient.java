/*
 * WebChromeClient for the web activity. It forwards page-load progress to the AgentWeb indicator,
 * and routes file-input requests to the activity. It keeps the page's callback in the activity's
 * mFilePathCallbackArray and shows the picture chooser, so a later result or cancel can answer it.
 */
package app.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalbero.zhy.webview.WfmWebviewActivity;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.IndicatorController;

public final class FileChooserChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        IndicatorController progressBar = null;
        // Both the AgentWeb instance and its indicator may be null, and progress is then silently
        // dropped.
        AgentWeb agentweb = WfmWebviewActivity.agentWebOf(activity);
        if (agentweb != null) {
            progressBar = agentweb.getIndicatorController();
        }
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
        }

    }

    @Override
    public boolean onShowFileChooser(
            WebView webView,
            ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams
            ){
        ValueCallback callback;
        // Cancel any pending chooser request before starting a new one
        if (activity.mFilePathCallbackArray != null) {
            callback = activity.mFilePathCallbackArray;
            if (callback != null) {
                callback.onReceiveValue((Uri[])null);
            }
        }

        activity.mFilePathCallbackArray = filePathCallback;
        WfmWebviewActivity.showPicChooserOf(activity);

        // Returning true tells WebView that this client owns the request and will call
        // filePathCallback itself.
        return true;
    }

    public FileChooserChromeClient(WfmWebviewActivity activity) {
        this.activity = activity;
    }

    public final WfmWebviewActivity activity;
}
