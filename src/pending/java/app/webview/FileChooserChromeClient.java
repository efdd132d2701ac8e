package app.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalbero.zhy.webview.WfmWebviewActivity;

import com.just.agentweb.IndicatorController;

public final class FileChooserChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        IndicatorController progressBar = null;
        e.l.a.e_2 agentweb = WfmWebviewActivity.agentWebOf(activity);
        if (agentweb != null) {
            progressBar = agentweb.lJ();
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
        if (WfmWebviewActivity.filePathCallbackOf(activity) != null) {
            callback = WfmWebviewActivity.filePathCallbackOf(activity);
            if (callback != null) {
                callback.onReceiveValue((Uri[])null);
            }
        }

        WfmWebviewActivity.setFilePathCallbackArray(activity, filePathCallback);
        WfmWebviewActivity.showPicChooserOf(activity);

        return true;
    }

    public FileChooserChromeClient(WfmWebviewActivity activity) {
        this.activity = activity;
    }

    public final WfmWebviewActivity activity;
}
