/*
 * Shows a content view as a drop-down PopupWindow below an anchor, with a colored full-size mask
 * view added to the activity's content below a top margin. showAt creates the mask and the popup
 * lazily on the first call and reuses them afterwards. hide dismisses both and clears the shown
 * flag. PopupClickListener closes the popup when the mask is tapped and cancelable is true, and
 * PopupDismissListener routes any dismissal of the window back through hide so the mask follows
 * the popup.
 */
package app.filter.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import app.common.utils.ViewUtilsKt;
import app.util.AnimationFactory;
import app.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataFilterPopup {

    /**
     * Created on the first showAt and kept for later calls, so the measured height is fixed at
     * that moment.
     */
    public PopupWindow popupWindow;
    public int contentHeight;
    public final Activity context;
    public final View contentView;
    public final int topMargin;
    public final boolean cancelable;
    public final int backgroundColor;
    /**
     * Guards hide, so calling hide when nothing is shown does nothing.
     */
    public boolean shown;
    public View backgroundView;
    public Function0<Unit> dismissListener;
    public static final Companion Companion = new Companion(null);

    public static final boolean isCancelable(DataFilterPopup popup) {
        return popup.cancelable;
    }

    /**
     * The mask is only hidden, not removed from the activity, so the next showAt can show it
     * again.
     */
    public final void hide() {
        if (shown) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }

            if (backgroundView != null) {
                ViewUtilsKt.hide(backgroundView);
            }

            shown = false;
        }
    }

    /**
     * Throws if no listener was ever set, which is why callers check the field for null before
     * calling this.
     */
    public final Function0<Unit> getDismissListener() {
        Function0<Unit> listener = this.dismissListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onDismissListener");
            throw null;
        } else {
            return listener;
        }
    }

    public final boolean isShowing() {
        return this.shown;
    }

    /**
     * Must be called with an activity that is still attached, because the mask is added to that
     * activity's content view.
     */
    public final void showAt(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The mask is added to the activity only once. Later calls just make the existing view
        // visible again.
        if (backgroundView == null) {
            // Dimmed mask below the top margin; tapping it may close the popup
            FrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(-1, -1);
            bgParams.topMargin = topMargin;
            backgroundView = new View(context);
            if (backgroundView != null) {
                backgroundView.setBackgroundColor(backgroundColor);
            }

            context.addContentView(backgroundView, bgParams);

            if (backgroundView != null) {
                // Setting a click listener makes the mask consume taps, so views underneath it do
                // not receive them even when the popup is not cancelable.
                backgroundView.setOnClickListener(new PopupClickListener(this));
            }
        } else if (backgroundView != null) {
            ViewUtilsKt.show(backgroundView);
        }

        if (popupWindow == null) {
            // The content is measured once to size the window. Later changes to the content's
            // height do not resize the popup.
            contentHeight = ViewUtils.getMeasuredViewHeight(contentView);
            popupWindow = new PopupWindow(contentView, -1, contentHeight);

            if (popupWindow != null) {
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            }

            if (popupWindow != null) {
                popupWindow.setOutsideTouchable(false);
            }

            if (popupWindow != null) {
                popupWindow.setFocusable(false);
            }
        }

        if (popupWindow != null) {
            // The dismiss listener is attached again on every show so that any dismissal calls
            // hide.
            popupWindow.setOnDismissListener(new PopupDismissListener(this));
        }

        if (popupWindow != null) {
            popupWindow.showAsDropDown(view, 0, 0);
        }

        if (popupWindow != null) {
            View popupContent = popupWindow.getContentView();
            if (popupContent != null) {
                // Passes the negated measured height as the animation offset. For example, a
                // 300-pixel content gives -300.
                popupContent.startAnimation(AnimationFactory.createSlideFadeAnimation(context, -contentHeight));
            }
        }

        // Set last, after the window and mask are shown, so hide only acts once a show has
        // completed.
        shown = true;
    }

    public final void setDismissListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.dismissListener = listener;
    }

    public DataFilterPopup(Activity context, View contentView, int topMargin, boolean cancelable, int backgroundColor) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        this.context = context;
        this.contentView = contentView;
        this.topMargin = topMargin;
        this.cancelable = cancelable;
        this.backgroundColor = backgroundColor;
    }


    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
