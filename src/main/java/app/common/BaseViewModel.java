/*
 * Base view model for the app that adds an AgentRepository on top of the adapter base class. The
 * static Companion factory creates view models through Android's AndroidViewModelFactory for a
 * given application.
 */
package app.common;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import agent.api.AgentRepository;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class BaseViewModel extends app.common.adapter.BaseViewModel {

    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);

    /**
     * Created in the field initializer, so each view model instance gets its own repository rather
     * than sharing one.
     */
    public final AgentRepository repository = new AgentRepository();

    public final AgentRepository getRepository() {
        return this.repository;
    }

    public static final class Factory {

        public Factory() {
        }

        /**
         * Both arguments are null-checked first, then a fresh AndroidViewModelFactory for the
         * application instantiates cls. The result is cast unchecked to T, so cls must be a class
         * that factory can construct.
         */
        public final <T extends app.common.adapter.BaseViewModel> T create(Application application, Class<T> cls) {
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(cls, "clazz");
            ViewModel viewModel = new ViewModelProvider.AndroidViewModelFactory(application).create(cls);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider.Androi…pplication).create(clazz)");
            return (T) viewModel;
        }

        /**
         * Used only to build Companion; it simply delegates to the no-argument constructor.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
