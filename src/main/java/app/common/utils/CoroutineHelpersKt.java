/*
 * Starts coroutines and plain tasks on fixed dispatchers. launchCall packs an API call and its
 * success and error handlers into a ResponseCallBlock and hands it to launchBlock, which picks
 * either a GlobalScope launch with no dispatcher of its own or launchOnIo. runOnIo and runOnMain
 * run a Function0 on the IO or Main dispatcher. getUserPhone falls back from the in-memory
 * app.config.AppConfig to a saved value and caches what it finds.
 */
package app.common.utils;

import app.config.AppConfig;

import com.xs.template.bean.CommonResponseV1;
import com.xs.template.bean.ErrorMessage;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.GlobalScope;

public final class CoroutineHelpersKt {
    public static final CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
    /**
     * Main-dispatcher scope under the supervisor job, so one child's failure does not cancel its
     * siblings; the launch helpers in this file use GlobalScope instead, so cancelling
     * supervisorJob does not stop them.
     */
    public static final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(supervisorJob));

    /**
     * With z true the block gets EmptyCoroutineContext, so under GlobalScope it runs on kotlinx's
     * Dispatchers.Default; with z false it goes to the IO dispatcher through launchOnIo.
     */
    public static final void launchBlock(boolean z, Function1<? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        if (z) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlockJob(block));
        } else {
            launchOnIo(block);
        }
    }

    /**
     * z picks the dispatcher exactly as in launchBlock; z2 and onError, which may be null, travel
     * inside ResponseCallBlock together with the call and onSuccess.
     */
    public static final <T> void launchCall(boolean z, boolean z2,
            Function1<? super Continuation<? super CommonResponseV1<? extends T>>, ? extends Object> call,
            Function1<? super ErrorMessage, Unit> onError, Function1<? super T, Unit> onSuccess) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        launchBlock(z, new ResponseCallBlock(call, onSuccess, z2, onError));
    }

    // Mask bit 1 defaults z to true, bit 2 defaults z2 to true, bit 8 clears onError
    public static void launchCall$default(boolean z, boolean z2, Function1 call, Function1 onError, Function1 onSuccess, int mask, Object obj) {
        launchCall((mask & 1) != 0 ? true : z, (mask & 2) != 0 ? true : z2, call, (mask & 8) != 0 ? null : onError, onSuccess);
    }

    public static final void launchOnIo(Function1<? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new IoBlockJob(block));
    }

    /**
     * Each call starts its own coroutine, so tasks are not queued behind one another and two
     * runOnIo calls may run at the same time.
     */
    public static final void runOnIo(Function0<Unit> task) {
        Intrinsics.checkParameterIsNotNull(task, "task");
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new IoTaskJob(task));
    }

    /**
     * Dispatchers.Main dispatches rather than running inline, so the task runs later even when the
     * caller is already on the main thread.
     */
    public static final void runOnMain(Function0<Unit> task) {
        Intrinsics.checkParameterIsNotNull(task, "task");
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MainTaskJob(task));
    }

    /**
     * When the in-memory phone is empty, it reloads "user_phone" from the saved AppConfig and caches it
     * back. It returns "" if both are empty.
     */
    public static final String getUserPhone() {
        if (TextValidators.isEmpty(AppConfig.INSTANCE.getUserPhone())) {
            // The fully qualified name is a different class from the imported
            // app.config.AppConfig; its getString reads the saved value, with "" as the default
            // when nothing is stored.
            AppConfig.INSTANCE.setUserPhone(app.common.log.AppConfig.INSTANCE.getString("user_phone", ""));
        }
        return AppConfig.INSTANCE.getUserPhone();
    }

    public static final CompletableJob getSupervisorJob() {
        return supervisorJob;
    }
}
