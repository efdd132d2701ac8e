package app.terminal.allotdevice;

import android.app.Application;

import app.common.BaseViewModel;
import app.terminal.callbacks.PolicyRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransferViewModelProvider extends Lambda<PolicyRepository> implements Function0<PolicyRepository> {
    public static final TransferViewModelProvider INSTANCE = new TransferViewModelProvider();

    public TransferViewModelProvider() {
        super(0);
    }

    @Override
    public final PolicyRepository invoke() {
        BaseViewModel.Factory companion = BaseViewModel.Companion;
        Application this_application = new Application();
        Class<PolicyRepository> modelClass = PolicyRepository.class;
        return companion.create(this_application, modelClass);
    }
}
