package app.main.performance;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalbero.zhy.ui.main.performance.PerformanceTradingFragment;

import com.just.agentweb.IndicatorController;
import com.just.agentweb.AgentWeb;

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
        // The agent web or its getIndicatorController() result may be null. The progress value is then dropped, while
        // super has still run.
        AgentWeb agentWeb = this.this$0.getAgentWeb();
        IndicatorController indicator = agentWeb != null ? agentWeb.getIndicatorController() : null;
        if (indicator != null) {
            indicator.setProgress(newProgress);
        }
    }
}
