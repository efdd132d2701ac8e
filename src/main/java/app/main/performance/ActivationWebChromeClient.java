package app.main.performance;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalbero.zhy.ui.main.performance.PerformanceActivationFragment;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.IndicatorController;

/**
 * WebView的Chrome客户端
 */
public final class ActivationWebChromeClient extends WebChromeClient {

   public final PerformanceActivationFragment fragment;

   public ActivationWebChromeClient(PerformanceActivationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      // The AgentWeb and the result of its getIndicatorController() may each be null. Then the progress update is
      // skipped, though super has already run.
      AgentWeb agent = this.fragment.getAgentWeb();
      if (agent != null) {
         IndicatorController progress = agent.getIndicatorController();
         if (progress != null) {
            progress.setProgress(newProgress);
         }
      }
   }
}
