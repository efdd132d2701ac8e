/*
 * Builds RxLifecycle transformers that end a stream at the event paired with the current Activity
 * or Fragment lifecycle event. Both binders share the two stateless mapper instances.
 */
package app.lifecycle;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Allows easy binding to an Activity or Fragment's lifecycle.
 */
public class LifecycleTransformers {

    public static final Function<ActivityEvent, ActivityEvent> ACTIVITY_LIFECYCLE
            = new ActivityLifecycleMapper();

    public static final Function<FragmentEvent, FragmentEvent> FRAGMENT_LIFECYCLE
            = new FragmentLifecycleMapper();

    /**
     * The mapper is applied to the lifecycle event current when the stream subscribes. For
     * example, subscribing while RESUME is the latest event makes the stream terminate at PAUSE.
     */
    public static <T> LifecycleTransformer<T> bindActivity(Observable<ActivityEvent> lifecycle) {
        return RxLifecycle.bind(lifecycle, ACTIVITY_LIFECYCLE);
    }

    /**
     * Same rule for fragments; for example, subscribing after CREATE_VIEW ends the stream at
     * DESTROY_VIEW.
     */
    public static <T> LifecycleTransformer<T> bindFragment(Observable<FragmentEvent> lifecycle) {
        return RxLifecycle.bind(lifecycle, FRAGMENT_LIFECYCLE);
    }

}
