package app.swipe.recycler;

/**
 * Handed to SwipeStateListener. It carries the item's closer, the swipe direction and the menu
 * position.
 */
public class SwipeEvent {

    /**
     * Closes the swiped item.
     */
    public final SwipeCloseable closeable;

    /**
     * Swipe direction.
     */
    public final int direction;

    /**
     * Menu position of swipe item.
     */
    public final int mPosition;

    /**
     * Constructor {@code SwipeEvent}.
     *
     * @param closeable swipe menu layout.
     * @param direction swipe direction.
     * @param position menu position of swipe item.
     */
    public SwipeEvent(SwipeCloseable closeable, int direction, int position) {
        this.closeable = closeable;
        this.direction = direction;
        this.mPosition = position;
    }

    /**
     * Swipe direction.
     *
     * @return direction.
     */
    public int getDirection() {
        return direction;
    }

    /**
     * Menu position of swipe item.
     *
     * @return position.
     */
    public int getPosition() {
        return mPosition;
    }

    /** Manually closes an open item.
     */
    public void close() {
        // Closes through the SwipeCloseable given at construction; a null closeable throws here.
        closeable.close();
    }
}
