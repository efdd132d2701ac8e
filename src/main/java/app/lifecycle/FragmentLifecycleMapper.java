/*
 * Pairs each Fragment lifecycle event with the event at which a stream bound after it should end,
 * for use by RxLifecycle.bind. The view-related events end at DESTROY_VIEW, and creation ends at
 * DESTROY.
 */
package app.lifecycle;

import com.trello.rxlifecycle2.OutsideLifecycleException;

import io.reactivex.functions.Function;

public final class FragmentLifecycleMapper implements Function<FragmentEvent, FragmentEvent> {
    @Override public FragmentEvent apply(FragmentEvent lastEvent) throws Exception {
        // Examples: CREATE_VIEW and STOP both end at DESTROY_VIEW, RESUME ends at PAUSE, and
        // DESTROY ends at DETACH. Binding after DETACH throws OutsideLifecycleException, because
        // no later event exists.
        switch (lastEvent) {
            case ATTACH:
                return FragmentEvent.DETACH;
            case CREATE:
                return FragmentEvent.DESTROY;
            case CREATE_VIEW:
                return FragmentEvent.DESTROY_VIEW;
            case START:
                return FragmentEvent.STOP;
            case RESUME:
                return FragmentEvent.PAUSE;
            case PAUSE:
                return FragmentEvent.STOP;
            case STOP:
                return FragmentEvent.DESTROY_VIEW;
            case DESTROY_VIEW:
                return FragmentEvent.DESTROY;
            case DESTROY:
                return FragmentEvent.DETACH;
            case DETACH:
                throw new OutsideLifecycleException("Cannot bind to Fragment lifecycle when outside of it.");
            default:
                throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
        }
    }
}
