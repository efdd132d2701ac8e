/*
 * Callback told when a swipe item's state changes, with the event and new state.
 */
package app.swipe.recycler;

public interface SwipeStateListener {

    void onSwipeStateChanged(SwipeEvent swipeEvent, int state);
}
