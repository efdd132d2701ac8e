/*
 * Runs the phone-version request as a coroutine body: a Function1 over a Continuation that holds
 * the click lambda it came from.
 */
package app.main;

import com.xs.template.bean.CommonResponseV1;
import com.xs.template.bean.VersionInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that a tap on the template screen's text launches: the app version from ApiService.
 */
public final class VersionRequestLambda implements Function1<Continuation<? super CommonResponseV1<VersionInfo>>, Object> {
    public final ClickTextLambda click;

    public VersionRequestLambda(ClickTextLambda click, Continuation<?> completion) {
        this.click = click;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<VersionInfo>> continuation) {
        // A new UpdatePhoneVersionCoroutine is built from click.activity on each invoke, and its
        // suspend operator is called from Java with the continuation.
        return new UpdatePhoneVersionCoroutine(click.activity).invoke(continuation);
    }
}
