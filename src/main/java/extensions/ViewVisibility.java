package extensions;

import android.view.View;

/**
 * Shows a view, or takes it out of the layout (GONE).
 */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
