/*
 * Pairs each Activity lifecycle event with the event at which a stream bound after it should end.
 * RxLifecycle.bind uses this pairing through LifecycleTransformers.
 */
package app.lifecycle;

import com.trello.rxlifecycle2.OutsideLifecycleException;

import io.reactivex.functions.Function;

public final class ActivityLifecycleMapper implements Function<ActivityEvent, ActivityEvent> {
    @Override public ActivityEvent apply(ActivityEvent lastEvent) throws Exception {
        // Example: a stream bound after RESUME ends at PAUSE, one bound after START or PAUSE ends
        // at STOP, and one bound after CREATE or STOP ends at DESTROY. Binding after DESTROY
        // throws OutsideLifecycleException.
        switch (lastEvent) {
            case CREATE:
                return ActivityEvent.DESTROY;
            case START:
                return ActivityEvent.STOP;
            case RESUME:
                return ActivityEvent.PAUSE;
            case PAUSE:
                return ActivityEvent.STOP;
            case STOP:
                return ActivityEvent.DESTROY;
            case DESTROY:
                throw new OutsideLifecycleException("Cannot bind to Activity lifecycle when outside of it.");
            default:
                throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
        }
    }
}
