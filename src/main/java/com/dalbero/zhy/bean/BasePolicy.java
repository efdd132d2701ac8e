/*
 * Holds a public, mutable hasFilled flag for subclasses, read and written through final accessors.
 */
package com.dalbero.zhy.bean;

public class BasePolicy {

    public boolean hasFilled;

    public final boolean getHasFilled() {
        return hasFilled;
    }

    public final void setHasFilled(boolean hasFilled) {
        this.hasFilled = hasFilled;
    }
}
