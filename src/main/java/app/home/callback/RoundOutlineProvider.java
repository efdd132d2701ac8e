/*
 * Supplies a view's outline as a rounded rectangle covering the view's full current bounds.
 */
package app.home.callback;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Gives a view a rounded-rectangle outline (8dp corners); with setClipToOutline(true) its content
 * is clipped to it.
 */
public final class RoundOutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        // Converts 8dp to pixels: on a density-3 screen the radius is 24px.
        float radius = 8 * view.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
