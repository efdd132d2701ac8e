/*
 * Zero-argument provider that builds a PolicyViewModel through BaseViewModel's factory, using the
 * application from BaseApplication. A single shared INSTANCE of the provider is exposed.
 */
package app.terminal.allotdevice;

import android.app.Application;

import app.common.BaseViewModel;
import app.main.BaseApplication;
import app.terminal.callbacks.PolicyViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransferViewModelProvider extends Lambda<PolicyViewModel> implements Function0<PolicyViewModel> {
    public static final TransferViewModelProvider INSTANCE = new TransferViewModelProvider();

    public TransferViewModelProvider() {
        super(0);
    }

    @Override
    public final PolicyViewModel invoke() {
        BaseViewModel.Factory companion = BaseViewModel.Companion;
        Application this_application = BaseApplication.Companion.getApplication();
        Class<PolicyViewModel> modelClass = PolicyViewModel.class;
        // Each invoke calls create again; whether that returns a fresh or cached model depends on
        // the factory.
        return companion.create(this_application, modelClass);
    }
}
