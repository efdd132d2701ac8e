/*
 * View model for the message center that holds one repository created along with the model.
 */
package app.message.center;

import app.common.adapter.BaseViewModel;

import agent.api.AgentRepository;

public final class MessageViewModel extends BaseViewModel {
    public final AgentRepository repository = new AgentRepository();
}
