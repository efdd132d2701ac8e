package app.swipe.recycler;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Menus for one side of a swipe item, filled in through SwipeMenuCreator.createMenus.
 */
public class SwipeMenuInfo {

    /**
     * Swipe menu layout.
     */
    public SwipeMenuLayout swipeLayout;

    /**
     * Menu direction.
     */
    public int orientation;

    /**
     * Menu item list.
     */
    public List<SwipeMenuItem> menus;

    /**
     * Constructor this {@link SwipeMenuInfo}.
     *
     * @param swipeLayout swipe menu ViewGroup.
     */
    public SwipeMenuInfo(SwipeMenuLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
        // Starts at 0, and nothing in this class changes it.
        this.orientation = 0;
        // Sized for two items and grows beyond that as needed.
        menus = new ArrayList<>(2);
    }

    /** Add a menu item.
     *
     * @param menu menu item.
     */
    public void addMenu(SwipeMenuItem menu) {
        this.menus.add(menu);
    }

    /**
     * Get the menu orientation.
     *
     * @return direction.
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * Get menu item list.
     *
     * @return menu items.
     */
    public List<SwipeMenuItem> getMenus() {
        // Returns the live list, so changes made by callers show up in hasMenus.
        return menus;
    }

    /**
     * Whether menu items is not empty.
     *
     * @return true or false.
     */
    public boolean hasMenus() {
        return !menus.isEmpty();
    }
}
