/*
 * Starts the team-role network calls through launchCall. Each public method checks its arguments,
 * wraps the request together with this view model in a coroutine object, and wraps the caller's
 * callback in a forwarder that receives the result. The three calls share only the api field and
 * need no set order among themselves.
 */
package app.development.team;

import agent.api.AgentRepository;
import app.common.adapter.BaseViewModel;
import app.common.utils.CoroutineHelpersKt;
import com.dalbero.zhy.bean.CheckUserBean;
import com.dalbero.zhy.bean.CheckUserRequest;
import com.dalbero.zhy.bean.CreateUserBean;
import com.dalbero.zhy.bean.CreateUserRequest;
import com.dalbero.zhy.bean.PhoneCodeRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * View model for opening a team role. It covers the user existence check, the phone code request
 * and user creation.
 */
public final class UserViewModel extends BaseViewModel {
    /**
     * One repository per view model instance, created with it and never replaced.
     */
    public final AgentRepository api = new AgentRepository();

    // Static accessor for the api field.
    public static final AgentRepository getApi(UserViewModel repository) {
        // Returns the same repository object for the whole life of the view model, since api is
        // final.
        return repository.api;
    }

    public final void checkUser(@NotNull CheckUserRequest data,
                                @NotNull Function1<? super CheckUserBean, Unit> onSuccess) {
        // A null data or onSuccess throws here, before any call is launched.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // Mask 11 leaves the error-handler slot at its default, so none of these three methods
        // reports failures to the caller. Only success reaches onSuccess, through a forwarder.
        CoroutineHelpersKt.launchCall$default(false, false,
                new CheckBaseUserExistCoroutine(this, data, null), null,
                new CheckUserForwarder(onSuccess), 11, null);
    }

    public final void requestPhoneCode(@NotNull PhoneCodeRequest data,
                                       @NotNull Function1<? super CheckUserBean, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // Same launch shape as checkUser; only the coroutine object and the forwarder differ.
        CoroutineHelpersKt.launchCall$default(false, false,
                new SendPhoneMsgCodeCoroutine(this, data, null), null,
                new PhoneCodeCheckForwarder(onSuccess), 11, null);
    }

    public final void createUser(@NotNull CreateUserRequest data,
                                 @NotNull Function1<? super CreateUserBean, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // The forwarder here carries a CreateUserBean rather than a CheckUserBean, matching the
        // type of onSuccess.
        CoroutineHelpersKt.launchCall$default(false, false,
                new CreateUserCoroutine(this, data, null), null,
                new CreateUserForwarder(onSuccess), 11, null);
    }
}
