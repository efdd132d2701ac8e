/*
 * Loads the child address entries of a parent address by launching a province query coroutine on
 * the AgentRepository this loader owns. Without a parent code it reports an error through the
 * callback instead; otherwise failures show as a toast and results reach the callback through
 * ProvinceListHandler.
 */
package app.province.load;

import agent.api.AgentRepository;

import app.address.model.AddressCallback;
import app.address.model.AddressItem;
import app.address.model.AddressModel;
import app.common.utils.CoroutineHelpersKt;

public final class ProvinceLoader implements AddressModel {
    public final AgentRepository model = new AgentRepository();

    /**
     * Static accessor that exposes the owned repository to code holding a loader.
     */
    public static final AgentRepository getModel(ProvinceLoader loader) {
        return loader.model;
    }

    @Override
    public void loadAddresses(int level, AddressItem parent, AddressCallback callback) {
        CharSequence code;
        if (parent != null) {
            code = parent.getCode();
        } else {
            code = null;
        }
        // A null parent and an empty code both fail at once; the level argument is not read.
        if (code == null || code.length() == 0) {
            if (callback != null) {
                callback.onError(new Exception("parentCode must be not null!"));
            }
        } else {
            ProvinceQueryCoroutine io = new ProvinceQueryCoroutine(this, parent, null);
            ProvinceListHandler success = new ProvinceListHandler(callback);
            // the mask marks the arguments that take their default values
            CoroutineHelpersKt.launchCall$default(false, false, io, ErrorToastHandler.INSTANCE, success, 2, null);
        }
    }
}
