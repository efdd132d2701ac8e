/*
 * Carries one selected flag from place to place. It can be set in the constructor or later, and it
 * is false when the object is built with no arguments.
 */
package com.dalbero.zhy.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

//传递bean
public class CustomBean {

    public boolean isSelected;

    public CustomBean(boolean selected) {
        this.isSelected = selected;
    }

    /**
     * Bit 0 of defaultsMask means the flag was omitted, so false is stored. For example, mask 1
     * with selected true still yields false, while mask 0 keeps true.
     */
    public CustomBean(boolean selected, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? false : selected);
    }

    public CustomBean() {
        this(false, 1, null);
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean value) {
        this.isSelected = value;
    }
}
