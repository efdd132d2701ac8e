/*
 * Builds a dialog pinned to one edge of the screen by a gravity value, with a chosen window
 * animation and a layout inflated from a resource. The constructor configures the window step by
 * step, then inflates the layout and installs it as the content view. withCallback gives callers
 * the dialog and its inflated view so they can bind data, and returns the same dialog for
 * chaining.
 */
package app.filter.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.dalbero.zhy.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BottomDialog extends AppCompatDialog {

    /**
     * Root view inflated from resId. It is assigned before setContentView and is what withCallback
     * passes to callbacks.
     */
    public final View content;

    // Default-arguments constructor: bit 4 of the mask selects the default animation style
    public BottomDialog(Context context, int resId, int animStyle, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 of mask is tested. For example, mask 4 replaces animStyle with
        // BottomDialogAnimation, while mask 0 keeps the given animStyle; resId is always passed
        // through unchanged.
        this(context, resId, (mask & 4) != 0 ? R.style.BottomDialogAnimation : animStyle);
    }

    /**
     * Runs the callback at once, not when the dialog is shown, so any view binding happens before
     * show() is called.
     */
    public final BottomDialog withCallback(Function2<? super BottomDialog, ? super View, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        callback.invoke(this, content);
        return this;
    }

    public BottomDialog(Context context, int resId, int animStyle) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        // getWindow is fetched again before each step and every step is skipped when it returns
        // null, so a dialog without a window is still built and gets its content view.
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(80);
        }

        window = this.getWindow();
        if (window != null) {
            window.setWindowAnimations(animStyle);
        }

        window = this.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
        }

        window = this.getWindow();
        // The width, height and margin values are written into the window's own attributes object.
        // They only take effect through the setAttributes call that follows.
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.width = -1;
        }

        if (attributes != null) {
            attributes.height = -2;
        }

        if (attributes != null) {
            attributes.horizontalMargin = 0.0F;
        }

        if (attributes != null) {
            attributes.verticalMargin = 0.0F;
        }

        window = this.getWindow();
        if (window != null) {
            window.setAttributes(attributes);
        }

        window = this.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                // Forces the decor view to be at least as wide as the display in pixels, for
                // example 1080 on a 1080-pixel-wide screen, so the sheet spans the full width.
                decorView.setMinimumWidth(resources.getDisplayMetrics().widthPixels);
            }
        }

        window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }

        // The layout is inflated without a parent, so its root layout attributes are not resolved
        // against a container here.
        View view = LayoutInflater.from(context).inflate(resId, null);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(context).inflate(resId, null)");
        content = view;
        this.setContentView(content);
    }

}
