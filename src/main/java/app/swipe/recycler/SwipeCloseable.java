package app.swipe.recycler;

/**
 * Implemented by whatever closes an open swipe item; SwipeEvent.close delegates here.
 */
public interface SwipeCloseable {

    /**
     * close open item
     */
    void close();
}
