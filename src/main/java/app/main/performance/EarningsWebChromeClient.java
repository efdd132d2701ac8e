package app.main.performance;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalbero.zhy.ui.main.performance.PerformanceEarningsFragment;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.IndicatorController;

/**
 * WebView的Chrome客户端
 */
public final class EarningsWebChromeClient extends WebChromeClient {

   public final PerformanceEarningsFragment fragment;

   public EarningsWebChromeClient(PerformanceEarningsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      // The AgentWeb and the result of its getIndicatorController() may each be null; then the update is skipped after
      // super runs.
      AgentWeb agent = this.fragment.getAgentWeb();
      if (agent != null) {
         IndicatorController progress = agent.getIndicatorController();
         if (progress != null) {
            progress.setProgress(newProgress);
         }
      }
   }
}
