/*
 * View model that creates one AgentRepository when built and exposes it as a public field.
 */
package app.ad.advertising;

import agent.api.AgentRepository;
import app.common.adapter.BaseViewModel;

public final class AdActivityViewModel extends BaseViewModel {
   public final AgentRepository manager = new AgentRepository();
}
