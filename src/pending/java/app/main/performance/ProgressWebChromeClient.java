package app.main.performance;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalbero.zhy.ui.main.performance.PerformanceTradingFragment;

import e.l.a.X;
import e.l.a.e_2;

/**
 * Forwards page-load progress to the indicator from the fragment's agent web.
 */
public final class ProgressWebChromeClient extends WebChromeClient {
    public final PerformanceTradingFragment this$0;

    public ProgressWebChromeClient(PerformanceTradingFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The agent web or its lJ() result may be null. The progress value is then dropped, while
        // super has still run.
        e_2 agentWeb = this.this$0.getAgentWeb();
        X indicator = agentWeb != null ? agentWeb.lJ() : null;
        if (indicator != null) {
            indicator.setProgress(newProgress);
        }
    }
}
