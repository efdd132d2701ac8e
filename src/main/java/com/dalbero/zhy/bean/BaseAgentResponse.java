/*
 * Holds a public, mutable checked flag for subclasses, read and written through final accessors.
 */
package com.dalbero.zhy.bean;

public class BaseAgentResponse {

    public boolean isChecked;

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
