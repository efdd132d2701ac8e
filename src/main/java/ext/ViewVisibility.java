/*
 * Switches a view between VISIBLE and GONE, never INVISIBLE, so a hidden view also gives up its
 * layout space.
 */
package ext;

import android.view.View;

/**
 * Shows or hides a view: visible, or gone so that it takes no room.
 */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
