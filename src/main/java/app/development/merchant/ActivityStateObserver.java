/*
 * Forwards each integer state emitted by a LiveData to the agent merchant activity: the tab icon
 * is updated first, then the matching tab is shown. A null state is treated as 0 in both calls.
 */
package app.development.merchant;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.ui.development.merchants.AgentOpenMerchantsActivity;

public final class ActivityStateObserver implements Observer<Integer> {
   public final AgentOpenMerchantsActivity activity;

   @Override
   public final void onChanged(Integer state) {
      AgentOpenMerchantsActivity.setTabIconFor(this.activity, state == null ? 0 : state.intValue());
      AgentOpenMerchantsActivity.showTabFor(this.activity, state == null ? 0 : state.intValue(), null);
   }

   public ActivityStateObserver(AgentOpenMerchantsActivity activity) {
      this.activity = activity;
   }
}
