package app.swipe.recycler;

/**
 * Fill either side by calling addMenu. A side left empty reports hasMenus false.
 */
public interface SwipeMenuCreator {

    /** Create item menus.
     *
     * @param leftMenu left menu info.
     * @param rightMenu right menu info.
     * @param viewType recyclerView ViewType.
     */
    void createMenus(SwipeMenuInfo leftMenu, SwipeMenuInfo rightMenu, int viewType);
}
