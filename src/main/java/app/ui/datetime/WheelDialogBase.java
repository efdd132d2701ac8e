/*
 * Declares a final Dialog subclass, with a stateless nested Defaults class exposed as the static
 * Companion instance. The Defaults constructor that takes a DefaultConstructorMarker only
 * delegates to the no-argument one.
 */
package app.ui.datetime;

import android.app.Dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WheelDialogBase extends Dialog {
    public static final Defaults Companion = new Defaults(null);

    public static final class Defaults {

        public Defaults() {
        }

        public Defaults(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    protected WheelDialogBase() {
        super(null);
    }

    public final boolean checkValid() {
        throw null;
    }
}
